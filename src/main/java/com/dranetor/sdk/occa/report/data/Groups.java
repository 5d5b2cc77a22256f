/*
 * A typed list of IGroup objects that reads and writes itself as XML. During reading, createMember
 * builds each child through ClassFactory and appends it only when it comes under the Group tag.
 * Saving writes every group in list order through the group's own save, under that tag. Both add
 * overloads reject null with NullPointerException and a non-IGroup object with ClassCastException.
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

/**
 * The groups of a data definition, outermost first; both add overloads admit only non-null IGroup
 * objects.
 */
public class Groups extends ReportSDKVector implements IClone, IXMLSerializable
{
    public Groups()
    {
    }

    /**
     * Only a non-null object under the "Group" tag is appended.
     */
    public Object createMember(String tagName, Attributes xmlAttributes, XMLSerializationContext context,
                               Map classIDMap, boolean[] hasUnknowns)
    {
        // The object is built from the element's attributes before the tag is checked, so a child
        // under another tag is still created and returned to the reader but not kept in the list.
        Object ret = ClassFactory.createObject(xmlAttributes, context, hasUnknowns);
        if ((tagName.equals("Group")) && (ret != null))
            add(ret);
        return ret;
    }

    public boolean add(Object obj)
    {
        // The null check comes first, so a null gives NullPointerException rather than
        // ClassCastException; the insert-at-index overload below applies the same two checks.
        if (obj == null)
            throw new NullPointerException();
        else if (!(obj instanceof IGroup))
            throw new ClassCastException();
        return super.add(obj);
    }

    public void add(int i, Object obj)
    {
        if (obj == null)
            throw new NullPointerException();
        else if (!(obj instanceof IGroup))
            throw new ClassCastException();
        super.add(i, obj);
    }

    public IGroup getGroup(int index)
    {
        // The cast relies on the checked add methods, which only admit IGroup objects.
        return (IGroup) get(index);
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
        ps.writeStartElement("Groups", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(ps, context);
        ps.writeEndElement("Groups");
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
        // Each group must also implement IXMLSerializable; a group that does not makes this cast
        // throw ClassCastException partway through the save.
        for (int i = 0; i < listSize; i++)
            ((IXMLSerializable) getGroup(i)).save(ps, "Group", context);
    }
}
