/*
 * Holds a byte array and moves it to and from XML as base64 text inside a "Bytes" child element.
 * save writes toString's encoding of the array, and readElement decodes that text when it reads
 * the element back, replacing the array. Both save forms write the same "Bytes" child and differ
 * only in the outer element.
 */
package com.dranetor.sdk.occa.report.lib;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Base64;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * A block of bytes, written to XML as base64 text. toString gives that text, so two arrays with
 * the same bytes give the same string.
 */
public class ByteArray implements IByteArray, IXMLSerializable
{
    /**
     * Starts as an empty array rather than null, so getBytes and toString work on a default
     * instance.
     */
    private byte[] bytes = new byte[0];

    public ByteArray()
    {
    }

    public ByteArray(byte[] bytes)
    {
        // Stores a copy, so later changes to the caller's array do not reach this object. A null
        // argument throws NullPointerException.
        this.bytes = (byte[]) bytes.clone();
    }

    public byte[] getBytes()
    {
        // Returns the stored array itself, not a copy, so changes to the result change this
        // object.
        return bytes;
    }

    public String toString()
    {
        // For example, the bytes {1, 2, 3} give "AQID".
        return Base64.getEncoder().encodeToString(bytes);
    }

    public Object createMember(String name, Attributes attributes, XMLSerializationContext context, Map partialObjects, boolean[] createdByNonDefaultCtor)
    {
        return null;
    }

    public void readElement(String name, String value, Attributes attributes, Map partialObjects)
    {
        // Replaces the whole array with the decoded text. Other element names are ignored, and
        // text that is not valid base64 makes the decoder throw IllegalArgumentException.
        if (name.equals("Bytes"))
            bytes = Base64.getDecoder().decode(value);
    }

    public void startElement(String name, Map partialObjects, Attributes attributes)
    {
    }

    public void endElement(String name, Map partialObjects)
    {
    }

    public void save(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        writer.writeStartElement("ByteArray", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        // Writes the same encoding that readElement decodes, so saving and then reading restores
        // the bytes.
        writer.writeTextElement("Bytes", toString(), null);
        writer.writeEndElement("ByteArray");
    }

    public void save(XMLWriter writer, String name, XMLSerializationContext context) throws IOException
    {
        writer.writeStartObjectElement(name, "2", this, context);
        writer.writeTextElement("Bytes", toString(), null);
        writer.writeEndElement(name);
    }
}
