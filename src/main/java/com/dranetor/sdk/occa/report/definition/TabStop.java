package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import org.xml.sax.Attributes;

/**
 * Represents a single tabstop, or the position of a tab for an individual paragraph.
 *
 * <code>TabStop</code> implements the <code>ITabStop</code> interface.
 *
 * @see TabStops
 *
 */

public class TabStop implements ITabStop, IClone, com.dranetor.xml.serialization.IXMLSerializable
{
 	/**
 	 * The offset is a plain int with no range check; any value, including a negative one, is
 	 * stored and written as given.
 	 */
 	private int xOffset = 0;
 	/**
 	 * Starts as useDefault and can never become null through setAlignment, which throws on null.
 	 */
 	private Alignment alignment = Alignment.useDefault;

	/**
	 * Creates a new <code>TabStop</code> object from the specified <code>ITabStop</code> object.
	 *
	 * @param tabStop The <code>ITabStop</code> object.
	 *
	 */
	public TabStop(ITabStop tabStop)
	{
		((IClone)tabStop).copyTo(this, true);
	}

	/**
	 * Creates a <code>TabStop</code> object.
	 *
	 */
	public TabStop()
	{
	}

	/**
	 * Creates and returns a copy of this <code>TabStop</code> object.
	 *
	 * @param deep 
	 * Set to <code>true</code> for a deep (or full) copy. <br>
	 * Set to <code>false</code> for a shallow copy.
	 *
	 * @return
	 * A reference to the new clone of the <code>TabStop</code> object.
	 *
	 * @see #copyTo
	 *
	 */
	public Object clone(boolean deep)
	{
		TabStop newObj = new TabStop();
		copyTo(newObj, deep);
		return newObj;
	}

	/**
	 * Copies the fields from this <code>TabStop</code> tab stop to the specified new object (<code>toObj</code>).
	 *
	 * @param toObject The destination of the copy.
	 * @param deep     Set to <code>true</code> for a deep copy. <br>
	 *                 Set to <code>false</code> for a shallow copy.
	 *
	 * @see #clone
	 *
	 */
	public void copyTo(Object toObject, boolean deep)
	{
		// A null destination is rejected before the type check so that it gives a
		// NullPointerException and not a ClassCastException.
		if(toObject == null)
			throw new java.lang.NullPointerException();
		if (toObject instanceof ITabStop == false)
			throw new java.lang.ClassCastException();

		// Typecast to an object that the compiler can accept.
		ITabStop newObj = (ITabStop)toObject;

		// Copy each primitive and String object member.
		newObj.setXOffset(xOffset);
		// The copy goes through the setter, so the destination's own null check on alignment still
		// applies.
		newObj.setAlignment(alignment);
	}

	/**
	 * Returns <code>null</code>; a tab stop has no child objects.
	 *
	 * @param name 	 The name of the object to create.
	 * @param attribs  Specifies any attributes for the object to create.
	 * @param serContext Stores contextual information for serializing and deserializing.
	 * @param idMap	 Stores a map of the object IDs and their addresses.
	 * @param abort 	 A <code>boolean</code> array; not used.
	 *
	 * @return
	 * Always <code>null</code>.
	 *
	 * @see #startElement
	 * @see #endElement
	 *
	 */
	public Object createMember(String name,
										Attributes attribs,
										com.dranetor.xml.serialization.XMLSerializationContext serContext,
										java.util.Map idMap,
										boolean[] abort)
	{
		// A tab stop has no child objects, so child elements create nothing.
		return null;
	}

	public void endElement(String name, java.util.Map map)
	{
	}

	/**
	 * Returns an enumerated value that represents the alignment of the tab stop.
	 * @return An <code>Alignment</code> object that represents the alignment of the tab stop.
	 *
	 * @see #setAlignment
	 *
	 */
	public Alignment getAlignment()
	{
		return alignment;
	}

	/**
	 * Returns an integer that represents the horizontal position of the specified tab stop.
	 *
	 * @return
	 * An <code>int</code> that represents the horizontal position of the specified tab stop.
	 *
	 * @see #setXOffset
	 *
	 */
	public int getXOffset()
	{
		return xOffset;
	}

