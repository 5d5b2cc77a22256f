package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.Strings;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Represent an alert.
 *
 */
public class Alert
implements IClone, IAlert, IXMLSerializable
{
    /**
     * Constructor for an IAlert object.
     *
     * @param alert to clone.
     */

    public Alert(IAlert alert)
    {
        // The argument must also implement IClone, or this throws ClassCastException. The copy is
        // always deep.
        IClone ic = (IClone)alert;
        ic.copyTo(this, true);
    }

    public Alert()
    {
    }

    /**
     * Creates a new Alert and copies the contents of this
     * object into it.
     *
     * @param deep is the deep clone flag
     * @return Object to return.
     *
     */
    public Object clone(boolean deep)
    {
        IAlert t = new Alert();
        copyTo(t, deep);
        return t;
    }

    /**
     * Copies the data from this object to 'dst'. dst must be of the
     * correct interface type, and the object's data is populated
     * into the IAlert passed in.
     *
     * @param dst is the object to copy this object to
     * @param deep is the deep clone flag
     *
     * @exception NullPointerException thrown if dst is null
     *
     * @exception ClassCastException thrown if dst is not the target
     * object type
     */
    public void copyTo(Object dst, boolean deep)
    {
        if (dst == null)
            throw new NullPointerException();

        if (!(dst instanceof IAlert))
            throw new ClassCastException();

        IAlert d = (IAlert)dst;

        d.setName(name);
        d.setMessage(message);
        d.setEnable(enable);
        // Only a deep copy clones the formula; a shallow copy shares the same formula instance
        // with dst.
        if ((messageFormula != null) && deep)
            d.setMessageFormula((IFormulaField)((IClone)messageFormula).clone(deep));
        else
            d.setMessageFormula(messageFormula);
        if ((conditionFilter != null) && deep)
            d.setConditionFilter((IFilter)((IClone)conditionFilter).clone(deep));
        else
            d.setConditionFilter(conditionFilter);
    }

    /**
     * Creates a Java object that will be used to represent a node
     * in the parsed tree
     *
     * @param elementType is the element type
     * @param attributes is the attributes of this particular instance
     * @param context is the serialization context
     * @param containment is the objects that were created which
     * contain this element
     * @param implicitAttributes is a flag to indicate if they are implicit
     *
     * @return The new Java object
     *
     */
    public Object createMember(String elementType,
                               Attributes attributes,
                               XMLSerializationContext context,
                               Map containment,
                               boolean [] implicitAttributes)
    {
        // An object is created for every child element, but only MessageFormula and
        // ConditionFilter are kept. Others are returned and not stored.
        Object ret = ClassFactory.createObject(attributes, context, implicitAttributes);

        if (elementType.equals("MessageFormula"))
        {
            if (ret != null)
                messageFormula = (IFormulaField)ret;
        }
        else
        if (elementType.equals("ConditionFilter"))
        {
            if (ret != null)
                conditionFilter = (IFilter)ret;
        }

        return ret;
    }

    /**
     * Ends an element in the parsed tree
     *
     * @param elementType is the element type
     * @param containment is the objects of this type
     *
     */
    public void endElement(String elementType,
                           Map containment)
    {
    }

    /**
     * Returns the filter used to contain conditions of when
     * this alert is triggered.
     *
     * @return the Condition Filter
     *
     */
    public IFilter getConditionFilter()
    {
        return conditionFilter;
    }

    /**
     * Returns the message used to show when this alert
     * is triggered.
     *
     * @return the message
     *
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * Returns the message formula field which contains the
     * custom text used in the alert when triggered.
     *
     * @return the Message Formula
     *
     */
    public IFormulaField getMessageFormula()
    {
        return messageFormula;
    }

    /**
     * Returns the alert name.
     *
     * @return the Alert Name
     *
     */
    public String getName()
    {
        return name;
    }

    /**
     * Returns true if 'dst' has the same content as this
     * object. The test is done recursively if necessary.
     *
     * @param dst is the object to compare this object with
     *
     * @return true if they are equal, false otherwise.
     *
     */
    public boolean hasContent(Object dst)
    {
        if (dst == null)
            return false;

        if ( !(dst instanceof IAlert) )
            return false;

        IAlert d = (IAlert)dst;

        if (enable != d.isEnable())
            return false;

        if (!CloneUtil.equalStrings(name, d.getName()))
            return false;

        if (!CloneUtil.equalStrings(message, d.getMessage()))
            return false;

        // CloneUtil.hasContent handles the case where either side is null.
        if (!CloneUtil.hasContent(getMessageFormula(), d.getMessageFormula()))
            return false;

        if (!CloneUtil.hasContent(getConditionFilter(), d.getConditionFilter()))
            return false;

        return true;
    }

    /**
     * Returns true if this alert is active.
     *
     * @return the Enabled Flag
     *
     */
    public boolean isEnable()
    {
        return enable;
    }

    /**
     * Returns tokened formula names in the message formula field
     * of this object. These tokens correspond
     * to other formula fields in the report. These tokens are
     * used in the message field when it is displayed and must
     * be resolved to its corresponding field. The returned
     * array contains these tokens. If enumerating the tokens
     * is not needed, use the getMessageFormula method to
     * access the field.
     *
     * @return the tokened message formula names in the message formula
     * field. This method returns null when there is no message formula
     * or its text is null.
     * Tokens are represented in the message data using enclosing braces
     * So a formula named formula1 would be represented in the message field
     * as {formula1}. This function will strip out the braces when returning
     * the string array.
     *
     */
    public String[] parseMessageFormula() {
    	if (this.messageFormula == null) {
    		return null;
    	}

    	String field = this.messageFormula.getText();

    	if (field == null) {
    		return null;

    	}

    	// Example: "Sum {a} of {b}" gives ["a","b"], "{}" gives one empty name, "{x{y}" gives
    	// "x{y", and "{a} {b" gives ["a"] because the unclosed brace ends the scan.
    	int beginBrace = field.indexOf("{");
    	Strings strings = new Strings();
    	String formulaName = "";

    	while (beginBrace >= 0) {
    		int endBrace = field.indexOf("}", beginBrace + 1);
    		// endBrace is never 0 here, because the search starts after a brace at index 0 or
    		// later. So > 0 only tests whether a closing brace was found.
    		if (endBrace > 0) {
    			formulaName = field.substring(beginBrace + 1, endBrace);
    			strings.add(formulaName);
    		} else {
    			// unclosed brace: no further tokens
    			break;
    		}
    		// The search resumes after the closing brace, so a brace inside a closed token doesn't
    		// start a new one.
    		beginBrace = field.indexOf("{", endBrace + 1);
    	}
    	return strings.toStringArray();
    }

    /**
     * Serialization routine.
     */

    public void readElement(String elementType,
                            String content,
                            Attributes attributes,
                            Map containment)
    {
        // Element names are case-sensitive and unknown names are ignored. The formula and filter
        // arrive through createMember, not here.
        if (elementType.equals("Name"))
            name = content;
        else
        if (elementType.equals("Message"))
            message = content;
        else
        if (elementType.equals("Enable"))
            enable = XMLConverter.getBooleanValue(content);
    }

    /**
     * Serializes itself
     *
     * @param writer is the target to store the XML
     * @param context is the serialization context
     *
     * @exception IOException thrown if an I/O error occurs
     */
    public void save(XMLWriter writer,
                     XMLSerializationContext context)
    throws IOException
    {
        writer.writeStartElement("CrystalReports.Alert",
                                 XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
        saveContents(writer, context);
        writer.writeEndElement("CrystalReports.Alert");
    }

    /**
     * Save the contents of an object as a contained part of an object
     *
     * @param writer is the target to store the XML
     * @param name is the name of the generating tag
     * @param context is the serialization context
     *
     * @exception IOException thrown if an I/O error occurs
     */
    public void save(XMLWriter writer, String name,
                     XMLSerializationContext context)
    throws IOException
    {
        // The written element names must match those readElement and createMember recognise, or a
        // round trip drops values.
        writer.writeStartObjectElement(name, "2", this, context);
        saveContents(writer, context);
        writer.writeEndElement(name);
    }

    /**
     * Saves the object contents
     *
     * @param writer is the target to store the XML
     * @param context is the serialization context
     *
     * @exception IOException thrown if an I/O error occurs
     */
    public void saveContents(XMLWriter writer,
                             XMLSerializationContext context)
    throws IOException
    {
        writer.writeTextElement("Name", name, null);
        writer.writeTextElement("Message", message, null);
        writer.writeBooleanElement("Enable", enable, null);
        writer.writeObjectElement( (IXMLSerializable)messageFormula, "MessageFormula", context);
        writer.writeObjectElement( (IXMLSerializable)conditionFilter, "ConditionFilter", context);
    }

    /**
     * Sets the conditionFilter to the specified value.
     *
     * @param cf is the new value for conditionFilter.
     */
    public void setConditionFilter(IFilter cf)
    {
        conditionFilter = cf;
    }

    /**
     * Sets the enable to the specified value.
     *
     * @param b is the new value for enable.
     */
    public void setEnable(boolean b)
    {
        enable = b;
    }

    /**
     * Sets the message to the specified value.
     *
     * @param m is the new value for message.
     */
    public void setMessage(String m)
    {
        message = m;
    }

    /**
     * Sets the messageFormula to the specified value.
     *
     * @param mf is the new value for messageFormula.
     */
    public void setMessageFormula(IFormulaField mf)
    {
        messageFormula = mf;
    }

    /**
     * Sets the name to the specified value.
     *
     * @param n is the new value for name.
     */
    public void setName(String n)
    {
        name = n;
    }

    /**
     * Invoked when an element is read from the serialized object
     *
     * @param elementType is the element type
     * @param containment is the objects that were created which
     * contain this element
     * @param attributes is the element attributes
     *
     */
    public void startElement(String elementType,
                             Map containment,
                             Attributes attributes)
    {
    }

    private String name = null;
    private String message = null;
    private boolean enable = false;
    private IFormulaField messageFormula = null;
    private IFilter conditionFilter = null;
}
