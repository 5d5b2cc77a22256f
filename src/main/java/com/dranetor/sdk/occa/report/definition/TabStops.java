package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import org.xml.sax.Attributes;

/**
 * Represents a collection of {@link TabStop} objects.
 *
 * Add new <code>TabStop</code> objects to a <code>TabStops</code> collection with the 
 * {@link #add TabStops.add} method.
 *
 * @see TabStop
 *
 */

public class TabStops extends ReportSDKVector implements IClone, com.dranetor.xml.serialization.IXMLSerializable
{
	/**
	 * Creates a <code>TabStops</code> collection from the specified <code>TabStops</code> collection object.
	 *
	 * @param tabStops The <code>TabStops</code> collection object.
	 *
	 */
	public TabStops(TabStops tabStops)
	{
		((IClone)tabStops).copyTo(this, true);
	}

	/**
	 * Creates a <code>TabStops</code> collection.
	 *
	 */
	public TabStops()
	{
	}

	/**
	 * Adds a new <code>TabStop</code> object to the collection.
	 *
	 * @param object
	 * The <code>TabStop</code> object that is added to the collection.
	 * Must not be <code>null</code> and must implement <code>ITabStop</code>.
	 *
	 * @return
	 * The result of adding the object to the underlying collection.
	 *
	 */
	public boolean add(Object object)
	{
		// Both checks run before anything is stored, so the collection only ever holds non-null
		// ITabStop items and getTabStop can cast safely.
		if(object == null)
			throw new java.lang.NullPointerException();
		if(object instanceof ITabStop == false)
			throw new java.lang.ClassCastException();

		return super.add(object);
	}

	/**
	 * Inserts a <code>TabStop</code> object (<code>object</code>) into the collection at the position (<code>index</code>) specified.
	 *
	 * @param index
	 * The position into which the <code>TabStop</code> object is inserted (this represents the tab stop number). <br>
	 * The collection is zero-based, so <code>0</code> represents the first tab stop. <br>
	 * If the collection is empty, set <code>index</code> to <code>0</code> (or use the <code>add()</code> method).
	 * @param object
	 * The <code>TabStop</code> object to insert.
	 *
	 */

	public void add(int index, Object object)
	{
		// Uses the same checks as add(Object); the index is checked by the underlying collection.
		if(object == null)
			throw new java.lang.NullPointerException();
		if(object instanceof ITabStop == false)
			throw new java.lang.ClassCastException();

		super.add(index, object);
	}

	/**
	 * Creates an object for a child XML element and adds it to the collection if it is a tab stop.
	 *
	 * @param name 	 The name of the object to create.
	 * @param attribs  Specifies any attributes for the object to create.
	 * @param serContext Stores contextual information for serializing and deserializing.
	 * @param idMap	 Stores a map of the object IDs and their addresses.
	 * @param abort 	 A <code>boolean</code> array passed on to the class factory.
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
		// Check the node name. If it matches the name of a collection element, then
		// add the new object to the collection. Return a reference
		// to the new object.
		Object member = com.dranetor.xml.serialization.ClassFactory.createObject(attribs, serContext, abort);
		// The factory is called for every child element, but only objects under a "TabStop"
		// element are added; others are returned without being stored.
		if (name.equals("TabStop") && member != null)
			add((Object)member);

		// The object is returned even when it was not added, so the parser can still give it its
		// content.
		return (Object)member;
	}

	/**
	 * Indicates the end of the XML element that is being parsed.
	 *
	 */

	public void endElement(String name, java.util.Map map)
	{
	}

	/**
	 * Returns a <code>TabStop</code> object from the collection.
	 *
	 * @param index 
	 * The position in the collection (tab stop number) of the tab stop to return. <br>
	 * The collection is zero-based, so <code>0</code> represents the first tab stop.
	 *
	 * @return
	 * An <code>ITabStop</code> object.
	 *
	 */
	public ITabStop getTabStop(int index)
	{
		// The cast is sound because add only accepts ITabStop items.
		return (ITabStop)get(index);
	}

	/**
	 * Does nothing; the items of the collection are read through {@link #createMember}.
	 *
	 * @param name 	 The name of the XML element.
	 * @param value  The XML element value.
	 * @param attribs  The attributes of the XML element.
	 * @param map  A map of the XML content for this object.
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
										"CrystalReports.TabStops",
										XMLSerializationHelper.getHeaderAttributes(clsName));

		saveContents(writer, serContext);

		writer.writeEndElement("CrystalReports.TabStops");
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
	 * @exception java.io.IOException Thrown if the XML cannot be written.
	 *
	 * @see #save
	 *
	 */
	public void saveContents(XMLWriter writer,
							XMLSerializationContext serContext) throws java.io.IOException
	{
		int count = size();
		// Every item is written under the element name "TabStop", which is the name createMember
		// looks for when loading.
		for(int i = 0; i < count; ++i)
			((IXMLSerializable)getTabStop(i)).save(writer, "TabStop", serContext);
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
