package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLReader;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.TimeZone;

import org.xml.sax.Attributes;

/**
 * Helper class for these serializable dataset classes, as used by the
 * ADO XML schema.
 *
 */

public final class ADOXMLSerializationHelper
extends ADOXMLSerializableBase
{
    /**
     * Holds the parsed Schema and data children; both stay null until startElement meets those
     * elements.
     */
    public ADOXMLSerializationHelper()
    {
    }

    /**
     * Parses an ADO XML rowset, namespace-aware, schema before data, into a batch holding one
     * record per row with each value parsed by its column type; a missing value stays null.
     *
     * @param in is the ADO XML stream
     *
     * @exception IOException thrown if the stream cannot be read or parsed
     *
     * @return The rows
     */
    public static RecordBatch read(InputStream in) throws IOException
    {
        ADOXMLSerializationHelper helper = new ADOXMLSerializationHelper();
        XMLReader.parse(in, new ADOSAXParserHandler(helper));
        RecordBatch batch = new RecordBatch();
        for (int r = 0; r < helper.getRowCount(); r++)
        {
            batch.addRecord();
            for (int c = 0; c < helper.getColumnCount(); c++)
            {
                String value = helper.getRow(r).getValue(c);
                batch.getRecord(r).add((value == null) ? null : helper.parse(helper.columnType(c), value));
            }
        }
        return batch;
    }

    /**
     * Returns the name of the column having index i.
     *
     * @param i is the 0-based column index
     *
     * @exception NullPointerException thrown if the schema member
     * is null
     *
     * @return The column name
     */
    public String columnName(int i)
    {
        // Every schema accessor fails with NullPointerException until a Schema element has been
        // read.
        if (schema == null)
            throw new NullPointerException();

        return schema.columnName(i);
    }

    /**
     * Returns the type of the column having index i.
     *
     * @param i is the 0-based column index
     *
     * @exception NullPointerException thrown if the schema member
     * is null
     *
     * @return The column type
     */
    public String columnType(int i)
    {
        if (schema == null)
            throw new NullPointerException();

        return schema.columnType(i);
    }

    /**
     * Helper method that instantiates the serializable object used to
     * represent a node in the parsed tree
     *
     * @param type is the element type
     * @param helper is the serialization helper for objects that need to know
     * about containment and/or implicit attributes
     *
     * @return The instantiated object
     */
    public static Object createADOXMLObject(String type,
      IADOXMLSerializable helper)
    {
        IXMLSerializable ret = null;
        // A null class name means the element type has no registered mapping, and the method then
        // returns null.
        String cName = XMLConverter.getClassNameFromXML(type);

        if (cName != null)
        {
            try
            {
                // Class.newInstance needs a public no-argument constructor; a class lacking one
                // ends in the silent catch below.
                Class cls = Class.forName(cName);
                ret = (IXMLSerializable)cls.newInstance();

                // Only ADO XML objects get the helper; other IXMLSerializable classes are returned
                // without it. A class that isn't IXMLSerializable fails the cast with an uncaught
                // ClassCastException.
                if ( (ret != null) && (ret instanceof IADOXMLSerializable) )
                    ((IADOXMLSerializable)ret).setHelper(helper);
            }
            catch (MissingResourceException se)
            {
                // Lookup and load failures are printed, instantiation and access failures are
                // swallowed; in every case the result is null.
                System.out.println(se);
            }
            catch (InstantiationException ex)
            {
            }
            catch (IllegalAccessException lm)
            {
            }
            catch (ClassNotFoundException x)
            {
                System.out.println(x);
            }
        }

        return ret;
    }

    /**
     * Creates a Java object that will be used to represent a node
     * in the parsed tree
     *
     * @param type is the element type
     * @param attributes is the attributes of this particular instance
     * @param context is the serialization context
     * @param containment is the objects that were created which
     * contain this element
     * @param implicitAttributes is a flag to indicate they are implicit
     *
     * @return The new Java object
     *
     */
    public Object createMember(String type, Attributes attributes,
      XMLSerializationContext context,
      Map containment, boolean [] implicitAttributes)
    {
        Object ret = null;

        // only the top level can create schema or data
        if (isSchemaOrData(type))
        {
            // This helper is passed to the child so it can reach back for things like parse and
            // columnName.
            ret = createADOXMLObject(type, this);

            if (ret != null)
            {
                // A repeated Schema or data element replaces the earlier object rather than
                // merging with it.
                if (type.equals("Schema"))
                    schema = (ADOXMLSchema)ret;
                else if (type.equals("data"))
                    data = (ADOXMLData)ret;
            }
        }

        // Any other element type yields null here; startElement forwards those elements to the
        // existing children instead.
        return ret;
    }

    /**
     * Ends an element in the parsed tree
     *
     * @param type is the element type
     * @param containment is the objects of this type
     *
     */
    public void endElement(String type, Map containment)
    {
        // Both children see every end event. Each must ignore names it doesn't own.
        if (!isSchemaOrData(type) && (type != null) && (type.length() > 0) )
        {
            if (schema != null)
                schema.endElement(type, containment);

            if (data != null)
                data.endElement(type, containment);
        }
    }

    /**
     * Formats a date as an ADO XML date/time string in the default
     * time zone.
     *
     * @param d is the date to format
     *
     * @return The formatted date
     */
    public static String formatDateTime(Date d)
    {
        // The fields are read in the default zone, the same zone dateFormat uses when it parses,
        // so formatting and parsing agree on the instant.
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.setTimeZone(TimeZone.getDefault());

        // No zero padding, matching dateTimePattern. Fields MONTH=2, DAY_OF_MONTH=5,
        // HOUR_OF_DAY=7, MINUTE=8, SECOND=9, MILLISECOND=12 give "-3-5T7:8:9.12", and the S
        // pattern reads ".12" back as 12 ms.
        StringBuffer buf = new StringBuffer();
        buf.append(c.get(Calendar.YEAR));
        buf.append('-');
        // Calendar.MONTH is 0-based, so 1 is added to get the written month.
        buf.append(c.get(Calendar.MONTH) + 1);
        buf.append('-');
        buf.append(c.get(Calendar.DAY_OF_MONTH));
        buf.append('T');
        buf.append(c.get(Calendar.HOUR_OF_DAY));
        buf.append(':');
        buf.append(c.get(Calendar.MINUTE));
        buf.append(':');
        buf.append(c.get(Calendar.SECOND));
        buf.append('.');
        buf.append(c.get(Calendar.MILLISECOND));

        return buf.toString();
    }

    /**
     * This is the number of columns in the data set
     *
     * @exception NullPointerException thrown if the schema member
     * is null
     *
     * @return The number of columns
     */
    public int getColumnCount()
    {
        if (schema == null)
            throw new NullPointerException();

        return schema.getColumnCount();
    }

    /**
     * Returns the single row at the specified offset.
     *
     * @param offset is the 0-based row index
     *
     * @return the row
     */
    public ADOXMLRow getRow(int offset)
    {
        // A null data member throws NullPointerException here, and an offset outside
        // 0..getRowCount()-1 throws IndexOutOfBoundsException.
        Object ret = ((ArrayList)data).get(offset);

        if (ret instanceof ADOXMLRow)
            return (ADOXMLRow)ret;

        throw new ClassCastException();
    }

    /**
     * Get the row count, where each row contains 'columnCount'
     * columns
     *
     * @return the row count
     */
    public int getRowCount()
    {
        // Returns 0 rather than failing when no data element has been read.
        return (data == null) ? 0 : ((ArrayList)data).size();
    }

    /**
     * This returns a list of the columns and their respective
     * data type
     *
     * @exception NullPointerException thrown if the schema member
     * is null
     *
     * @return the schema
     */
    public ADOXMLElementType getSchemaDef()
    {
        if (schema == null)
            throw new NullPointerException();

        return schema.getElementType();
    }

    /**
     * Returns a Properties object with the correct schema header.
     *
     * @return The properties object
     */
    public static Properties getSchemaXMLAttributes()
    {
        Properties props = new Properties();
        // The schema header is written as ID="RowsetSchema".
        props.setProperty("ID", rowsetSchemaName);
        return props;
    }

    /**
     * Returns true if type is Schema or data.
     *
     * @param type is the element type to check
     *
     * @return flag to indicate they are schema or data
     */
    /*package*/ static boolean isSchemaOrData(String type)
    {
        // A null type throws NullPointerException; both names are case-sensitive.
        if (type.equals("Schema"))
            return true;

        if (type.equals("data"))
            return true;

        return false;
    }

    /**
     * Converts from the XSD data type to the corresponding object
     * data type.
     *
     * @param s is the XSD datatype. An example: i4
     *
     * @exception NullPointerException thrown if the string
     * is null
     *
     * @return The type that corresponds to the XSD type
     */
    public static Class nameToObjectType(String s)
    {
        if (s == null)
            throw new NullPointerException();

        // Each name maps to the class of the object parse returns for it. Several XSD names share
        // one Java class, and some classes are cached in static fields.
        if (s.equals("int"))
            return (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass;
        else
        if (s.equals("i1"))
            return Byte.class;
        else
        if (s.equals("ui1"))
            return Short.class;
        else
        if (s.equals("i2"))
            return Short.class;
        else
        if (s.equals("ui2"))
            return (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass;
        else
        if (s.equals("i4"))
            return (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass;
        else
        if (s.equals("ui4"))
            return Long.class;
        else
        if (s.equals("float"))
            return (doubleClass == null) ? (doubleClass = loadClass("java.lang.Double")) : doubleClass;
        else
        if (s.equals("r4"))
            return (doubleClass == null) ? (doubleClass = loadClass("java.lang.Double")) : doubleClass;
        else
        if (s.equals("number"))
            return (numberClass == null) ? (numberClass = loadClass("java.lang.Number")) : numberClass;
        else
        if (s.equals("r8"))
            return (numberClass == null) ? (numberClass = loadClass("java.lang.Number")) : numberClass;
        else
        if (s.equals("i8"))
            return Long.class;
        else
        if (s.equals("ui8"))
            return (numberClass == null) ? (numberClass = loadClass("java.lang.Number")) : numberClass;
        else
        if (s.equals("boolean"))
            return (booleanClass == null) ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass;
        else
        if (s.equals("dateTime"))
            return Date.class;
        else
        if (s.equals("string"))
            return (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass;
        else
        if (s.equals("bin.hex"))
            return byte.class;

        // Unknown type names return null rather than throwing.
        return null;
    }

    /**
     * Parses a string value and turns it into a Java object for a particular
     * XSD data type.
     *
     * @param type is the XSD data type. An example: i4
     * @param value is the string element value to parse
     *
     * @exception NullPointerException thrown if the type
     * is null
     *
     * @return The parsed value as a Java object
     *
     */
    public Object parse(String type, String value)
    {
        Object obj = null;

        // A null value doesn't throw here. The numeric branches throw NumberFormatException on
        // null or malformed text; that is not caught.
        if (type == null)
            throw new NullPointerException();

        if (type.equals("i1"))
            obj = new Byte(java.lang.Byte.parseByte(value));
        else
        if (type.equals("boolean"))
            obj = XMLConverter.getBoolean(value);
        else
        if (type.equals("dateTime"))
        {
            try
            {
                // A value without a fraction gets ".0", since the pattern requires one.
                // SimpleDateFormat keeps state while parsing, and this instance belongs to the
                // helper, so one helper shouldn't parse from several threads at once.
                obj = dateFormat.parse((value.indexOf('.') < 0) ? value + ".0" : value);
            }
            catch (ParseException pe)
            {
                // An unparsable date yields null instead of an exception.
                obj = null; // Can't parse date - return nothing.
            }
        }
        else
        if (type.equals("string"))
            obj = value;
        else
        if (type.equals("ui1"))
            obj = new Short(java.lang.Short.parseShort(value));
        else
        if (type.equals("i2"))
            obj = new Short(java.lang.Short.parseShort(value));
        else
        if (type.equals("int"))
            obj = XMLConverter.getInteger(value);
        else
        if (type.equals("ui2"))
            obj = XMLConverter.getInteger(value);
        else
        if (type.equals("i4"))
            obj = XMLConverter.getInteger(value);
        else
        if (type.equals("ui4"))
            obj = new Long(java.lang.Long.parseLong(value));
        else
        if (type.equals("i8"))
            obj = new Long(java.lang.Long.parseLong(value));
        else
        if (type.equals("number"))
            obj = XMLConverter.getDouble(value);
        else
        if (type.equals("float"))
            obj = XMLConverter.getDouble(value);
        else
        if (type.equals("r4"))
            obj = XMLConverter.getDouble(value);
        else
        if (type.equals("r8"))
            obj = XMLConverter.getDouble(value);
        else
        if (type.equals("ui8"))
            obj = XMLConverter.getDouble(value);
        else
        if (type.equals("bin.hex")) // A byte array - not supported
            throw new UnsupportedOperationException();

        // Unrecognised types fall through and return null.
        return obj;
    }

    /**
     * Invoked when an element is read from the serialized object
     *
     * @param element is the element type
     * @param content is the element content
     * @param attributes is the element attributes
     * @param containment is the objects that were created which
     * contain this element
     *
     */
    public void readElement(String element, String content, Attributes attributes, Map containment)
    {
    }

    /**
     * Resets the document contents
     *
     */
    public void reset()
    {
        // Clears both children so the next parse starts empty; createMember only assigns when it
        // meets the element.
        schema = null;
        data = null;
    }

    /**
     * Serializes this to the output stream
     *
     * @param writer is the place to write the XML
     * @param context is the serialization context
     *
     * @exception IOException thrown if an I/O error occurs
     */
    public void save(XMLWriter writer, XMLSerializationContext context)
    throws IOException
    {
        // The document root is "xml" with empty header attributes, and it wraps schema and data.
        writer.writeStartElement("xml",
                                 XMLSerializationHelper.getHeaderAttributes(""));
        saveContents(writer, context);
        writer.writeEndElement("xml");
    }

    /**
     * Saving as a contained element is not supported.
     *
     * @param writer is the target stream
     * @param elementName is the serialized element name
     * @param context is the serialization context
     *
     * @exception IOException thrown if an I/O error occurs
     */
    public void save(XMLWriter writer, String elementName,
      XMLSerializationContext context)
    throws IOException
    {
        // This helper is only ever written as the document root, never nested under another
        // element.
        throw new InternalError();
    }

    /**
     * Stores the contents of this object in the target writer
     *
     * @param writer is the target stream
     * @param context is the serialization context
     *
     * @exception IOException thrown if an I/O error occurs
     */
    public void saveContents(XMLWriter writer, XMLSerializationContext context)
    throws IOException
    {
        // Schema is written before data; a null member is omitted entirely.
        if (schema != null)
            schema.save(writer, context);

        if (data != null)
            data.save(writer, context);
    }

    /**
     * Invoked when an element is read from the serialized object
     *
     * @param element is the element type
     * @param containment is the objects that were created which
     * contain this element
     * @param attributes is the element attributes
     *
     */
    public void startElement(String element, Map containment,
      Attributes attributes)
    {
        // If either the data or schema elements appear, then
        // we create an object; otherwise the child element is passed on
        if (isSchemaOrData(element))
            createMember(element, null, null, containment, null);
        else
        {
            // Non-root elements go to both children, the same as endElement.
            if (schema != null)
                schema.startElement(element, containment, attributes);

            if (data != null)
                data.startElement(element, containment, attributes);
        }
    }

    /**
     * Loads the class and throws a missing class error
     * if it cannot be loaded.
     *
     * @param cls is the class name to load
     * @return the class
     */
    static Class loadClass(String cls)
    {
        // Turns the checked exception into an Error, so it can be called inline in the conditional
        // expressions of nameToObjectType.
        try { return Class.forName(cls); }
        catch (ClassNotFoundException ce)
        {
            throw new NoClassDefFoundError(ce.getMessage());
        }
    }

    // Data members
    private ADOXMLSchema schema = null;
    private ADOXMLData data = null;

    private static final String idAttributeName = "ID";
    private static final String rowsetSchemaName = "RowsetSchema";
    private static final String dateTimePattern = "yyyy-M-d'T'H:m:s.S";

    // For parsing and formatting dates.
    private SimpleDateFormat dateFormat = new SimpleDateFormat(dateTimePattern);

    static Class integerClass = null;
    static Class doubleClass = null;
    static Class numberClass = null;
    static Class booleanClass = null;
    static Class calendarClass = null;
    static Class stringClass = null;
}
