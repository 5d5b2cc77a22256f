/*
 * Holds one field reference of a paragraph as a data source string, and copies, compares and
 * XML-serializes it. The string is the element's only state. copyTo sets it on the target and
 * hasContent compares it. saveContents writes it as a DataSource text element, and readElement
 * reads it back from one.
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
 * A field in a paragraph, named by its data source in formula form, such as <code>{Orders.Region}</code>.
 *
 * @see Paragraph
 */
public class ParagraphFieldElement implements IParagraphFieldElement, IClone, IXMLSerializable
{
	/**
	 * Null until it is set or read; a null value is still passed to writeTextElement on save.
	 */
	private String dataSource = null;

	public ParagraphFieldElement()
	{
	}

	public Object clone(boolean deep)
	{
		ParagraphFieldElement newObj = new ParagraphFieldElement();
		copyTo(newObj, deep);
		return newObj;
	}

	/**
	 * The deep flag makes no difference, since the only state is a String, which is immutable.
	 */
	public void copyTo(Object toObj, boolean deep)
	{
		if(toObj == null)
			throw new java.lang.NullPointerException();
		// copyTo needs this concrete class because the interface has no setter, unlike hasContent,
		// which accepts any IParagraphFieldElement.
		if(toObj instanceof ParagraphFieldElement == false)
			throw new java.lang.ClassCastException();
		((ParagraphFieldElement)toObj).setDataSource(dataSource);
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

	public String getDataSource()
	{
		return dataSource;
	}

	public boolean hasContent(Object otherObject)
	{
		if(otherObject == null)
			return false;
		if(!(otherObject instanceof IParagraphFieldElement))
			return false;
		// Only the data source is compared, so two field elements naming the same source match
		// even when they are different instances.
		return CloneUtil.equalStrings(dataSource, ((IParagraphFieldElement)otherObject).getDataSource());
	}

	public void readElement(String name, String value, Attributes attribs, Map map)
	{
		// Other element names are ignored, so unknown children in the XML leave the data source as
		// it was.
		if(name.equals("DataSource"))
			dataSource = value;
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
		writer.writeTextElement("DataSource", dataSource, null);
	}

	public void setDataSource(String value)
	{
		dataSource = value;
	}

	public void startElement(String name, Map map, Attributes attribs)
	{
	}
}
