/*
 * Checks how rowset XML is read and written by the report data classes. A fixed XML document with
 * a schema of six typed columns and two rows is read into a RecordBatch, and each value must come
 * back as the Java type that matches its column datatype. Type names are checked to agree across
 * ADOXMLSerializationHelper.parse, nameToObjectType and FieldValueType.toVariantTypeString. A
 * RecordBatch saved through RecordBatches and XMLWriter is then checked for its row attributes and
 * its first-record key.
 */
package com.dranetor.sdk.occa.report.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import org.junit.Test;

public class ADOXMLTest
{
    /**
     * Builds one AttributeType element for column i. Its name "C" + i is the attribute name that
     * z:row elements use for that column, rs:name carries the column's display name, and dt:type
     * selects how the row text is parsed.
     */
    private static String column(int i, String name, String type)
    {
        return "<s:AttributeType name='C" + i + "' rs:name='" + name + "' rs:nullable='true'>"
            + "<s:datatype dt:type='" + type + "' dt:maxLength='8'/></s:AttributeType>";
    }

    /**
     * The document has six columns and two rows. The second row leaves out C1, C2 and C5, so those
     * values read back as absent. The date texts use unpadded fields such as 2004-1-15T8:30:0, and
     * the second date has a fraction, .250.
     */
    private static final String ADO =
        "<xml xmlns:s='uuid:BDC6E3F0-6DA3-11d1-A2A3-00AA00C14882' xmlns:dt='uuid:C2F41010-65B3-11d1-A29F-00AA00C14882'"
        + " xmlns:rs='urn:schemas-microsoft-com:rowset' xmlns:z='#RowsetSchema'>"
        + "<s:Schema id='RowsetSchema'><s:ElementType name='row' content='eltOnly'>"
        + column(0, "Name", "string") + column(1, "Qty", "i4") + column(2, "Big", "ui4")
        + column(3, "Ok", "boolean") + column(4, "When", "dateTime") + column(5, "Price", "r8")
        + "</s:ElementType></s:Schema>"
        + "<rs:data>"
        + "<z:row C0='Bolt' C1='12' C2='4000000000' C3='true' C4='2004-1-15T8:30:0' C5='2.5'/>"
        + "<z:row C0='Nut' C3='false' C4='2004-2-1T0:0:0.250'/>"
        + "</rs:data></xml>";

    @Test
    public void readsAnADORowsetIntoTypedValues() throws Exception
    {
        RecordBatch rows = ADOXMLSerializationHelper.read(new ByteArrayInputStream(ADO.getBytes("UTF-8")));
        assertEquals(2, rows.getRecordCount());
        Record bolt = rows.getRecord(0);
        assertEquals("Bolt", bolt.getValue(0));
        // An i4 column gives an Integer, but a ui4 column gives a Long, because 4000000000 is
        // larger than Integer.MAX_VALUE (2147483647).
        assertEquals(new Integer(12), bolt.getValue(1));
        assertEquals(new Long(4000000000L), bolt.getValue(2));
        assertEquals(Boolean.TRUE, bolt.getValue(3));
        // The hour and minute are read through a Calendar in the default time zone, so the test
        // expects 8:30 as local time.
        Calendar when = Calendar.getInstance();
        when.setTime((Date) bolt.getValue(4));
        assertEquals(8, when.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, when.get(Calendar.MINUTE));
        assertEquals(new Double(2.5), bolt.getValue(5));

        Record nut = rows.getRecord(1);
        // C1 is missing from the Nut row, so the value is null rather than zero.
        assertNull(nut.getValue(1));
        assertEquals(Boolean.FALSE, nut.getValue(3));
        when.setTime((Date) nut.getValue(4));
        // Calendar.MONTH counts from zero, so 1 is February, which matches the "2004-2-1" text.
        assertEquals(1, when.get(Calendar.MONTH));
    }

    @Test
    public void typeNamesAgreeBetweenFieldTypesAndTheHelper()
    {
        ADOXMLSerializationHelper helper = new ADOXMLSerializationHelper();
        // Each pair holds a type name and a sample text. The class that parse returns for the text
        // must be the same Class that nameToObjectType gives for the name.
        String[][] samples = {{"i1", "-5"}, {"ui1", "200"}, {"i2", "-300"}, {"ui4", "4000000000"}, {"i8", "9000000000"},
            {"dateTime", "2004-1-15T8:30:0"}, {"boolean", "true"}, {"i4", "7"}, {"string", "x"}};
        for (String[] s : samples)
            assertSame(s[0], ADOXMLSerializationHelper.nameToObjectType(s[0]), helper.parse(s[0], s[1]).getClass());

        assertEquals("dateTime", FieldValueType.dateTimeField.toVariantTypeString());
        assertEquals("boolean", FieldValueType.booleanField.toVariantTypeString());
        // int32uField maps to "ui4", the same name that is read as a Long above.
        assertEquals("ui4", FieldValueType.int32uField.toVariantTypeString());
        assertSame(Date.class, ADOXMLSerializationHelper.nameToObjectType(FieldValueType.dateField.toVariantTypeString()));
        assertSame(FieldValueType.chartField, FieldValueType.from_string(FieldValueType.chartField.toString()));
    }

    @Test
    public void recordBatchesWriteRows() throws Exception
    {
        RecordBatch batch = new RecordBatch();
        // The first record key, 7, is expected back in the output as the __FirstRecNum_ attribute.
        batch.setFirstRecordKey(7);
        batch.addRecord();
        Record r = batch.getRecord(0);
        r.add(new Integer(3));
        // The null at index 1 is expected to produce no C1 attribute at all, not an empty one.
        r.add(null);
        r.add("abc");
        // The Long is beyond int range, and the Float and BigDecimal must be written as plain
        // decimal text, "2.5" and "12.75".
        r.add(new Long(5000000000L));
        r.add(new Float(2.5f));
        r.add(new BigDecimal("12.75"));
        RecordBatches batches = new RecordBatches();
        batches.add(batch);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = new XMLWriter(out);
        batches.save(writer, new XMLSerializationContext());
        // The writer is flushed before the buffer is read, so that all written text is in out.
        writer.flush();
        String xml = out.toString("UTF-8");
        assertTrue(xml, xml.contains("<rs:data>"));
        assertTrue(xml, xml.contains("<z:row "));
        assertTrue(xml, xml.contains("C0=\"3\""));
        assertTrue(xml, !xml.contains("C1="));
        assertTrue(xml, xml.contains("C2=\"abc\""));
        assertTrue(xml, xml.contains("C3=\"5000000000\""));
        assertTrue(xml, xml.contains("C4=\"2.5\""));
        assertTrue(xml, xml.contains("C5=\"12.75\""));
        assertTrue(xml, xml.contains("__FirstRecNum_=\"7\""));
    }
}
