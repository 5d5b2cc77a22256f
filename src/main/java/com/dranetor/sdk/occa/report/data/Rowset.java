/*
 * Keeps a batch size, table metadata and a list of record batches, and reads and writes them as
 * XML. Reading is driven by callbacks: startElement opens and appends a batch on "RecordBatch",
 * readElement fills BatchSize or the open batch's FirstRecordKey, createMember adds a row to the
 * open batch for each "Record", and endElement closes the batch. saveContents writes the same
 * order back, so a batch's FirstRecordKey and Record elements must come between its start and end
 * tags.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * A rowset held in memory. In XML each batch is a "RecordBatch" element holding its
 * FirstRecordKey and one "Record" object per row, so the row values keep their types.
 */
public class Rowset implements IRowset, IClone, IXMLSerializable
{
    private int batchSize = 0;
    private ITable metaData = null;
    private RecordBatches recordBatches = null;
    // The batch being read from XML.
    private RecordBatch currentBatch = null;

    public Rowset()
    {
    }

    /**
     * Builds an empty Rowset and lets copyTo fill it, so deep and shallow clones follow copyTo's
     * rules.
     */
    public Object clone(boolean deep)
    {
        Rowset result = new Rowset();
        copyTo(result, deep);
        return result;
    }

    /**
     * Accepts any IRowset target. A shallow copy shares the metadata and batch list objects, while
     * a deep copy clones both, which needs metaData to implement IClone or the cast throws
     * ClassCastException. Reading the field rather than calling getRecordBatches lets a null list
     * stay null in the target.
     */
    public void copyTo(Object target, boolean deep)
    {
        if (target == null)
            throw new NullPointerException();
        else if (!(target instanceof IRowset))
            throw new ClassCastException();

        IRowset rhs = (IRowset) target;
        rhs.setBatchSize(batchSize);
        if ((metaData != null) && deep)
            rhs.setMetaData((ITable) ((IClone) metaData).clone(deep));
        else
            rhs.setMetaData(metaData);
        if ((recordBatches != null) && deep)
            rhs.setRecordBatches((RecordBatches) recordBatches.clone(deep));
        else
            rhs.setRecordBatches(recordBatches);
    }

    /**
     * Uses getRecordBatches on this side, so a list that was never created compares as an empty
     * one; batch sizes must match exactly.
     */
    public boolean hasContent(Object other)
    {
        if (!(other instanceof IRowset))
            return false;
        IRowset that = (IRowset) other;
        return (batchSize == that.getBatchSize())
            && CloneUtil.hasContent(metaData, that.getMetaData())
            && CloneUtil.hasContent(getRecordBatches(), that.getRecordBatches());
    }

    public int getBatchSize()
    {
        return batchSize;
    }

    public ITable getMetaData()
    {
        return metaData;
    }

    /**
     * Created on first use, so this never returns null.
     */
    public RecordBatches getRecordBatches()
    {
        if (recordBatches == null)
            recordBatches = new RecordBatches();
        return recordBatches;
    }

    public void setBatchSize(int batchSize)
    {
        this.batchSize = batchSize;
    }

    public void setMetaData(ITable metaData)
    {
        this.metaData = metaData;
    }

    public void setRecordBatches(RecordBatches recordBatches)
    {
        this.recordBatches = recordBatches;
    }

    /**
     * A "Record" element becomes a new row of the batch being read.
     */
    public Object createMember(String tagName, Attributes xmlAttributes, XMLSerializationContext context,
                               Map classIDMap, boolean[] hasUnknowns)
    {
        // Rows are added only while a batch is open. addRecord appends, so in a batch with two
        // records the new one sits at index 3 - 1 = 2, and it is returned for the reader to fill.
        if (tagName.equals("Record") && (currentBatch != null))
        {
            currentBatch.addRecord();
            return currentBatch.getRecord(currentBatch.getRecordCount() - 1);
        }
        // Any other tag, or a Record outside a batch, gets an object from the class factory; only
        // a non-null one under "MetaData" replaces the metadata.
        Object ret = ClassFactory.createObject(xmlAttributes, context, hasUnknowns);
        if (tagName.equals("MetaData") && (ret != null))
            metaData = (ITable) ret;
        return ret;
    }

    public void startElement(String name, Map classIDMap, Attributes atts)
    {
        if (name.equals("RecordBatch"))
        {
            // The batch joins the list as soon as it opens, before its key and records are read.
            currentBatch = new RecordBatch();
            getRecordBatches().add(currentBatch);
        }
    }

    public void readElement(String name, String val, Attributes atts, Map classIDMap)
    {
        // A FirstRecordKey that arrives outside an open batch is ignored.
        if (name.equals("BatchSize"))
            batchSize = XMLConverter.getInt(val);
        else if (name.equals("FirstRecordKey") && (currentBatch != null))
            currentBatch.setFirstRecordKey(XMLConverter.getInt(val));
    }

    public void endElement(String tagName, Map classIDMap)
    {
        // Clearing the open batch keeps later Record tags from landing in a finished batch.
        if (tagName.equals("RecordBatch"))
            currentBatch = null;
    }

    public void save(XMLWriter ps, XMLSerializationContext context) throws IOException
    {
        ps.writeStartElement("Rowset", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(ps, context);
        ps.writeEndElement("Rowset");
    }

    public void save(XMLWriter ps, String tag, XMLSerializationContext context) throws IOException
    {
        ps.writeStartObjectElement(tag, "2", this, context);
        saveContents(ps, context);
        ps.writeEndElement(tag);
    }

    public void saveContents(XMLWriter ps, XMLSerializationContext context) throws IOException
    {
        ps.writeIntElement("BatchSize", batchSize, null);
        ps.writeObjectElement(metaData, "MetaData", context);
        // Calling getRecordBatches first creates the list if needed, which the loop relies on when
        // it reads the field directly.
        int batchCount = getRecordBatches().size();
        for (int i = 0; i < batchCount; i++)
        {
            RecordBatch batch = (RecordBatch) recordBatches.getRecordBatch(i);
            ps.writeStartElement("RecordBatch", null);
            ps.writeIntElement("FirstRecordKey", batch.getFirstRecordKey(), null);
            // Each record goes under "Record", the tag that createMember turns back into a row.
            for (int j = 0; j < batch.getRecordCount(); j++)
                batch.getRecord(j).save(ps, "Record", context);
            ps.writeEndElement("RecordBatch");
        }
    }
}
