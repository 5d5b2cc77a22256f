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
 * A list of DirectoryItem entries, written to XML as one "Item" child per entry and rebuilt from
 * the same children when read back.
 */
public class DirectoryItems
        extends ReportSDKVector
        implements IClone, IXMLSerializable
{
    // default constructor
    public DirectoryItems()
    {
        super();
    }

    /**
     * The copy is made by the source's copyTo, so the source must implement IClone, or a
     * ClassCastException is thrown.
     */
    public DirectoryItems(DirectoryItems source)
    {
        super();
        ((IClone) source).copyTo(this, true);
    }

    /**
     * Create new collection item
     *
     * @param localName String
     * @param attributes Attributes
     * @param context XMLSerializationContext
     * @param locators Map
     * @param isHandled boolean[]
     * @return Object object related to the new collection object
     */
    public Object createMember(String localName, Attributes attributes, XMLSerializationContext context, Map locators,
            boolean[] isHandled)
    {
        // Every child element yields an object, but only those named "Item" are kept in the list;
        // all others are returned to the caller and left out of the collection.
        Object member = ClassFactory.createObject(attributes, context, isHandled);
        if (localName.equals("Item") && member != null)
        {
            this.add(member);
        }
        return member;
    }

    /**
     * Handle end of element
     *
     * @param localName String
     * @param locators Map
     */
    public void endElement(String localName, Map locators)
    {
        // do nothing
    }

    /**
     * Handle start of element
     *
     * @param localName String
     * @param attributes Map
     * @param locators Attributes
     */
    public void startElement(String localName, Map attributes, Attributes locators)
    {
        // do nothing
    }

    //interface
    public DirectoryItem getDirectoryItem(int index)
    {
        return (DirectoryItem) this.get(index);
    }

    /**
     * Read XML element
     *
     * @param elemName String
     * @param elemText String
     * @param attributes Attributes
     * @param locators Map
     */
    public void readElement(String elemName, String elemText, Attributes attributes,
            Map locators)
    {
        //do nothing
    }

    /**
     * Save object in stand alone xml file
     *
     * @param writer XMLWriter
     * @param context XMLSerializationContext
     * @throws IOException
     */
    public void save(XMLWriter writer, XMLSerializationContext context)
            throws java.io.IOException
    {

        String className = XMLConverter.getXMLFromClassName(getClass().getName());
        writer.writeStartElement("CrystalReports.DirectoryItems", XMLSerializationHelper.getHeaderAttributes(className));
        saveContents(writer, context);
        writer.writeEndElement("CrystalReports.DirectoryItems");
    }

    /**
     * Save object contained in another object
     *
     * @param writer XMLWriter
     * @param tag String
     * @param context XMLSerializationContext
     * @throws IOException
     */
    public void save(XMLWriter writer, String tag, XMLSerializationContext context)
            throws java.io.IOException
    {
        writer.writeStartObjectElement(tag, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(tag);
    }

    /**
     * Save contents of class
     *
     * @param writer XMLWriter
     * @param context XMLSerializationContext
     * @throws IOException
     */
    public void saveContents(XMLWriter writer, XMLSerializationContext context)
            throws java.io.IOException

    {
        // The loop relies on add only ever accepting DirectoryItem, so the cast in
        // getDirectoryItem cannot fail here.
        int numItems = this.size();
        for (int i = 0; i < numItems; ++i)
        {
            ((IXMLSerializable) getDirectoryItem(i)).save(writer, "Item", context);
        }
    }

    /**
     * Nulls and elements of other types are refused, so each stored element is a non-null
     * DirectoryItem.
     */
    public boolean add(Object o)
    {
        if (o == null)
        {
            throw new NullPointerException();
        }
        if (!(o instanceof DirectoryItem))
        {
            throw new ClassCastException();
        }
        return super.add(o); // call original method
    }

    /**
     * The indexed insert keeps the same rule as add(Object); both overloads must stay in step, or
     * the cast in getDirectoryItem can fail.
     */
    public void add(int index, Object o)
    {
        if (o == null)
        {
            throw new NullPointerException();
        }
        if (!(o instanceof DirectoryItem))
        {
            throw new ClassCastException();
        }
        super.add(index, o);
    }
}
