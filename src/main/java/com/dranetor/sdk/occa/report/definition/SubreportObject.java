package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportObjectKind;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import org.xml.sax.Attributes;

/**
 * This class represents a subreport object in a report.
 */

public class SubreportObject extends ReportObject implements ISubreportObject, IClone
{
	/**
	 * The name is held as given; hasContent compares it without regard to case, so two objects
	 * whose names differ only in case count as equal.
	 */
	private String subreportName					= null;
	private boolean enableOnDemand				= false;
	/**
	 * Stays null until set, read from XML or first asked for; getSubreportLinks creates an empty
	 * collection on demand, so saveContents may see null.
	 */
	private SubreportLinks subreportLinks	= null;

	/**
	 * Creates a new <code>SubreportObject</code> object from the specified <code>ISubreportObject</code> object.
	 *
	 * @param subreportObject The <code>ISubreportObject</code> object.
	 *
	 */
	public SubreportObject(ISubreportObject subreportObject)
	{
		// The kind is set before copying so the base copy and any later reads see a subreport kind
		// from the start.
		setKind(ReportObjectKind.subreport);
		((IClone)subreportObject).copyTo(this, true);
	}

	/**
	 * Creates a <code>SubreportObject</code> object.
	 */
	public SubreportObject()
	{
		setKind(ReportObjectKind.subreport);
    }

	/**
	 * Creates and returns a copy of this <code>SubreportObject</code> object.
	 *
	 * @param deep Set to <code>true</code> for a deep (or full) copy. <br>
	 *             Set to <code>false</code> for a shallow copy.
	 *
	 * @return
	 * A reference to the new clone of the <code>SubreportObject</code> object.
	 *
	 * @see #copyTo
	 *
	 */
    public Object clone(boolean deep)
    {
		// A fresh object already carries the subreport kind, so copyTo only has to move the
		// fields.
		SubreportObject newObj = new SubreportObject();
		copyTo(newObj, deep);
		return newObj;
	}

	/**
	 * Copies the fields from this <code>SubreportObject</code> object to the specified new object (<code>toObj</code>).
	 *
	 * @param toObj   The destination of the copy.
	 * @param deep    Set to <code>true</code> for a deep copy. <br>
	 *            Set to <code>false</code> for a shallow copy.
	 *
	 * @see #clone
	 *
	 */
	public void copyTo(Object toObj, boolean deep)
	{
		// The base fields are copied before the type check, so a destination of the wrong type is
		// partly written before the ClassCastException is thrown.
		super.copyTo(toObj, deep);

		// Typecast to an object that the compiler can accept.
		if(toObj instanceof SubreportObject == false)
			throw new java.lang.ClassCastException();
		SubreportObject newObj = (SubreportObject)toObj;

		// Copy each primitive and String object member.
		newObj.setEnableOnDemand(enableOnDemand);
		// Strings are immutable, so sharing the reference is the same as a copy for both shallow
		// and deep copies.
		newObj.setSubreportName(subreportName);

		// Copy each value object by using a recursive call.
		if(subreportLinks != null && deep)
			newObj.setSubreportLinks((SubreportLinks)((IClone)subreportLinks).clone(deep));
		else
			newObj.setSubreportLinks(subreportLinks);
	}

	/**
	 * Creates and returns a temporary object used to load the XML for this object.
	 *
	 * @param name	 The name of the object to create.
	 * @param attributes Specifies any attributes for the object to create.
	 * @param serContext Stores contextual information for serializing and deserializing.
	 * @param idMap	 Stores a map of the object IDs and their addresses.
	 * @param abort 	 A <code>boolean</code> array passed on to the class factory.
	 *
	 * @return
	 * A reference to the object member that is to be created as temporary.
	 *
	 * @see #startElement
	 * @see #endElement
	 *
	 */
	public Object createMember(String name,
										Attributes attributes,
										com.dranetor.xml.serialization.XMLSerializationContext serContext,
										java.util.Map idMap,
										boolean[] abort)
	{
		// The links element creates the subreport links collection; every other
		// element is handled by the base class.
		Object member = null;
		// The links object is kept only when the factory returns one; a null result leaves any
		// existing links in place and is returned to the caller unchanged.
		if(name.equals("Links"))
		{
			Object newMember = com.dranetor.xml.serialization.ClassFactory.createObject(attributes, serContext, abort);
			if (newMember != null)
				subreportLinks = (SubreportLinks)newMember;

			// The new object is returned so the parser sends the child elements of Links to it.
			return newMember;
		}
		else
		{
			return super.createMember(name, attributes, serContext, idMap, abort);
		}
	}

	/**
	 * Nothing is done when an element closes; every field is set in readElement or createMember.
	 */
	public void endElement(String name, java.util.Map map)
	{
	}

	/**
	 * Returns a value that indicates whether the specified subreport object is formatted with on-demand subreports.
	 * 
	 * @return
	 * A <code>boolean</code> that indicates if the subreport object is formatted
	 * with on-demand subreports.
	 *
	 * @see #setEnableOnDemand
	 *
	 */
	public boolean getEnableOnDemand()
	{
		return enableOnDemand;
	}