	/**
	 * Returns a <code>boolean</code> value that indicates if this object is equal to another object.
	 *
	 * @param otherObject The object to which this object is to be compared.
	 *
	 * @return
	 * A <code>boolean</code> value that indicates if this object is equal to another object. <br>
	 * Returns <code>true</code> if this object is equal to another object. <br>
	 * Returns <code>false</code> if this object is not equal to another object.
	 *
	 */
	public boolean hasContent(Object otherObject)
	{
		if(otherObject == null)
			return false;

		if(!(otherObject instanceof ITabStop))
			return false;
		// Any ITabStop is accepted, not only TabStop, so instances of other implementations can
		// compare equal.
		ITabStop otherMem = (ITabStop)otherObject;

		// Compare each non-object member.
		if(xOffset != otherMem.getXOffset())
			return false;
		// Reference comparison works because Alignment values are taken from shared constants such
		// as from_string returns.
		if(alignment != otherMem .getAlignment())
			return false;

		return true;
	}

	/**
	 * Reads the XML into this object.
	 *
	 * @param name   The name of the XML element.
	 * @param value  The XML new element value.
	 * @param attribs  The attributes in this new XML element.
	 * @param map 	   A map of the XML content for this object.
	 *
	 * @see #startElement
	 * @see #endElement
	 *
	 */
	public void readElement(String name,
									String value,
									Attributes attribs,
									java.util.Map map)
	{
		// Handle each element in the XML. The NodeName is the key to finding the
		// element.
		if(name.equals("XOffset"))
			xOffset = XMLConverter.getInt(value);
		else if(name.equals("Alignment"))
			alignment = Alignment.from_string(value);
	}

	/**
	 * Writes this object to XML as a top-level element.
	 *
	 * @param writer The <code>XMLWriter</code> object.
	 * @param serContext Stores contextual information for serializing and
	 *                 deserializing.
	 *
	 * @see #saveContents
	 *
	 */
	public void save(com.dranetor.xml.serialization.XMLWriter writer,
							com.dranetor.xml.serialization.XMLSerializationContext serContext) throws java.io.IOException
	{
		java.lang.String clsName = XMLConverter.getXMLFromClassName(getClass().getName());

		writer.writeStartElement(
										"CrystalReports.TabStop",
										XMLSerializationHelper.getHeaderAttributes(clsName));

		saveContents(writer, serContext);

		writer.writeEndElement("CrystalReports.TabStop");
	}

	/**
	 * Writes this object to XML.
	 *
	 * @param writer The <code>XMLWriter</code> object.
	 * @param nodeName A reference to the node name of this object.
	 * @param serContext Stores contextual information for serializing and
	 *                 deserializing.
	 *
	 * @see #saveContents
	 *
	 */
	public void save(com.dranetor.xml.serialization.XMLWriter writer,
							java.lang.String nodeName,
							com.dranetor.xml.serialization.XMLSerializationContext serContext) throws java.io.IOException
	{
		// The "2" passed here is handed to the writer unchanged together with this object and the
		// context.
		writer.writeStartObjectElement(nodeName, "2", this, serContext);

		saveContents(writer, serContext);

		writer.writeEndElement(nodeName);
	}

	/**
	 * Places the context of this object into a node structure that can be saved as XML.
	 *
	 * @param writer The <code>XMLWriter</code> object.
	 * @param serContext Stores contextual information for serializing and
	 *                 deserializing.
	 *
	 * @see #save
	 *
	 */
	public void saveContents(XMLWriter writer,
							XMLSerializationContext serContext) throws java.io.IOException
	{

		writer.writeIntElement("XOffset", xOffset, null);
		// The alignment is written through its string form; readElement turns that string back
		// with Alignment.from_string.
		writer.writeEnumElement("Alignment", alignment, null);
	}

	/**
	 * Specifies the tab stop's horizontal position.
	 *
	 * @param value
	 * An <code>int</code> that represents the horizontal position of the 
	 * specified tab stop.
	 *
	 * @see #getXOffset
	 *
	 */
	public void setXOffset(int value)
	{
		xOffset = value;
	}

	/**
	 * Specifies the alignment of the tab stop.
	 *
	 * @param alignment An <code>Alignment</code> object that represents the alignment of the tab stop.
	 *
	 * @see #getAlignment
	 *
	 */
	public void setAlignment(Alignment alignment)
	{
		// Null is rejected so that getAlignment and saveContents always have a value to use.
		if(alignment == null)
			throw new IllegalArgumentException();
		this.alignment = alignment;
	}

	/**
	 * Called at the start of an XML element; does nothing.
	 *
	 * @param name 	 The name of the XML element.
	 * @param map	 A map of the XML content for this object.
	 * @param attribs  The attributes of the XML element.
	 *
	 * @see #createMember
	 * @see #endElement
	 *
	 */
	public void startElement(String name,
								java.util.Map map,
								Attributes attribs)
	{
	}
}
