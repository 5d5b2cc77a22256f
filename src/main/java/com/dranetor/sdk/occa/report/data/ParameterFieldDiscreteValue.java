/*
 * Holds one parameter value of any object type, and copies, compares, formats and reads or writes
 * it as XML. The value is written and read as a variant element through XMLSerializationHelper,
 * and displayText and computeText pass it to the formatting helpers of Value.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Represents a discrete value for a parameter field
 */
public class ParameterFieldDiscreteValue extends ParameterFieldValue implements IParameterFieldDiscreteValue, IClone {


	/**
	 * Constructs a ParameterFieldDiscreteValue object.
	 * 
	 * @param from
	 *            the ParameterFieldDiscreteValue object to copy.
	 */
	public ParameterFieldDiscreteValue(IParameterFieldDiscreteValue from) {
		((IClone) from).copyTo(this, true);
	}

	
	/**
	 * Constructs a ParameterFieldDiscreteValue object.
	 */
	public ParameterFieldDiscreteValue() {
		super();
	}

	public Object clone(boolean deep) {
		ParameterFieldDiscreteValue copy = new ParameterFieldDiscreteValue();
		this.copyTo(copy, deep);
		return copy;
	}

	/**
	 * Turns the value into literal text through Value.toLiteral; displayText instead formats it
	 * for a locale.
	 */
	public String computeText() {
		return Value.toLiteral(value);
	}
	

	/**
	 * A deep copy stores Value.toStorable of the value, while a shallow copy shares the same
	 * object. A target of the wrong type throws ClassCastException only after the base copy has
	 * run.
	 */
	public void copyTo(Object to, boolean deep) {
		super.copyTo(to, deep);

		if (!(to instanceof IParameterFieldDiscreteValue))
			throw new ClassCastException();
		
		super.copyTo(to, deep);
		IParameterFieldDiscreteValue copy = (IParameterFieldDiscreteValue) to;
		
		if (deep) {
			copy.setValue(Value.toStorable(value));
		} else {
			copy.setValue(value);
		}
	}

	/**
	 * A nested Value object built by ClassFactory replaces the value; a null result keeps the old
	 * one.
	 */
	public Object createMember(String memberName, Attributes atts,
			XMLSerializationContext c, Map children, boolean[] memberDirty) {
		Object o = ClassFactory.createObject(atts, c, memberDirty);

		if (memberName.equals("Value"))
		{
			if (o != null)
			    value = o;
		}
		return o;
	}

	public String displayText(Locale locale) {
		return Value.formatForDisplay(value, locale);
	}

	public void endElement(String openTag, Map context) {

	}

	public Object getValue() {
		return value;
	}

	
	/**
	 * Equal only when the base content matches and the values are equal by CloneUtil.equalObjects.
	 */
	public boolean hasContent(Object other_) {
		if (other_ == null)
			return false;
		if (!(other_ instanceof IParameterFieldDiscreteValue))
			return false;
		IParameterFieldDiscreteValue other = (IParameterFieldDiscreteValue) other_;
		if (!super.hasContent(other))
			return false;
		if (!(CloneUtil.equalObjects(value, other.getValue())))
			return false;
		return true;
	}

	public void readElement(String elementName, String contents, Attributes attributes, Map context) {
		super.readElement(elementName, contents, attributes, context);
		// A text Value element becomes an object through getVariantObject, which is given the
		// element's attributes along with its text.
		if (elementName.equals("Value"))
			value = XMLSerializationHelper.getVariantObject(contents, attributes);
	}

	public void save(XMLWriter writer, XMLSerializationContext c)
			throws IOException {
		String elementName = "CrystalReports.ParameterFieldDiscreteValue";
		java.util.Properties atts = XMLSerializationHelper.getHeaderAttributes(XMLConverter
				.getXMLFromClassName(this.getClass().getName()));
		
		writer.writeStartElement(elementName, atts);
		this.saveContents(writer, c);
		writer.writeEndElement(elementName);
	}

	public void save(XMLWriter writer, String elementName, XMLSerializationContext c)
			throws IOException {

		// A value that is a plain Object instance is written as an empty element.
		if (value != null && value.toString().indexOf("lang.Object") > 0)
			{
				writer.writeStartElement(elementName, null);
				writer.writeEndElement(elementName);
		}
		else
			{
				// Any other value, including null, gets a full member element with the variant
				// Value inside.
				writer.writeStartObjectElement(elementName, "2", this, c);
				this.saveContents(writer, c);
				writer.writeEndElement(elementName);
			}
	
	}

	public void saveContents(XMLWriter writer, XMLSerializationContext c) throws IOException {
		super.saveContents(writer, c);
		XMLSerializationHelper.writeVariantObject(writer, "Value", value, c);
	}

	public void setValue(Object value) {
		this.value = value;
	}

	/**
	 * When a Value tag opens with the VariantType attribute set to String, the value is preset to
	 * an empty string, so a string value does not keep the previous object.
	 */
	public void startElement(String openTag, Map context, Attributes attributeList) {
		if (attributeList != null && openTag != null) {
			String vartype = attributeList.getValue("VariantType");
			if (vartype != null && vartype.equals("String"))
				if (openTag.equals("Value"))
					value = "";

		}

	}

	/**
	 * Any object; it stays null until it is set or read from XML.
	 */
	private Object value = null;

}
