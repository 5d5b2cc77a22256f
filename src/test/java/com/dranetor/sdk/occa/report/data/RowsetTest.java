/*
 * Builds a rowset of city and amount records in two batches, saves it inside a `DataSet` through
 * XML and runs the `RowsetUtil` helpers on the loaded copy. The helpers under test find a column
 * by field, gather one column's values and drop duplicate values. One separate test feeds
 * `distinctFieldValues` a hand-built list instead of a rowset.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static com.dranetor.sdk.occa.report.data.DataDefinitionTest.dbField;
import static org.junit.Assert.assertEquals;

import com.dranetor.client.helper.RowsetUtil;

import org.junit.Test;

public class RowsetTest
{
    /** Two batches of rows {city, amount} with one city repeated. */
    static Rowset rowset() throws Exception
    {
        // The order of the metadata fields fixes the column indexes: City is column 0 and Amount
        // is column 1. The tests below rely on these indexes.
        Table meta = new Table();
        meta.setName("Orders");
        meta.getDataFields().add(dbField("Orders", "City", FieldValueType.stringField));
        meta.getDataFields().add(dbField("Orders", "Amount", FieldValueType.numberField));
        Rowset rowset = new Rowset();
        rowset.setMetaData(meta);
        rowset.setBatchSize(3);
        String[] cities = {"Oslo", "Rome", "Oslo", "Lima"};
        for (int b = 0; b < 2; b++)
        {
            RecordBatch batch = new RecordBatch();
            // Batch b starts at record key b * 2, so batch 0 holds records 0 and 1 and batch 1
            // holds records 2 and 3. The index b * 2 + i picks Oslo and Rome, then Oslo and Lima.
            batch.setFirstRecordKey(b * 2);
            for (int i = 0; i < 2; i++)
            {
                batch.addRecord();
                batch.getRecord(i).add(cities[b * 2 + i]);
                // The amount is 10.5 times the overall record index, giving 0.0, 10.5, 21.0 and
                // 31.5.
                batch.getRecord(i).add(new Double(10.5 * (b * 2 + i)));
            }
            rowset.getRecordBatches().add(batch);
        }
        return rowset;
    }

    @Test
    public void rowsetUtilReadsADataSetRowset() throws Exception
    {
        DataSet ds = new DataSet();
        ds.getRowsets().add(rowset());
        DataSet loaded = (DataSet) XMLRoundTrip.copy(ds);
        IRowset source = loaded.getRowsets().getRowset(0);

        // `findField` returns the column index of the matching field. It returns -1 for a field
        // that is absent from the metadata, such as Zip.
        assertEquals(1, RowsetUtil.findField(source, dbField("Orders", "Amount", FieldValueType.numberField)));
        assertEquals(-1, RowsetUtil.findField(source, dbField("Orders", "Zip", FieldValueType.stringField)));
        // Four records are stored, yet the test expects two values from column 0. Rome at index 1
        // matches the second record of the first batch.
        Values cities = RowsetUtil.gatherFieldValues(source, 0, 10);
        assertEquals(2, cities.size());
        assertEquals("Rome", ((ConstantValue) cities.getValue(1)).getValue());
        // On column 1 the value at index 1 is record 1's amount, 1 * 10.5.
        assertEquals(new Double(10.5), ((ConstantValue) RowsetUtil.gatherFieldValues(source, 1, 10).getValue(1)).getValue());
    }

    @Test
    public void distinctValuesDropDuplicates()
    {
        Values values = new Values();
        for (String s : new String[] {"Oslo", "Rome", "oslo", "Lima"})
        {
            ConstantValue v = new ConstantValue();
            v.setValue(s);
            values.add(v);
        }
        // Lowercase "oslo" is expected to count as a duplicate of "Oslo". The four inputs
        // therefore reduce to three, and Lima, the last input, ends at index 2.
        Values distinct = RowsetUtil.distinctFieldValues(values);
        assertEquals(3, distinct.size());
        assertEquals("Lima", ((ConstantValue) distinct.getValue(2)).getValue());
    }
}
