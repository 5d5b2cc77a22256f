/*
 * Holds the cell values of one row element as strings, read from the row tag's attributes.
 * readElement casts the helper to ADOXMLSerializationHelper and asks it for the column count and
 * each column name, then looks up one attribute per named column. An optional __FirstRecNum_
 * attribute is appended as an extra last value. getValue and getFirstRecordKey read those values
 * back. The row has no child elements, and its save methods throw InternalError.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.xml.sax.Attributes;

class ADOXMLRow extends ADOXMLSerializableBase
{
    // Data members
    private ArrayList
        values =
            new ArrayList();
    /**
     * Set only when __FirstRecNum_ was present, which also means the last value holds that number
     * rather than a column value.
     */
    private boolean
        hasFirstRecNum =
            false;

    // Constants
    private static final String
        FIRST_REC_NUM_ATTR =
            "__FirstRecNum_";

    // Constructor
    public ADOXMLRow()
    {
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

    public int getColumnCount()
    {
        return this.values.size();
    }

    /**
     * Returns the first record key from a
     * row, where the first record key is last column of
     * data.  If there is no first record key, 0 is returned.
     */
    public int getFirstRecordKey()
    {
        // If __FirstRecNum_ was absent, 0 is returned without reading any column.
        if (!this.hasFirstRecNum)
        {
            return 0;
        }

        String
            value =
                this.getValue(
                    this.getColumnCount() - 1);
        int
            retVal =
                0;

        // A null or empty value gives 0, and a value such as 42 gives 42. Text that is not a
        // decimal integer makes parseInt throw NumberFormatException.
        if (value != null &&
            value.length() > 0)
        {
            retVal =
                Integer.parseInt(value);
        }

        return retVal;
    }

    public String getValue(int index)
    {
        Object
            retval;

        // A negative index fails in ArrayList.get instead. A missing attribute was stored as null
        // and comes back as null.
        if (index >= this.values.size())
        {
            throw new IndexOutOfBoundsException();
        }

        retval =
            this.values.get(index);

        if (retval == null)
        {
            return null;
        }

        if (retval instanceof String)
        {
            return (String)retval;
        }

        // Reached only for a non-string entry; readElement stores only strings or null.
        throw new ClassCastException();
    }

    public void readElement(
        String name,
        String ns,
        Attributes attrs,
        Map map)
    {
        String
           value,
           columnName;
        int
            columnCount =
                ((ADOXMLSerializationHelper)this.helper).getColumnCount();

        for (int i = 0; i < columnCount; i++)
        {
            columnName =
                ((ADOXMLSerializationHelper)this.helper).columnName(i);

            // Columns with a null or empty name add no value, so later values shift down. For
            // example, the names a, empty, b give values at indexes 0 and 1.
            if (columnName != null &&
                columnName.length() > 0)
            {
                value =
                    attrs.getValue(
                        columnName);
                // An absent attribute adds null, which keeps value positions aligned with the
                // named columns.
                this.values.add(value);
            }
        }

        /*
        ** If there is an extra __FirstRecNum_
        ** attribute, store its value as the last column.
        */
        value =
            attrs.getValue(
                FIRST_REC_NUM_ATTR);
        if (value != null)
        {
            this.values.add(value);
            this.hasFirstRecNum = true;
        }
    }

    /**
     * @see IADOXMLSerializable#save(XMLWriter, XMLSerializationContext)
     */
    public void save(XMLWriter wr, XMLSerializationContext ctx) throws IOException
    {
        throw new InternalError();
    }


    /**
     * @see IADOXMLSerializable#save(XMLWriter, String, XMLSerializationContext)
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
     * @see IADOXMLSerializable#saveContents(XMLWriter, XMLSerializationContext)
     */
    public void saveContents(XMLWriter wr, XMLSerializationContext ctx) throws IOException
    {
        throw new InternalError();
    }

    public void startElement(String tagName, Map map, org.xml.sax.Attributes attrs)
    {
    }
}
