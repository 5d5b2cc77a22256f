/*
 * Holds the column list of a schema as ADOXMLAttributeType entries, in the order that their
 * AttributeType tags appear or that addNew is called. Each AttributeType start tag creates an
 * entry through the shared factory, using the helper given to setHelper, makes it current and
 * reads its attributes. Other start and end tags go to the current entry, which passes datatype
 * tags on to its data type. Index-based getters expose each column's attribute sets, and the save
 * methods throw InternalError.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;

import org.xml.sax.Attributes;

class ADOXMLElementType extends ArrayList implements IADOXMLSerializable
{
    // Data members
    private ADOXMLAttributeType
        currentAttributeType =
            null;
    /**
     * Passed to the factory for each new AttributeType entry; it stays null until setHelper runs.
     */
    private IADOXMLSerializable
        helper =
            null;

    // Constants
    private static final String
        NAME_ATTR =
            "name",
        ROW_ELEMENT =
            "row";

    // Constructor
    public ADOXMLElementType()
    {
    }

    // Methods
    public void addNew(
        String name,
        String rsName,
        int size,
        String varType,
        boolean nullable)
    {
        // Builds the column and its data type directly from the given values rather than from
        // parsed attributes, then appends it.
        super.add(
            new ADOXMLAttributeType(
                name,
                rsName,
                size,
                varType,
                nullable));
    }

    public Object createMember(
        String name,
        Attributes attrs,
        XMLSerializationContext ctx,
        Map map,
        boolean[] arg)
    {
        Object
            obj =
                null;

        if (isAttributeTypeElement(name))
        {
            obj = ADOXMLSerializationHelper.createADOXMLObject(name, this.helper);

            // The entry is appended before readElement runs, and readElement throws
            // IllegalArgumentException when the tag has fewer than three attributes.
            if (name.equals("AttributeType")
                &&
                obj != null)
            {
                super.add(obj);
                this.currentAttributeType = (ADOXMLAttributeType)obj;
                this.currentAttributeType.readElement(null, null, attrs, null);
            }
        }

        return obj;
    }

    public void endElement(String name, Map map)
    {
        // AttributeType end tags and empty names stop here; all other end tags go to the current
        // entry.
        if (!isAttributeTypeElement(name) &&
            name != null &&
            name.length() > 0 &&
            this.currentAttributeType != null)
        {
            this.currentAttributeType.endElement(name, map);
        }
    }

    ADOXMLAttributeType getAttributeType(int index)
    {
        // An index past the end, or a negative one, ends in IndexOutOfBoundsException, either from
        // this check or from ArrayList.get.
        if (index > super.size())
        {
            throw new IndexOutOfBoundsException();
        }

        return (ADOXMLAttributeType)super.get(index);
    }

    public Properties getColumnXMLAttributes(int index)
    {
        if (index > super.size())
        {
            throw new IndexOutOfBoundsException();
        }

        // The index doubles as the output column number, so index 0 gives the name C0.
        return this.getAttributeType(index).getXMLAttributes(index);
    }

    public Properties getDatatypeXMLAttributes(int index)
    {
        if (index > super.size())
        {
            throw new IndexOutOfBoundsException();
        }

        // Throws NullPointerException when the entry has no data type.
        return this.getAttributeType(index).getDatatypeXMLAttributes();
    }

    public Properties getXMLAttributes()
    {
        Properties
            props =
                new Properties();

        props.setProperty(NAME_ATTR, ROW_ELEMENT);

        return props;
    }

    static boolean isAttributeTypeElement(String tagName)
    {
        if (tagName.equals(
            "AttributeType"))
        {
            return true;
        }
        return false;
    }

    public void readElement(String name, String ns, Attributes attrs, Map map)
    {
    }

    /**
     * @see IADOXMLSerializable
     */
    public void save(XMLWriter wr, XMLSerializationContext ctx) throws IOException
    {
        throw new InternalError();
    }


    /**
     * @see IADOXMLSerializable
     */
    public void save(
        XMLWriter wr,
        String tagName,
        XMLSerializationContext ctx)
    throws
        IOException
    {
        throw new InternalError();
    }


    /**
     * @see IADOXMLSerializable
     */
    public void saveContents(XMLWriter wr, XMLSerializationContext ctx) throws IOException
    {
        throw new InternalError();
    }

    public void setHelper(IADOXMLSerializable ados)
    {
        this.helper = ados;
    }

    public void startElement(String tagName, Map map, org.xml.sax.Attributes attrs)
    {
        // An AttributeType tag starts a new current entry; other tags are dropped until one
        // exists.
        if (isAttributeTypeElement(tagName))
        {
            this.createMember(tagName, attrs, null, map, null);
        }
        else if (this.currentAttributeType != null)
        {
            this.currentAttributeType.startElement(tagName, map, attrs);
        }
    }
}
