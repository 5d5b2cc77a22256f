/*
 * Group options that carry no data. Cloning makes a fresh instance, copying only checks the
 * target, and any IGroupOptions counts as having the same content. XML reading ignores every
 * element and creates no members. Saving writes an empty element, either as a standalone
 * GroupOptions root with header attributes or under a tag the caller names.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Plain group options, used for groups on fields that are not dates; the base of the date and
 * specified-value options. It holds no settings of its own.
 */
public class GroupOptions implements IGroupOptions, IClone, IXMLSerializable
{
    public GroupOptions()
    {
    }

    public Object clone(boolean deep)
    {
        GroupOptions result = new GroupOptions();
        // copyTo adds nothing to the new instance here; the call only runs its null and type
        // checks on it.
        copyTo(result, deep);
        return result;
    }

    public void copyTo(Object target, boolean deep)
    {
        // A null target throws NullPointerException and a non-IGroupOptions target throws
        // ClassCastException; any other target is accepted with nothing copied.
        if (target == null)
            throw new NullPointerException();
        else if (!(target instanceof IGroupOptions))
            throw new ClassCastException();
    }

    public boolean hasContent(Object other)
    {
        // Any IGroupOptions counts as equal in content, the date and specified kinds included,
        // because this class holds no settings to compare.
        return other instanceof IGroupOptions;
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
    }

    public void endElement(String tagName, Map classIDMap)
    {
    }

    public void save(XMLWriter ps, XMLSerializationContext context) throws IOException
    {
        // The header attributes come from the runtime class name through getClass, so a subclass
        // that inherits this save still writes its own class name under the GroupOptions tag.
        ps.writeStartElement("GroupOptions", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(ps, context);
        ps.writeEndElement("GroupOptions");
    }

    public void save(XMLWriter ps, String tag, XMLSerializationContext context) throws IOException
    {
        // This nested form writes an object element under the caller's tag, for use when the
        // options are a member of another object.
        ps.writeStartObjectElement(tag, "2", this, context);
        saveContents(ps, context);
        ps.writeEndElement(tag);
    }

    /**
     * No child elements are written, so both save forms produce an element with no content.
     */
    public void saveContents(XMLWriter ps, XMLSerializationContext context) throws IOException
    {
    }
}
