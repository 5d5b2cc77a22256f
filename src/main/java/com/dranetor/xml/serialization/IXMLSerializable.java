package com.dranetor.xml.serialization;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Callbacks through which an object writes itself as XML and is read back by XMLReader.
 */
public interface IXMLSerializable
{
    /**
     * Called for each child element; returns the object that the element holds, or null when the
     * element is a plain value that readElement takes.
     */
    Object createMember(String name, Attributes attributes, XMLSerializationContext context, Map partialObjects, boolean[] createdByNonDefaultCtor);

    /** Called with the text of each child element that is not an object of its own. */
    void readElement(String name, String value, Attributes attributes, Map partialObjects);

    /** Called when a child element starts. */
    void startElement(String name, Map partialObjects, Attributes attributes);

    /** Called when a child element ends. */
    void endElement(String name, Map partialObjects);

    /** Writes this object as a root element. */
    void save(XMLWriter writer, XMLSerializationContext context) throws IOException;

    /** Writes this object as a member element with the given name. */
    void save(XMLWriter writer, String name, XMLSerializationContext context) throws IOException;
}
