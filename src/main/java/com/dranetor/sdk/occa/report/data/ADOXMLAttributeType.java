/*
 * Holds one column description read from an AttributeType element: its name, its rs:name, its
 * rs:nullable flag and a nested ADOXMLDataType that carries the column's type and maximum length.
 * Parsing first runs readElement for the element's own attributes. After that, startElement builds
 * the data type on a datatype child and passes any other tag down to it. getXMLAttributes and
 * getDatatypeXMLAttributes turn the stored values back into attribute sets, and the save methods
 * throw InternalError.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import org.xml.sax.Attributes;

class ADOXMLAttributeType extends ADOXMLSerializableBase
{
    // Data members
    private ADOXMLDataType
        dataType =
            null;
    /**
     * name comes from the name attribute and is what ADOXMLSchema.columnName returns; rsName comes
     * from rs:name.
     */
    private String
        name =
            null,
        rsName =
            null;
    private boolean
        nullable =
            false;

    // Constants
    private static final String
        NAME_ATTR =
            "name",
        RS_NAME_ATTR =
            "rs:name",
        RS_NULLABLE_ATTR =
            "rs:nullable";

    // Constructor
    public ADOXMLAttributeType()
    {
    }

    public ADOXMLAttributeType(String name, String rsName, int size, String varType, boolean nullAllowed)
    {
        this.dataType = new ADOXMLDataType(size, varType);
        this.name = name;
        this.rsName = rsName;
        this.nullable = nullAllowed;
    }

    // Methods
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

        if (isDatatypeElement(name))
        {
            obj = ADOXMLSerializationHelper.createADOXMLObject(name, super.helper);

            // The factory result is kept only when the tag is datatype and the result is non-null.
            // A later datatype tag replaces the earlier data type, which then reads dt:type and
            // dt:maxLength from the same attributes.
            if (name.equals("datatype")
                &&
                obj != null)
            {
                this.dataType = (ADOXMLDataType)obj;
                this.dataType.readElement(null, null, attrs, null);
            }
        }

        return obj;
    }

    public void endElement(String name, Map map)
    {
        if (isDatatypeElement(name))
        {

        }
    }

    public Properties getDatatypeXMLAttributes()
    {
        // Throws NullPointerException when neither the five-argument constructor nor a datatype
        // child has set the data type; the two getters below behave the same way.
        if (this.dataType == null)
        {
            throw new NullPointerException();
        }

        return this.dataType.getXMLAttributes();
    }

    boolean isNullable()
    {
        return this.nullable;
    }

    public int getMaxLength_CanDeleteQuestionMark()
    {
        if (this.dataType == null)
        {
            throw new NullPointerException();
        }

        return this.dataType.getMaxLength();
    }

    public String getName()
    {
        return this.name;
    }

    String getRsName()
    {
        return this.rsName;
    }

    public String getVarType()
    {
        if (this.dataType == null)
        {
            throw new NullPointerException();
        }

        return this.dataType.getVarType();
    }

    public Properties getXMLAttributes(int attrNumbering)
    {
        Properties
            props =
                new Properties();

        // The flag is written as the text true or false.
        props.setProperty(
            RS_NULLABLE_ATTR,
            new Boolean(this.isNullable()).toString());
        // Properties rejects null values, so an unset rsName makes this call throw
        // NullPointerException.
        props.setProperty(
            RS_NAME_ATTR,
            this.getRsName());
        // The output name is positional rather than the stored name: an attrNumbering of 3 gives
        // C3.
        props.setProperty(
            NAME_ATTR,
            new StringBuffer().append("C").
                append(attrNumbering).toString());

        return props;
    }

    static boolean isDatatypeElement(String tagName)
    {
        if (tagName.equals(
            "datatype"))
        {
            return true;
        }
        return false;
    }

    public void readElement(
        String name,
        String ns,
        Attributes attrs,
        Map map)
    {
        // Fewer than three attributes are rejected before any field changes. With three or more,
        // each of the three named attributes may still be absent, which stores null for that name.
        if (attrs.getLength() < 3)
        {
            throw new IllegalArgumentException();
        }

        this.name =
            attrs.getValue(
                NAME_ATTR);
        this.rsName =
            attrs.getValue(
                RS_NAME_ATTR);
        // Boolean.valueOf treats a missing value as false and matches true regardless of case.
        this.nullable =
             Boolean.valueOf(attrs.getValue(RS_NULLABLE_ATTR)).booleanValue();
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

    public void startElement(String qName, Map map, org.xml.sax.Attributes attrs)
    {
        // A datatype tag builds the data type. Every other tag goes to the current data type, and
        // is dropped if none exists yet.
        if (isDatatypeElement(qName))
        {
            this.createMember(qName, attrs, null, map, null);
        }
        else if (this.dataType != null)
        {
            this.dataType.startElement(qName, map, attrs);
        }
    }
}
