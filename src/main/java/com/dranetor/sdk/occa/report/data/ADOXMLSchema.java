/*
 * Holds the parsed schema of a document as a single ADOXMLElementType whose entries describe the
 * columns. startElement builds that element type on an ElementType tag and passes every other tag
 * to it, so column definitions nest as schema, element type, attribute type and then data type.
 * columnName and columnType read a column's name and type by position, and the save methods throw
 * InternalError.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

class ADOXMLSchema extends ADOXMLSerializableBase
{
    // Data members
    private ADOXMLElementType
        elementType =
            null;

    // Constructor
    public ADOXMLSchema()
    {
    }

    // Methods
    int getColumnCount()
    {
        // -1 marks that no ElementType tag has been seen yet; 0 means one was seen but has no
        // columns.
        if (this.elementType == null)
        {
            return -1;
        }

        return this.elementType.size();
    }

    public String columnName(int index)
    {
        Object
            retval;

        // Both lookups need an element type and throw NullPointerException without one. An index
        // at or past the column count throws IndexOutOfBoundsException.
        if (this.elementType == null)
        {
            throw new NullPointerException();
        }

        if (index >= this.elementType.size())
        {
            throw new IndexOutOfBoundsException();
        }

        retval =
            this.elementType.get(index);

        // Entries added by parsing or by addNew are ADOXMLAttributeType, so the ClassCastException
        // is reached only for other objects in the list.
        if (retval instanceof ADOXMLAttributeType)
        {
            return ((ADOXMLAttributeType)retval).getName();
        }

        throw new ClassCastException();
    }

    public String columnType(int index)
    {
        Object
            retval;

        if (this.elementType == null)
        {
            throw new NullPointerException();
        }

        if (index >= this.elementType.size())
        {
            throw new IndexOutOfBoundsException();
        }

        retval =
            this.elementType.get(index);

        if (retval instanceof ADOXMLAttributeType)
        {
            // The type comes from the column's data type, so a column without one throws
            // NullPointerException; a null type name comes back as the empty string.
            return ((ADOXMLAttributeType)retval).getVarType();
        }

        throw new ClassCastException();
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

        if (isElementTypeElement(name))
        {
            obj = ADOXMLSerializationHelper.createADOXMLObject(name, this.helper);

            // A second ElementType tag replaces the first one along with all its columns.
            if (obj != null &&
                name.equals("ElementType"))
            {
                this.elementType = (ADOXMLElementType)obj;
            }
        }

        return obj;
    }

    public void endElement(String name, Map map)
    {
        if (!isElementTypeElement(name) &&
            name != null &&
            name.length() > 0 &&
            this.elementType != null)
        {
            this.elementType.endElement(name, map);
        }
    }

    ADOXMLElementType getElementType()
    {
        return this.elementType;
    }

    static boolean isElementTypeElement(String tagName)
    {
        if (tagName.equals(
            "ElementType"))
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

    public void startElement(String tagName, Map map, org.xml.sax.Attributes attrs)
    {
        if (isElementTypeElement(tagName))
        {
            // No attributes are passed and readElement is not called, so the ElementType tag's
            // attributes are ignored.
            this.createMember(tagName, null, null, map, null);
        }
        else if (this.elementType != null)
        {
             this.elementType.startElement(tagName, map, attrs);
        }
    }
}
