/*
 * A list of Integer group indexes that reads and writes itself as XML. Reading turns the text of
 * each GroupIndex element into an Integer and appends it in document order. Saving writes one
 * GroupIndex element for each entry, in list order, so a save followed by a read restores the same
 * sequence. No nested objects are created while reading.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * The path of a totaller node from the report root: the Integer group indexes, outermost first,
 * each written as one "GroupIndex" element.
 */
public class GroupPath extends ReportSDKVector implements IGroupPath, IClone, IXMLSerializable
{
    public GroupPath()
    {
    }

    public Object createMember(String tagName, Attributes xmlAttributes, XMLSerializationContext context,
                               Map classIDMap, boolean[] hasUnknowns)
    {
        return null;
    }

    public void startElement(String name, Map classIDMap, Attributes atts)
    {
    }

    public void readElement(String name, String val, Attributes atts, Map classIDMap)
    {
        // Elements with any other name are ignored. The list follows element order: GroupIndex 0
        // followed by GroupIndex 2 gives the list [0, 2].
        if (name.equals("GroupIndex"))
            add(XMLConverter.getInteger(val));
    }

    public void endElement(String tagName, Map classIDMap)
    {
    }

    public void save(XMLWriter ps, XMLSerializationContext context) throws IOException
    {
        ps.writeStartElement("GroupPath", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(ps, context);
        ps.writeEndElement("GroupPath");
    }

    public void save(XMLWriter ps, String tag, XMLSerializationContext context) throws IOException
    {
        ps.writeStartObjectElement(tag, "2", this, context);
        saveContents(ps, context);
        ps.writeEndElement(tag);
    }

    public void saveContents(XMLWriter ps, XMLSerializationContext context) throws IOException
    {
        int listSize = size();
        // Each entry is cast to Integer, so a non-Integer object put into the list throws
        // ClassCastException here during save.
        for (int i = 0; i < listSize; i++)
            ps.writeIntElement("GroupIndex", ((Integer) get(i)).intValue(), null);
    }
}
