/*
 * Holds three strings for HTML-format prompting feedback (a context handle, a context and a values
 * string) and converts them to and from XML. readElement copies the text of each recognised child
 * element into the matching field. saveContents writes the three fields under the same tags, so a
 * saved object reads back unchanged. save either opens a fixed root tag with header attributes
 * derived from the runtime class name, or an object element named by the caller.
 */
package com.dranetor.sdk.prompting;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class PromptingHTMLFeedback
        implements IPromptingHTMLFeedback,
                IXMLSerializable
{
    /**
     * Tag names shared by reading and writing. The root tag is used only by the two-argument save.
     */
    private static final String ROOT_TAG = "PromptingHTMLFeedback";
    private static final String CONTEXT_HANDLE_TAG = "ContextHandle";
    private static final String CONTEXT_TAG = "Context";
    private static final String VALUES_TAG = "Values";

    private String contextHandle;
    private String values;
    private String context;

    public PromptingHTMLFeedback()
    {
    }

    public String getFormat()
    {
        // The format is fixed for this class, whatever the fields contain.
        return "html";
    }

    public String getContextHandle()
    {
        return contextHandle;
    }

    public void setContextHandle( String contextHandle )
    {
        this.contextHandle = contextHandle;
    }

    public String getValues()
    {
        return values;
    }

    public void setValues( String values )
    {
        this.values = values;
    }

    public String getContext()
    {
        return context;
    }

    public void setContext( String context )
    {
        this.context = context;
    }

    public void startElement( String tag, Map context, Attributes attributes )
    {
    }

    public Object createMember(String str, Attributes attr, XMLSerializationContext ser, Map map, boolean[] aflag)
    {
        return null;
    }

    public void endElement(String tag, Map context)
    {
    }

    /**
     * Unknown tags are ignored, and a tag missing from the XML leaves its field unchanged.
     */
    public void readElement(String tag, String value, Attributes attributes, Map context)
    {
        if (tag.equals(CONTEXT_HANDLE_TAG))
        {
            contextHandle = value;
        }
        else if (tag.equals(CONTEXT_TAG))
        {
            // Qualified with this because the Map parameter is also named context.
            this.context = value;
        }
        else if (tag.equals(VALUES_TAG))
        {
            values = value;
        }
    }

    public void save(XMLWriter writer, XMLSerializationContext ser) throws IOException
    {
        writer.writeStartElement(ROOT_TAG, XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(writer, ser);
        writer.writeEndElement(ROOT_TAG);
    }

    public void save(XMLWriter writer, String elem, XMLSerializationContext ser) throws IOException
    {
            writer.writeStartObjectElement(elem, "2", this, ser);
            saveContents(writer, ser);
            writer.writeEndElement(elem);
    }

    /**
     * Written in the order ContextHandle, Context, Values; readElement does not depend on that
     * order.
     */
    public void saveContents(XMLWriter writer, XMLSerializationContext ser) throws IOException
    {
        writer.writeTextElement(CONTEXT_HANDLE_TAG, contextHandle, null);
        writer.writeTextElement(CONTEXT_TAG, context, null);
        writer.writeTextElement(VALUES_TAG, values, null);
    }

}
