/*
 * Holds a column's type name and maximum length. These come from the dt:type and dt:maxLength
 * attributes of a datatype element, or from the two-argument constructor. getXMLAttributes turns
 * them back into those two attributes. It has no child elements: createMember returns null,
 * startElement never builds anything, and the save methods throw InternalError.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import org.xml.sax.Attributes;

class ADOXMLDataType extends ADOXMLSerializableBase
{
    // Data members
    private String
        varType =
            null;
    /**
     * Stays 0 unless the constructor or a dt:maxLength attribute sets it.
     */
    private int
        maxLength =
            0;

    // Constants
    private static final String
        TYPE_ATTR =
            "dt:type",
        MAX_LENGTH_ATTR =
            "dt:maxLength";

    // Constructor
    public ADOXMLDataType()
    {
    }

    public ADOXMLDataType(int size, String varType)
    {
        this.maxLength = size;
        this.varType = varType;
    }

    // Methods
    public Object createMember(
        String name,
        Attributes attrs,
        XMLSerializationContext ctx,
        Map map,
        boolean[] arg)
    {
        return null;
    }

    public void endElement(String name, Map map)
    {

    }

    int getMaxLength()
    {
        return this.maxLength;
    }

    public String getVarType()
    {
        // A null type becomes the empty string and is stored, so later calls and getXMLAttributes
        // never see null.
        if (this.varType == null)
        {
            this.varType = "";
        }

        return this.varType;
    }

    public Properties getXMLAttributes()
    {
        Properties
            props =
                new Properties();

        // The length is written in decimal; for example, 255 becomes the text 255.
        props.setProperty(MAX_LENGTH_ATTR, new Integer(this.getMaxLength()).toString());
        props.setProperty(TYPE_ATTR, this.getVarType());

        return props;
    }

    static boolean isChildElement(String tagName)
    {
        return false;
    }

    public void readElement(
        String name,
        String ns,
        Attributes attrs,
        Map map)
    {
        // Fewer than two attributes are rejected. dt:type may still be absent, which sets varType
        // to null until getVarType replaces it.
        if (attrs.getLength() < 2)
        {
            throw new IllegalArgumentException();
        }

        this.varType =
            attrs.getValue(
                TYPE_ATTR);
        String
            value =
                attrs.getValue(
                    MAX_LENGTH_ATTR);

        // Without dt:maxLength the previous length is kept, which is 0 for a default-constructed
        // object.
        if (value != null)
        {
            this.maxLength =
                XMLConverter.getInt(value);
        }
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

    public void startElement(String tagName, Map map, org.xml.sax.Attributes attrs)
    {
        if (isChildElement(tagName))
        {
            this.createMember(tagName, attrs, null, map, null);
        }
    }
}
