package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * A value that holds formula text as it stands; the computed text and the display text are both
 * just that stored text.
 */
public class ExpressionValue
        extends Value
        implements IExpressionValue, IClone
{
    /**
     * Starts as the empty string, so getExpression and hasContent do not hit null unless
     * setExpression(null) is called.
     */
    private String expression = "";

    // default constructor
    public ExpressionValue()
    {
        super();
    }

    /**
     * The source must implement IClone, since the copy is done by its copyTo.
     */
    public ExpressionValue(IExpressionValue source)
    {
        super();
        ((IClone) source).copyTo(this, true);
    }

    /**
     * Copy certain attributes to another IExpressionValue object
     * @param dst IExpressionValue. Destination object
     * @param deep boolean. If true, the copy is deep, otherwise it is shallow
     */
    public void copyTo(Object dst, boolean deep)
    {
        if (!(dst instanceof IExpressionValue))
        {
            throw new ClassCastException();
        }
        IExpressionValue cp = (IExpressionValue)dst;
        if (deep)
        {
            // A deep copy builds a new String object; a null expression would throw here, while
            // the shallow branch below passes null through.
            cp.setExpression(new String(this.expression));
        }
        else
        {
            cp.setExpression(this.expression);
        }
    }

    /**
     * Clone itself
     * @return Object clone
     * @see IClone
     */
    public Object clone(boolean deep)
    {
        Object clone = new ExpressionValue();
        this.copyTo(clone, deep);
        return clone;
    }

    /**
     * Return true if both objects has the same content
     * @param dst Object - second object
     * @return boolean true if it has content, false otherwise
     */
    public boolean hasContent(Object dst)
    {
        // Only the expression text is compared; state held in the Value base class is not part of
        // this check.
        boolean b;
        if (dst == null)
        {
            return false;
        }
        if (!(dst instanceof IExpressionValue))
        {
            return false;
        }
        IExpressionValue cp = (IExpressionValue) dst;
        // Throws a NullPointerException if this expression has been set to null.
        b = this.getExpression().equals(cp.getExpression());
        if (!b)
        {
            return false;
        }
        return true;
    }

    /**
     * Create new collection item
     *
     * @param localName String
     * @param attributes Attributes
     * @param context XMLSerializationContext
     * @param locators Map
     * @param isHandled boolean[]
     * @return Object object related to the new collection object
     */
    public Object createMember(String localName, Attributes attributes, XMLSerializationContext context, Map locators,
            boolean[] isHandled)
    {
        return null;
    }

    /**
     * Handle end of element
     *
     * @param localName String
     * @param locators Map
     */
    public void endElement(String localName, Map locators)
    {
        // do nothing
    }

    /**
     * Handle start of element
     *
     * @param localName String
     * @param attributes Map
     * @param locators Attributes
     */
    public void startElement(String localName, Map attributes, Attributes locators)
    {
        // do nothing
    }

    // interface

    /**
     * Get expression text
     */
    public String getExpression()
    {
        return this.expression;
    }

    /**
     * Computes the text for the expression.
     */
    public String computeText()
    {
        return this.expression;
    }

    /**
     * Display text for the expression
     */
    public String displayText(java.util.Locale locale)
    {
        // The locale is not used; the stored text is returned unchanged.
        return this.expression;
    }

    /**
     * Read XML element
     *
     * @param elemName String
     * @param elemText String
     * @param attributes Attributes
     * @param locators Map
     */
    public void readElement(String elemName, String elemText, Attributes attributes,
            Map locators)
    {
        // The base class reads its own elements first, so this class only has to pick out
        // "Expression".
        super.readElement(elemName, elemText, attributes, locators);
        if (elemName.equals("Expression"))
        {
            this.expression = elemText;
            return;
        }
    }

    /**
     * Save object in stand alone xml file
     *
     * @param writer XMLWriter
     * @param context XMLSerializationContext
     * @throws IOException
     */
    public void save(XMLWriter writer, XMLSerializationContext context)
            throws java.io.IOException
    {

        String className = XMLConverter.getXMLFromClassName(getClass().getName());
        writer.writeStartElement("CrystalReports.ExpressionValue", XMLSerializationHelper.getHeaderAttributes(className));
        saveContents(writer, context);
        writer.writeEndElement("CrystalReports.ExpressionValue");
    }

    /**
     * Save object contained in another object
     *
     * @param writer XMLWriter
     * @param tag String
     * @param context XMLSerializationContext
     * @throws IOException
     */
    public void save(XMLWriter writer, String tag, XMLSerializationContext context)
            throws java.io.IOException
    {
        writer.writeStartObjectElement(tag, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(tag);
    }

    /**
     * Save contents of class
     *
     * @param writer XMLWriter
     * @param context XMLSerializationContext
     * @throws IOException
     */
    public void saveContents(XMLWriter writer, XMLSerializationContext context)
            throws java.io.IOException

    {
        // Base-class content is written ahead of "Expression", in the same order readElement sees
        // it.
        super.saveContents(writer, context);
        // Serialize property: ExpressionValue.expression
        writer.writeTextElement("Expression", this.expression, null);
    }

    /**
     * Set expression text
     */
    public void setExpression(String expr)
    {
        this.expression = expr;
    }
}
