/*
 * Holds record batches in order and writes them as the rows of one rs:data element. Parsing keeps
 * only children named RecordBatch that the class factory builds. Both add forms reject null and
 * any object that is not an IRecordBatch. saveContents casts each entry to RecordBatch, so a
 * stored batch must be of that class to be written.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class RecordBatches extends ReportSDKVector implements IClone, IXMLSerializable
{
    public RecordBatches(RecordBatches rhs)
    {
        rhs.copyTo(this, true);
    }

    public RecordBatches()
    {
    }

    public Object createMember(String name, Attributes attrs, XMLSerializationContext context, Map nameSpaceMapping, boolean[] bParseContents)
    {
        Object obj = ClassFactory.createObject(attrs, context, bParseContents);
        if(name.equals("RecordBatch") && (obj != null))
            add(obj);
        return obj;
    }

    public void endElement(String name, Map nameSpaceMapping)
    {
    }

    public IRecordBatch getRecordBatch(int index)
    {
        return (IRecordBatch)this.get(index);
    }

    public void readElement(String name, String contents, Attributes attrs, Map nameSpaceMapping)
    {
    }

    public void save(XMLWriter xmlWriter, XMLSerializationContext context) throws IOException
    {
        xmlWriter.writeStartElement("rs:data", null);
        this.saveContents(xmlWriter, context);
        xmlWriter.writeEndElement("rs:data");
    }

    /**
     * Works like save, but with a wrapper name chosen by the caller.
     */
    public void save(XMLWriter xmlWriter, String name, XMLSerializationContext context) throws IOException
    {
        xmlWriter.writeStartElement(name, null);
        this.saveContents(xmlWriter, context);
        xmlWriter.writeEndElement(name);
    }

    public void saveContents(XMLWriter xmlWriter, XMLSerializationContext context) throws IOException
    {
        int count = this.size();
        for (int i = 0; i < count; i++)
            ((RecordBatch)getRecordBatch(i)).save(xmlWriter, context);       
    }

    public void startElement(String name, Map nameSpaceMapping, Attributes attrs)
    {
    }

    /**
     * Checks the typed list: null gives NullPointerException and other types give
     * ClassCastException, before anything is stored.
     */
    public boolean add(Object obj)
    {
        if (obj == null)
            throw new NullPointerException();
        if (!(obj instanceof IRecordBatch))
            throw new ClassCastException();

        return super.add(obj);
    }

    public void add(int index, Object obj)
    {
        if (obj == null)
            throw new NullPointerException();
        if (!(obj instanceof IRecordBatch))
            throw new ClassCastException();

        super.add(index, obj);
    }

    /**
     * Together these spell rs:data, the wrapper that save writes as a literal.
     */
    static final String NAMESPACE_PREFIX = "rs:";
    static final String DATA_ELEMENT = "data";
}
