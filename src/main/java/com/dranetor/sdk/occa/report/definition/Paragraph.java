/*
 * Holds one paragraph of a text object, with its font colour, reading order and element list, and
 * copies, compares and XML-serializes it. clone and copyTo copy into any IParagraph, and
 * hasContent compares the three members one by one. saveContents writes the three members. When
 * loading, readElement restores the reading order and createMember builds the font colour and the
 * element list from their child elements.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * A paragraph of a text object: its font colour, reading order and elements.
 *
 * @see TextObject
 * @see ParagraphElements
 */
public class Paragraph implements IParagraph, IClone, IXMLSerializable
{
	private IFontColor fontColor = null;
	/**
	 * Left-to-right unless a ReadingOrder element is read or setReadingOrder is called.
	 */
	private ReadingOrder readingOrder = ReadingOrder.leftToRight;
	/**
	 * Starts as an empty list, so a new paragraph's getParagraphElements returns a list that
	 * copyTo can fill; createMember only ever replaces it with a non-null list, so it is never
	 * null.
	 */
	private ParagraphElements paragraphElements = new ParagraphElements();

	public Paragraph()
	{
	}

	public Object clone(boolean deep)
	{
		Paragraph newObj = new Paragraph();
		copyTo(newObj, deep);
		return newObj;
	}

	/**
	 * The elements are copied into the destination's own element list; a deep copy also clones
	 * each element and the font colour.
	 */
	public void copyTo(Object toObj, boolean deep)
	{
		if(toObj == null)
			throw new java.lang.NullPointerException();
		// The target need only implement IParagraph, so another implementation can receive the
		// copy.
		if(toObj instanceof IParagraph == false)
			throw new java.lang.ClassCastException();
		IParagraph newObj = (IParagraph)toObj;

		newObj.setReadingOrder(readingOrder);
		// A deep copy clones the colour through IClone, so the colour must implement it; a shallow
		// copy, or a null colour, sets the same reference on the target.
		if(fontColor != null && deep)
			newObj.setFontColor((IFontColor)((IClone)fontColor).clone(deep));
		else
			newObj.setFontColor(fontColor);
		// IParagraph has no setter for the elements, so they are copied into the list the target's
		// getParagraphElements returns, which must not be null.
		paragraphElements.copyTo(newObj.getParagraphElements(), deep);
	}

	public Object createMember(String name, Attributes attributes, XMLSerializationContext serContext, Map idMap, boolean[] abort)
	{
		Object member = null;
		if(name.equals("FontColor"))
		{
			member = ClassFactory.createObject(attributes, serContext, abort);
			// A null result from ClassFactory leaves the current colour unchanged; the element
			// list below follows the same rule.
			if(member != null)
				fontColor = (IFontColor)member;
		}
		else if(name.equals("ParagraphElements"))
		{
			member = ClassFactory.createObject(attributes, serContext, abort);
			if(member != null)
				paragraphElements = (ParagraphElements)member;
		}
		return member;
	}

	public void endElement(String name, Map map)
	{
	}

	public IFontColor getFontColor()
	{
		return fontColor;
	}

	public ParagraphElements getParagraphElements()
	{
		return paragraphElements;
	}

	public ReadingOrder getReadingOrder()
	{
		return readingOrder;
	}

	public boolean hasContent(Object otherObject)
	{
		if(otherObject == null)
			return false;
		if(!(otherObject instanceof IParagraph))
			return false;
		IParagraph otherMem = (IParagraph)otherObject;

		if(readingOrder != otherMem.getReadingOrder())
			return false;
		if(!CloneUtil.hasContent(fontColor, otherMem.getFontColor()))
			return false;
		if(!CloneUtil.hasContent(paragraphElements, otherMem.getParagraphElements()))
			return false;
		return true;
	}

	public void readElement(String name, String value, Attributes attribs, Map map)
	{
		if(name.equals("ReadingOrder"))
			readingOrder = ReadingOrder.from_string(value);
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
		writer.writeEnumElement("ReadingOrder", readingOrder, null);
		writer.writeObjectElement(fontColor, "FontColor", serContext);
		writer.writeObjectElement(paragraphElements, "ParagraphElements", serContext);
	}

	public void setFontColor(IFontColor value)
	{
		fontColor = value;
	}

	public void setReadingOrder(ReadingOrder value)
	{
		readingOrder = value;
	}

	public void startElement(String name, Map map, Attributes attribs)
	{
	}
}
