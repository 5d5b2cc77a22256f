/*
 * Test helper that saves an object to an in-memory UTF-8 XML string and reads it back as a new
 * object, so tests can check what survives serialization.
 */
package com.dranetor.xml.serialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Saves an object as a root XML document and loads it back with the XMLReader.
 */
public final class XMLRoundTrip
{
    private XMLRoundTrip()
    {
    }

    public static String write(Object obj) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = new XMLWriter(out);
        ((IXMLSerializable) obj).save(writer, new XMLSerializationContext());
        // Flushing before the buffer is read ensures that everything the writer produced is in it.
        writer.flush();
        return out.toString("UTF-8");
    }

    public static Object read(String xml) throws IOException
    {
        // The text is turned back into bytes with UTF-8, the same encoding used to build the
        // string in write.
        return new XMLReader().read(new ByteArrayInputStream(xml.getBytes("UTF-8")));
    }

    public static Object copy(Object obj) throws IOException
    {
        return read(write(obj));
    }
}