	/**
	 * Returns a <code>SubreportLinks</code> object that contains information about the linking fields of the specified subreport object.
	 * 
	 * If no collection is set, an empty one is created and stored.
	 *
	 * @return
	 * A <code>SubreportLinks</code> collection that contains the specified 
	 * subreport object's linking fields.
	 *
	 * @see #setSubreportLinks
	 *
	 */
	public SubreportLinks getSubreportLinks()
	{
		// Asking for the links creates and stores an empty collection, so a read changes the
		// object and the getter never returns null.
		if (subreportLinks == null)
    		subreportLinks = new SubreportLinks();
		return subreportLinks;
	}

	/**
	 * Returns the name of the subreport object.
	 *
	 * @return 
	 * <code>String</code> that contains the name of the subreport object.
	 *
	 * @see #setSubreportName
	 *
	 */
	public String getSubreportName()
	{
		return subreportName;
	}

	/**
	 * Returns a <code>Boolean</code> value that indicates if this object is equal to another object.
	 *
	 * @param otherObject The object to which this object is to be compared.
	 *
	 * @return
	 * A  <code>Boolean</code> value that indicates if this object is equal to another object. <br>
	 * Returns <code>true</code> if this object is equal to another object. <br>
	 * Returns <code>false</code> if this object is not equal to another object. 
	 *
	 */
	public boolean hasContent(Object otherObject)
	{
		if(otherObject == null)
			return false;

		if(!(otherObject instanceof SubreportObject))
			return false;
		SubreportObject otherMem = (SubreportObject)otherObject;

		// The base comparison runs first so that mismatched shared properties end the check before
		// the subreport fields are compared.
		if(!super.hasContent(otherMem))
			return false;

		// Compare each non-object member.
		if(enableOnDemand != otherMem.getEnableOnDemand())
			return false;
		// Names are compared without regard to case, so "Sub1" and "sub1" count as the same
		// subreport.
		if(!CloneUtil.equalStringsIgnoreCase(subreportName, otherMem.getSubreportName()))
			return false;

		// Compare each object member by using a recursive call.
		if(!CloneUtil.hasContent(getSubreportLinks(), otherMem.getSubreportLinks()))
			return false;

		return true;
	}

	/**
	 * Reads the XML into this object.
	 *
	 * @param name The name of the XML element.
	 * @param value The XML new element value.
	 * @param attribs The attributes in this new XML element.
	 * @param map A map of the XML content for this object.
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

		// The base class reads its own elements first; the names checked below are only the ones
		// this class adds.
		super.readElement(name, value, attribs, map);

		// Handle each element in the XML. The NodeName is the key to finding the
		// element.
		if(name.equals("SubreportName"))
			subreportName = value;
		else if(name.equals("OnDemand"))
			enableOnDemand = XMLConverter.getBooleanValue(value);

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
										"CrystalReports.SubreportObject",
										XMLSerializationHelper.getHeaderAttributes(clsName));

		saveContents(writer, serContext);

		writer.writeEndElement("CrystalReports.SubreportObject");
	}

	/**
	 * Writes the specified name and context of this object as an XML element.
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
		// The base contents are written before the subreport fields, and readElement expects the
		// same layout when loading.
		super.saveContents(writer, serContext);

		writer.writeTextElement("SubreportName", subreportName, null);
		writer.writeBooleanElement("OnDemand", enableOnDemand, null);

		// The field is written directly, not through the getter, so a null links collection is
		// passed to the writer as null instead of as an empty collection.
		writer.writeObjectElement(subreportLinks, "Links", serContext);
	}

	/**
	 * Indicates whether the report should formatted with on-demand subreports. 
	 *
	 * @param value A <code>boolean</code> value that indicates whether the report 
	 * should be formatted with on-demand subreports.
	 *
	 * @see #getEnableOnDemand
	 *
	 */
	public void setEnableOnDemand(boolean value)
	{
		enableOnDemand = value;
	}

	/**
	 * Specifies the <code>SubreportLinks</code> object that contains information about 
	 * the linking fields the specified subreport object.
	 *
	 * @param value A <code>SubreportLinks</code> collection that contains the 
	 * specified subreport object's linking fields.
	 *
	 * @see #getSubreportLinks
	 *
	 */
	public void setSubreportLinks(SubreportLinks value)
	{
		subreportLinks = value;
	}

	/**
	 * Specifies the name of the subreport object.
	 *
	 * @param value 
	 * The name to assign to the subreport object.
	 *
	 * @see #getSubreportName
	 *
	 */
	public void setSubreportName(String value)
	{
		subreportName = value;
	}

	/**
	 * Called at the start of an XML element; does nothing.
	 *
	 * @param name	 The name of the XML element.
	 * @param map	 A map of the XML content for this object.
	 * @param attributes The attributes of the XML element.
	 *
	 * @see #createMember
	 * @see #endElement
	 *
	 */
	public void startElement(String name,
								java.util.Map map,
								Attributes attributes)
	{
	}

}
