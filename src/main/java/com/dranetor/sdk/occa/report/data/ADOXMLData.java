/*
 * Collects the row elements of a parsed document as a list of ADOXMLRow objects, one per row tag
 * in document order. startElement turns each row tag into a new row through the shared factory,
 * using the helper given to setHelper, and makes that row current. Other start and end tags go to
 * the current row. Saving is rejected with InternalError.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.xml.sax.Attributes;

class ADOXMLData extends ArrayList implements IADOXMLSerializable
{
    // Data members
    private ADOXMLRow
        currentRow =
            null;
    /**
     * Passed to the factory for each new row; it stays null until setHelper is called.
     */
    private IADOXMLSerializable
        helper =
            null;

    // Constructor
    public ADOXMLData()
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
        Object
            obj =
                null;

        if (isRowElement(name))
        {
            obj = ADOXMLSerializationHelper.createADOXMLObject(name, this.helper);

            // The row is appended before its attributes are read, and readElement then pulls the
            // row's cell values from the row tag's attributes.
            if (name.equals("row") &&
                obj != null)
            {
                super.add(obj);
                this.currentRow = (ADOXMLRow)obj;
                this.currentRow.readElement(null, null, attrs, null);
            }
        }

        return obj;
    }

    public void endElement(String name, Map map)
    {
        // Row end tags and empty names are not forwarded; other end tags go to the current row, if
        // there is one.
        if (!isRowElement(name) &&
            name != null &&
            name.length() > 0 &&
            this.currentRow != null)
        {
            this.currentRow.endElement(name, map);
        }
    }

    static boolean isRowElement(String tagName)
    {
        if (tagName.equals(
            "row"))
        {
            return true;
        }
        return false;
    }

    public void readElement(String name, String ns, Attributes attrs, Map map)
    {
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

    public void setHelper(IADOXMLSerializable ados)
    {
        this.helper = ados;
    }

    public void startElement(String tagName, Map map, org.xml.sax.Attributes attrs)
    {
        if (isRowElement(tagName))
        {
            // Each row tag starts a new current row, and later non-row tags are passed to it until
            // the next row tag.
            this.createMember(tagName, attrs, null, map, null);
        }
        else if (this.currentRow != null)
        {
            this.currentRow.startElement(tagName, map, attrs);
        }
    }
}
