/*
 * Holds one row of values as an ordered list, writes them to XML as Item children, reads them
 * back, and flattens them into column-keyed properties. Reading goes through two callbacks:
 * createMember adds typed child objects named Item, and readElement adds Item values parsed from
 * text and attributes. Writing opens either a fixed root element or a caller-named object element,
 * and then saveContents writes each value in index order. toProperties builds a batch's row
 * attributes by walking the same indexes through getValue and formatValue.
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
import java.util.Date;
import java.util.Map;
import java.util.Properties;

import org.xml.sax.Attributes;

public class Record extends ReportSDKVector implements IClone, IXMLSerializable
{
    /**
     * Fills the new record from rhs by a deep copyTo; a null rhs ends in a NullPointerException.
     */
    public Record(Record rhs)
    {
        rhs.copyTo(this, true);
    }

    public Record()
    {
    }

    /**
     * Inserts at index and shifts later values up by one, so every later column key in
     * toProperties moves up too.
     */
    public void addValue(int index, Object value)
    {
        this.add(index, value);
    }    
    
    /**
     * Keeps only children named Item that the class factory could build; any other child is still
     * returned to the parser but is not stored.
     */
    public Object createMember(String name,
                               Attributes attrs,
                               XMLSerializationContext context,
                               Map nameSpaceMapping,
                               boolean[] bParseContents)
    {
        Object obj = ClassFactory.createObject(attrs, context, bParseContents);
        if (name.equals("Item") && (obj != null))
        {
            this.add(obj);
        }
        return obj;
    }

    public void endElement(String name, Map nameSpaceMapping)
    {
    }

    /**
     * Returns an empty string for null, a converter string for Double, whole-number, Boolean and
     * Date values, and toString for anything else.
     */
    private String formatValue(Object value)
    {
        String result = "";
        if(value == null)
        {
            return result;
        }
        // Integer, Short and Byte are written as ints; other numbers keep their own text.
        if(value instanceof Double)
        {
            return XMLConverter.getDoubleString((Double)value);
        }
        if((value instanceof Integer) || (value instanceof Short) || (value instanceof Byte))
        {
            return XMLConverter.getIntegerString(((Number)value).intValue());
        }                      
        if((value instanceof Boolean))
        {
            return XMLConverter.getBooleanString((Boolean)value);
        }             
        if((value instanceof Date))
        {
            return ADOXMLSerializationHelper.formatDateTime((Date)value);
        }        
        return value.toString();
    }

    protected int getSize()
    {
        return this.size();
    }

    public Object getValue(int index)
    {
        if( index >= this.size() )
            throw new IndexOutOfBoundsException();

        return this.get(index);
    }
    
    /**
     * Keys each non-null value by C plus its index, so values [5, null, true] give keys C0 and C2
     * and no C1; the gap keeps each key tied to its column position.
     */
    Properties toProperties()
    {
        Properties result = new Properties();
        int count = getSize();
        for(int i = 0; i < count; i++)
        {
            Object value = getValue(i);
            if(value != null)
            {
                String valueString = formatValue(value);
                String key = "C" + i;
                result.setProperty(key, valueString);
            }
        }
        return result;
    }

    /**
     * Appends text-form Item values at the end, in the order the parser reports them.
     */
    public void readElement(String name, String contents, Attributes attrs, Map nameSpaceMapping)
    {
        if(name.equals("Item"))
        {
            add(XMLSerializationHelper.getVariantObject(contents, attrs));
        }
    }

    public void save(XMLWriter xmlWriter, XMLSerializationContext context) throws IOException
    {
        // Header attributes are built from the runtime class name, so a subclass writes its own
        // name here.
        xmlWriter.writeStartElement("CrystalReports.Record", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
        this.saveContents(xmlWriter, context);
        xmlWriter.writeEndElement("CrystalReports.Record");
    }

    public void save(XMLWriter xmlWriter, String name, XMLSerializationContext context) throws IOException
    {
        // Used when the record is the child of another object, as in Records.saveContents.
        xmlWriter.writeStartObjectElement(name, "2", this , context);
        this.saveContents(xmlWriter, context);
        xmlWriter.writeEndElement(name);
    }

    public void saveContents(XMLWriter xmlWriter, XMLSerializationContext context) throws IOException
    {
        // Writes every value, nulls included, under the Item name that createMember and
        // readElement look for.
        int size = this.size();
        for (int itemIndex = 0; itemIndex < size; itemIndex++)
            XMLSerializationHelper.writeVariantObject(xmlWriter, "Item", this.getValue(itemIndex), context);
    }

    public void startElement(String name, Map nameSpaceMapping, Attributes attrs)
    {
    }

}
