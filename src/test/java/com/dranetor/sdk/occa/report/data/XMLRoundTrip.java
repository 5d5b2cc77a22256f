package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLReader;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Saves an object as a root XML document and loads it back with the XMLReader.
 */
final class XMLRoundTrip
{
    private XMLRoundTrip()
    {
    }

    static String write(Object obj) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = new XMLWriter(out);
        ((IXMLSerializable) obj).save(writer, new XMLSerializationContext());
        writer.flush();
        return out.toString("UTF-8");
    }

    static Object read(String xml) throws IOException
    {
        return new XMLReader().read(new ByteArrayInputStream(xml.getBytes("UTF-8")));
    }

    static Object copy(Object obj) throws IOException
    {
        return read(write(obj));
    }
}
