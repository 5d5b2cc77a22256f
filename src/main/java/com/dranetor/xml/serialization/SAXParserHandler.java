package com.dranetor.xml.serialization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Namespace-aware SAX handler that drives a root IXMLSerializable and the members its
 * createMember returns. An element inside an object either becomes a member object of its own, or
 * is reported to the object through startElement, readElement (for an element without child
 * elements, with its text) and endElement.
 */
public class SAXParserHandler extends DefaultHandler
{
    private IXMLSerializable root = null;
    private final XMLSerializationContext context = new XMLSerializationContext();
    private final Map partialObjects = new HashMap();
    /**
     * One Frame per open element, the last one being the innermost.
     */
    private final ArrayList frames = new ArrayList();

    /** One open element: the object it is reported to, and whether it is that object itself. */
    private static final class Frame
    {
        IXMLSerializable owner;
        boolean isObject;
        boolean hasChildren;
        Attributes attributes;
        StringBuilder text = new StringBuilder();
    }

    public SAXParserHandler()
    {
    }

    public IXMLSerializable getRoot()
    {
        return root;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        Frame frame = new Frame();
        // Copied, because SAX may reuse the Attributes object once startElement returns.
        frame.attributes = new AttributesImpl(attributes);
        if (frames.isEmpty())
        {
            root = (IXMLSerializable) ClassFactory.createObject(attributes, context, new boolean[1]);
            if (root == null)
                throw new SAXException("Unknown root type: " + ClassFactory.getType(attributes));
            frame.owner = root;
            frame.isObject = true;
        }
        else
        {
            Frame parent = (Frame) frames.get(frames.size() - 1);
            // Marks the parent as not a leaf, so its text is never passed to readElement.
            parent.hasChildren = true;
            IXMLSerializable owner = parent.owner;
            Object member = owner.createMember(localName, frame.attributes, context, partialObjects, new boolean[1]);
            if (member instanceof IXMLSerializable)
            {
                frame.owner = (IXMLSerializable) member;
                frame.isObject = true;
            }
            else
            {
                frame.owner = owner;
                // A plain element reuses its parent's object, so the readElement and endElement
                // that follow go to the same object.
                owner.startElement(localName, partialObjects, frame.attributes);
            }
        }
        frames.add(frame);
    }

    public void characters(char[] ch, int start, int length)
    {
        if (!frames.isEmpty())
            ((Frame) frames.get(frames.size() - 1)).text.append(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        Frame frame = (Frame) frames.remove(frames.size() - 1);
        // The root gets no endElement call of its own.
        if (frames.isEmpty())
            return;
        IXMLSerializable parent = ((Frame) frames.get(frames.size() - 1)).owner;
        if (!frame.isObject && !frame.hasChildren)
        {
            String nil = frame.attributes.getValue(ClassFactory.XSI_NAMESPACE, "nil");
            // Only xsi:nil exactly "true" reads as null; leaf text is passed untrimmed.
            String text = "true".equals(nil) ? null : frame.text.toString();
            parent.readElement(localName, text, frame.attributes, partialObjects);
        }
        // Also called for a member object's element, although no startElement was reported for it.
        parent.endElement(localName, partialObjects);
    }
}
