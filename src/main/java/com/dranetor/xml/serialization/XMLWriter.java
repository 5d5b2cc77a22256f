package com.dranetor.xml.serialization;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Writes well-formed, escaped XML elements to a stream, in UTF-8. The save methods of the
 * IXMLSerializable objects call it; XMLReader reads its output back.
 */
public class XMLWriter
{
    private final Writer out;

    public XMLWriter(OutputStream stream) throws IOException
    {
        // OutputStreamWriter buffers, so callers must call flush before the stream is used; the
        // stream is never closed here.
        out = new OutputStreamWriter(stream, "UTF-8");
        // The declaration is written at once, with no line break after it.
        out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    }

    public void flush() throws IOException
    {
        out.flush();
    }

    public void writeStartElement(String name, Properties attributes) throws IOException
    {
        writeTag(name, attributes, false);
    }

    public void writeStartEndElement(String name, Properties attributes) throws IOException
    {
        writeTag(name, attributes, true);
    }

    public void writeEndElement(String name) throws IOException
    {
        // The name is written as given, without escaping.
        out.write("</" + name + ">");
    }

    /**
     * Starts a member element carrying the object's XML type and the version.
     */
    public void writeStartObjectElement(String name, String version, Object obj, XMLSerializationContext context) throws IOException
    {
        Properties attributes = new Properties();
        // Declares the xsi prefix, so a namespace-aware reader can resolve xsi:type to the XSI
        // namespace.
        attributes.setProperty("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        // The class must appear in xmltypes.properties: a null type or a null version makes
        // Properties.setProperty throw NullPointerException.
        attributes.setProperty("xsi:type", XMLConverter.getXMLFromClassName(obj.getClass().getName()));
        attributes.setProperty("version", version);
        writeStartElement(name, attributes);
    }

    /**
     * Writes a member object under the given name; a null object writes nothing.
     */
    public void writeObjectElement(Object obj, String name, XMLSerializationContext context) throws IOException
    {
        if (obj != null)
            ((IXMLSerializable) obj).save(this, name, context);
    }

    /**
     * A null value writes nothing.
     */
    public void writeTextElement(String name, String value, String namespace) throws IOException
    {
        writeTextElement(name, value, namespace, false);
    }

    /**
     * With writeNull, a null value is written as an empty element marked xsi:nil, which reads
     * back as null.
     */
    public void writeTextElement(String name, String value, String namespace, boolean writeNull) throws IOException
    {
        Properties attributes = new Properties();
        if (namespace != null)
            attributes.setProperty("xmlns", namespace);
        if (value == null)
        {
            if (writeNull)
            {
                // Needed because SAXParserHandler looks xsi:nil up by namespace URI, not by its
                // prefix.
                attributes.setProperty("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                attributes.setProperty("xsi:nil", "true");
                writeStartEndElement(name, attributes);
            }
            // Without writeNull a null value leaves no element, and nothing reaches readElement.
            return;
        }
        writeStartElement(name, attributes);
        writeText(value);
        writeEndElement(name);
    }

    /**
     * Writes the constant's toString, which its from_string reads back; null writes nothing.
     */
    public void writeEnumElement(String name, Object value, String namespace) throws IOException
    {
        if (value != null)
            writeTextElement(name, value.toString(), namespace);
    }

    public void writeBooleanElement(String name, boolean value, String namespace) throws IOException
    {
        writeTextElement(name, XMLConverter.getBooleanString(Boolean.valueOf(value)), namespace);
    }

    public void writeIntElement(String name, int value, String namespace) throws IOException
    {
        writeTextElement(name, XMLConverter.getIntegerString(value), namespace);
    }

    public void writeDoubleElement(String name, double value, String namespace) throws IOException
    {
        writeTextElement(name, XMLConverter.getDoubleString(Double.valueOf(value)), namespace);
    }

    public void writeText(String text) throws IOException
    {
        out.write(escape(text));
    }

    private void writeTag(String name, Properties attributes, boolean empty) throws IOException
    {
        out.write("<" + name);
        if (attributes != null)
        {
            // Sorted, so that the same object always gives the same text.
            TreeSet names = new TreeSet();
            for (Enumeration e = attributes.propertyNames(); e.hasMoreElements();)
                names.add(e.nextElement());
            for (Object key : names)
                out.write(" " + key + "=\"" + escape(attributes.getProperty((String) key)) + "\"");
        }
        out.write(empty ? "/>" : ">");
    }

    private static String escape(String text)
    {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                // XML parsers turn a raw carriage return into a line feed, so it is written as a
                // character reference to survive a round trip.
                case '\r': sb.append("&#13;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
