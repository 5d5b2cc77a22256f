/*
 * Holds one run of paragraph text as a single string, and copies, compares and XML-serializes it.
 * clone makes a fresh element and fills it through copyTo, and hasContent compares the text of any
 * IParagraphTextElement. The text travels in XML as a Text element, which saveContents writes and
 * readElement reads back.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * A run of plain text in a paragraph.
 *
 * @see Paragraph
 */
public class ParagraphTextElement implements IParagraphTextElement, IClone, IXMLSerializable
{
	/**
	 * Null until setText or a Text element supplies it.
	 */
	private String text = null;

	public ParagraphTextElement()
	{
	}

	public Object clone(boolean deep)
	{
		ParagraphTextElement newObj = new ParagraphTextElement();
		copyTo(newObj, deep);
		return newObj;
	}

	/**
	 * The text is the only state and is a String, so deep and shallow copies give the same result.
	 */
	public void copyTo(Object toObj, boolean deep)
	{
		if(toObj == null)
			throw new java.lang.NullPointerException();
		// The concrete class is required because only it has setText.
		if(toObj instanceof ParagraphTextElement == false)
			throw new java.lang.ClassCastException();
		((ParagraphTextElement)toObj).setText(text);
	}

	/**
	 * Returns <code>null</code>; the element has no child objects.
	 */
	public Object createMember(String name, Attributes attributes, XMLSerializationContext serContext, Map idMap, boolean[] abort)
	{
		return null;
	}

	public void endElement(String name, Map map)
	{
	}

	public String getText()
	{
		return text;
	}

	public boolean hasContent(Object otherObject)
	{
		if(otherObject == null)
			return false;
		if(!(otherObject instanceof IParagraphTextElement))
			return false;
		// Only the text decides the result, so two elements with equal text count as having the
		// same content.
		return CloneUtil.equalStrings(text, ((IParagraphTextElement)otherObject).getText());
	}

	public void readElement(String name, String value, Attributes attribs, Map map)
	{
		// Any other element name is ignored.
		if(name.equals("Text"))
			text = value;
	}

	public void save(XMLWriter writer, XMLSerializationContext serContext) throws IOException
	{
		String clsName = XMLConverter.getXMLFromClassName(getClass().getName());
		writer.writeStartElement(clsName, XMLSerializationHelper.getHeaderAttributes(clsName));
		saveContents(writer, serContext);
		writer.writeEndElement(clsName);
	}

	public void save(XMLWriter writer, String nodeName, XMLSerializationContext serContext) throws IOException
	{
		writer.writeStartObjectElement(nodeName, "2", this, serContext);
		saveContents(writer, serContext);
		writer.writeEndElement(nodeName);
	}

	public void saveContents(XMLWriter writer, XMLSerializationContext serContext) throws IOException
	{
		writer.writeTextElement("Text", text, null);
	}

	public void setText(String value)
	{
		text = value;
	}

	public void startElement(String name, Map map, Attributes attribs)
	{
	}
}
