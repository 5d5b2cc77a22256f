/*
 * Holds two optional byte arrays, one for XML data and one for its schema, and serializes them as
 * object elements named XMLData and XMLSchema. On loading, createMember builds each child through
 * ClassFactory and assigns it by element name, so saveContents and createMember depend on the same
 * two names.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IByteArray;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class XMLDataSet
    implements IXMLDataSet, IXMLSerializable
{

    public void setXMLData(IByteArray p)
    {
        xmlData = p;
    }

    public IByteArray getXMLData()
    {
        return xmlData;
    }

    public void setXMLSchema(IByteArray p)
    {
        xmlSchema = p;
    }

    public IByteArray getXMLSchema()
    {
        return xmlSchema;
    }

    public Object createMember(String s, Attributes attributes, XMLSerializationContext xmlserializationcontext, Map map, boolean aflag[])
    {
        Object obj = ClassFactory.createObject(attributes, xmlserializationcontext, aflag);
        // The result is assigned even when it is null, which clears the member; a child that is
        // not an IByteArray throws ClassCastException.
        if(s.equals("XMLData"))
            xmlData = (IByteArray)obj;
        else
        if(s.equals("XMLSchema"))
            xmlSchema = (IByteArray)obj;
        return obj;
    }

    public void endElement(String s, Map map)
    {
    }

    public void readElement(String s, String s1, Attributes attributes, Map map)
    {
    }

    public void save(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
        // Top-level form with a fixed root element and class-derived header attributes; the nested
        // form below writes under the caller's element name instead.
        xmlwriter.writeStartElement("CrystalReports.XMLDataSet", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(xmlwriter, xmlserializationcontext);
        xmlwriter.writeEndElement("CrystalReports.XMLDataSet");
    }

    public void save(XMLWriter xmlwriter, String elementName, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
        xmlwriter.writeStartObjectElement(elementName, "2", this, xmlserializationcontext);
        saveContents(xmlwriter, xmlserializationcontext);
        xmlwriter.writeEndElement(elementName);
    }

    public void saveContents(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext)
        throws IOException
    {
        // Data is written before schema; either may be null and is passed to writeObjectElement as
        // it is.
        xmlwriter.writeObjectElement((IXMLSerializable)xmlData, "XMLData", xmlserializationcontext);
        xmlwriter.writeObjectElement((IXMLSerializable)xmlSchema, "XMLSchema", xmlserializationcontext);
    }

    public void startElement(String s, Map map, Attributes attributes)
    {
    }

    public XMLDataSet()
    {
        xmlData = null;
        xmlSchema = null;
    }

    /**
     * Keeps the given arrays by reference, without copying them.
     */
    public XMLDataSet(IByteArray data, IByteArray schema)
    {
        xmlData = null;
        xmlSchema = null;
        xmlData = data;
        xmlSchema = schema;
    }

    private IByteArray xmlData;
    private IByteArray xmlSchema;
}
