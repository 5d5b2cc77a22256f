/*
 * Holds an ordered list of Record objects and round-trips them through XML. Writing opens a root
 * element or a named element and saves each record as a child called Record. Parsing adds back
 * each child with that name that the class factory builds. Both add forms reject null and
 * non-Record objects, which keeps the casts in getRecord and saveContents valid.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class Records extends ReportSDKVector implements IClone, IXMLSerializable
{
    public Records(Records rhs)
    {
        rhs.copyTo(this, true);
    }

    public Records()
    {
    }

    /**
     * Returns every built child to the parser, but stores only those named Record.
     */
    public Object createMember(
        String name,
        Attributes attrs,
        XMLSerializationContext context,
        Map nameSpaceMapping,
        boolean[] bParseContents)
    {
        Object obj = ClassFactory.createObject(attrs, context, bParseContents);
        if (name.equals("Record") && (obj != null))
        {
            this.add(obj);
        }
        return obj;
    }

    public void endElement(String name, Map nameSpaceMapping)
    {
    }

    public Record getRecord(int index)
    {
        return (Record)this.get(index);
    }

    public void readElement(
        String name,
        String contents,
        Attributes attrs,
        Map nameSpaceMapping)
    {
    }

    public void save(XMLWriter xmlWriter, XMLSerializationContext context)
        throws IOException
    {
        // Header attributes come from the runtime class name, so a subclass writes its own name.
        xmlWriter.writeStartElement("CrystalReports.Records", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
        this.saveContents(xmlWriter, context);
        xmlWriter.writeEndElement("CrystalReports.Records");
    }

    public void save(XMLWriter xmlWriter, String name, XMLSerializationContext context)
        throws IOException
    {
        xmlWriter.writeStartObjectElement(name, "2", this, context);
        this.saveContents(xmlWriter, context);
        xmlWriter.writeEndElement(name);
    }

    public void saveContents(XMLWriter xmlWriter, XMLSerializationContext context)
        throws IOException
    {
        int size = this.size();
        // Each record uses the named save, so records appear as object elements called Record,
        // which is the name createMember looks for.
        for (int recordIndex = 0; recordIndex < size; recordIndex++)
            this.getRecord(recordIndex).save(xmlWriter, "Record", context);
    }

    public void startElement(String name, Map nameSpaceMapping, Attributes attrs)
    {
    }

    /**
     * null gives NullPointerException and any non-Record gives ClassCastException, before anything
     * is added.
     */
    public boolean add(Object obj)
    {
        if (obj == null)
            throw new NullPointerException();
        if (!(obj instanceof Record))
            throw new ClassCastException();

        return super.add(obj);
    }

    public void add(int index, Object obj)
    {
        if (obj == null)
            throw new NullPointerException();
        if (!(obj instanceof Record))
            throw new ClassCastException();

        super.add(index, obj);
    }

}
