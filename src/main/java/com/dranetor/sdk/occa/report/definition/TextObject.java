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
 * Represents a (formatted) text object in a report.
 *
 * Use <code>TextObject</code> to obtain and modify the properties of an existing 
 * text object.
 *
 * The <code>TextObject</code> class implements the <code>ITextObject</code> interface.
 *
 * @see ReportObject
 */

public class TextObject extends ReportObject implements ITextObject, IClone
{
	/**
	 * Used only while no paragraphs exist; once there are paragraphs the getter reports the first
	 * paragraph's color.
	 */
	private IFontColor fontColor					= null;
	private Paragraphs paragraphs					= null;
	private int maxNumberOfLines					= 0;
	/**
	 * Like fontColor, this is reported only while there are no paragraphs.
	 */
	private ReadingOrder readingOrder			= ReadingOrder.leftToRight;

	/**
	 * Creates a new <code>TextObject</code> class object from the specified <code>ITextObject</code> object.
	 *
	 * @param textObject
	 * The <code>ITextObject</code> object.
	 *
	 */
	public TextObject(ITextObject textObject)
	{
		// Calling this() first sets the kind and default size, then the copy overwrites them with
		// the source's values.
		this();
		((IClone)textObject).copyTo(this, true);
	}

	/**
	 * Creates an empty text object.
	 *
	 */
	public TextObject()
	{
		setKind(ReportObjectKind.text);
		// Default size is 1440 wide and 200 high, in the units setWidth and setHeight use.
		setWidth(1440);
		setHeight(200);
	}

	/**
	 * Creates and returns a copy of this <code>TextObject</code> object.
	 *
	 * @param deep
	 * Set to <code>true</code> for a deep (or full) copy. <br>
	 * Set to <code>false</code> for a shallow copy.
	 *
	 * @return
	 * A reference to the new clone of the <code>TextObject</code> object.
	 *
	 * @see #copyTo
	 *
	 */
	public Object clone(boolean deep)
	{
		TextObject newObj = new TextObject();
		copyTo(newObj, deep);
		return newObj;
	}

	/**
	 * Copies the fields from this <code>TextObject</code> object to the specified new object (<code>toObj</code>).
	 *
	 * @param toObj The destination of the copy.
	 * @param deep  Set to <code>true</code> for a deep copy. <br>
	 *              Set to <code>false</code> for a shallow copy.
	 *
	 * @see #clone
	 *
	 */
	public void copyTo(Object toObj, boolean deep)
	{
		super.copyTo(toObj, deep);

	    // Typecast to an object that the compiler can accept.
		if(toObj instanceof ITextObject == false)
			throw new java.lang.ClassCastException();
		ITextObject newObj = (ITextObject)toObj;

		// Copy each primitive and String object member.
		newObj.setMaxNumberOfLines(maxNumberOfLines);
		// Goes through the destination's setter, which also applies the reading order to any
		// paragraphs it already has.
		newObj.setReadingOrder(readingOrder);

			// Copy each value object by using a recursive call.
		if(fontColor != null && deep)
			newObj.setFontColor((IFontColor)((IClone)fontColor).clone(deep));
		else
			newObj.setFontColor(fontColor);
		// Paragraphs are set after the font color and reading order, so the destination's setters
		// apply those values to its old paragraphs and not to the copied ones.
		if(paragraphs != null && deep)
			newObj.setParagraphs((Paragraphs)((IClone)paragraphs).clone(deep));
		else
			newObj.setParagraphs(paragraphs);

	}

	/**
	 * Creates and returns a temporary object used to load the XML for this object.
	 *
	 * @param name
	 * The name of the object to create.
	 * @param attributes
	 * Specifies any attributes for the object to create.
	 * @param serContext
	 * Stores contextual information for serializing and deserializing.
	 * @param idMap
	 * Stores a map of the object IDs and their addresses.
	 * @param abort
	 * A <code>boolean</code> array passed on to the class factory.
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
		// The paragraphs element creates the paragraphs collection; every other
		// element is handled by the base class.
		Object member = null;
		// The paragraphs object is kept only when the factory returns one; a null result leaves
		// the existing paragraphs in place.
		if(name.equals("Paragraphs"))
		{
			Object newMember = com.dranetor.xml.serialization.ClassFactory.createObject(attributes, serContext, abort);
			if (newMember != null)
				paragraphs = (Paragraphs)newMember;
			return newMember;
		}
		else
		{
			return super.createMember(name, attributes, serContext, idMap, abort);
		}
	}

	public void endElement(String name, java.util.Map map)
	{
	}

	/**
	 * Returns the reading order of this text object, taken from the first paragraph when there is one.
	 **/
	public ReadingOrder getReadingOrder()
	{
		// The first paragraph wins; the stored field is used only while there are no paragraphs.
		if (paragraphs != null && paragraphs.size() > 0)
			return paragraphs.getParagraph(0).getReadingOrder();
		else
			return this.readingOrder;
	}


	/**
	 * Returns the object that represents the font color of the specified text object.
	 * When paragraphs exist, the font color of the first paragraph is returned.
	 *
	 * @return
	 * An <code>IFontColor</code> object.
	 *
	 * @see #setFontColor
	 *
	 */
	public IFontColor getFontColor()
	{
		// A default color is created and stored even when a paragraph color will be returned, so
		// reading the color changes the object.
		if (fontColor == null)
			fontColor = new FontColor();
		if(paragraphs!=null && paragraphs.size()!=0)
			return paragraphs.getParagraph(0).getFontColor();
		else
			return fontColor;
	}

	/**
	 * Returns an integer that represents the maximum number of lines of text displayed in the specified text object.
	 *
	 * @return
	 * An <code>int</code> that represents the maximum number of lines of text displayed in the specified text object.
	 *
	 * @see #setMaxNumberOfLines
	 *
	 */
	public int getMaxNumberOfLines()
	{
		return maxNumberOfLines;
	}

	/**
	 * Returns a collection of <code>Paragraph</code> objects for the text object.
	 *
	 * @return
	 * A <code>Paragraphs</code> collection object.
	 *
	 * @see #setParagraphs
	 *
	 */
	public Paragraphs getParagraphs()
	{
		if (paragraphs == null)
			paragraphs = new Paragraphs();
		return paragraphs;

	}

	/**
	 * Returns a <code>String</code> object that represents the text inside a text object.
	 *
	 * @return
	 * A <code>String</code> object that represents the text inside a text object.
	 *
	 */

	public String getText()
	{
		// A null collection gives an empty string; an empty collection does the same by the loop.
		if (paragraphs == null)
			return "";
		StringBuffer buffer = new StringBuffer();
		for(int y= 0;y <paragraphs.size();y++)
		{
			ParagraphElements paragraphelements = paragraphs.getParagraph(y).getParagraphElements();
			for(int i =0; i < paragraphelements.size(); i++)
			{
				IParagraphElement paragraphelement  = paragraphelements.getParagraphElement(i);
				// Text elements add their text and field elements add their data source; other
				// element kinds add nothing, and paragraphs are joined with no separator.
				if(paragraphelement instanceof IParagraphTextElement)
					buffer.append(((IParagraphTextElement)paragraphelement).getText());
				else if(paragraphelement instanceof IParagraphFieldElement)
					buffer.append(((IParagraphFieldElement)paragraphelement).getDataSource());
			}


		}
		return buffer.toString();
	}

	/**
	 * Returns a <code>boolean</code> value that indicates if this object is equal to another object.
	 *
	 * @param otherObject
	 * The object to which this object is to be compared.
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

		if(!(otherObject instanceof ITextObject))
			return false;
		ITextObject otherMem = (ITextObject)otherObject;

		// Font color and reading order are not compared, only the base fields, the line count and
		// the paragraphs.
		if(!super.hasContent(otherMem))
			return false;

		// Compare each non-object member.
		if(maxNumberOfLines != otherMem.getMaxNumberOfLines())
			return false;

		// Compare each object member by using a recursive call.
		if(!CloneUtil.hasContent(getParagraphs(), otherMem.getParagraphs()))
			return false;

		return true;
	}

	/**
	 * Reads the XML into this object.
	 *
	 * @param name
	 * The name of the XML element.
	 * @param value
	 * The XML new element value.
	 * @param attribs
	 * The attributes in this new XML element.
	 * @param map
	 * A map of the XML content for this object.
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

		super.readElement(name, value, attribs, map);

		// Handle each element in the XML. The NodeName is the key to finding the
		// element.
		if(name.equals("MaxNumberOfLines"))
			maxNumberOfLines = XMLConverter.getInt(value);

	}

	/**
	 * Writes this object to XML as a top-level element.
	 *
	 * @param writer
	 * The <code>XMLWriter</code> object.
	 * @param serContext
	 * Stores contextual information for serializing and deserializing.
	 *
	 * @see #saveContents
	 *
	 */
	public void save(com.dranetor.xml.serialization.XMLWriter writer,
							com.dranetor.xml.serialization.XMLSerializationContext serContext) throws java.io.IOException
	{
		java.lang.String clsName = XMLConverter.getXMLFromClassName(getClass().getName());

		writer.writeStartElement(
										"CrystalReports.TextObject",
										XMLSerializationHelper.getHeaderAttributes(clsName));

		saveContents(writer, serContext);

		writer.writeEndElement("CrystalReports.TextObject");
	}

	/**
	 * Writes this object to XML.
	 *
	 * @param writer
	 * The <code>XMLWriter</code> object.
	 * @param nodeName
	 * A reference to the node name of this object.
	 * @param serContext
	 * Stores contextual information for serializing and deserializing.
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
	 *
	 * @see #save
	 *
	 */
	public void saveContents(XMLWriter writer,
							XMLSerializationContext serContext) throws java.io.IOException
	{
		super.saveContents(writer, serContext);

		writer.writeIntElement("MaxNumberOfLines", maxNumberOfLines, null);
		// Only the line count and paragraphs are written here; font color and reading order are
		// not saved.
		writer.writeObjectElement(paragraphs, "Paragraphs", serContext);
	}

	/**
	 * Specifies the object that represents the font color of the specified text object.
	 * A copy of the color is applied to each paragraph.
	 *
	 * @param value An <code>IFontColor</code> object.
	 *
	 * @see #getFontColor
	 *
	 */
	public void setFontColor(IFontColor value)
	{
		// The stored color is used only while there are no paragraphs; with paragraphs the getter
		// reads the first paragraph's color.
		fontColor = value;
		if(paragraphs!= null)
		{
			for(int i = 0; i < paragraphs.size();i++)
			{
				IFontColor newfontColor = null;
				// Each paragraph gets its own deep copy so that later changes to one paragraph's
				// color do not reach the others; a null value clears each paragraph's color.
				if(value!= null)
					newfontColor = (IFontColor)((IClone)value).clone(true);
				paragraphs.getParagraph(i).setFontColor(newfontColor);
			}
		}
	}

	/**
	 * Specifies the maximum number of lines of text to display in a text object.
	 *
	 * @param value
	 * An <code>int</code> that represents the maximum number of lines of text to display in a text object.
	 *
	 * @see #getMaxNumberOfLines
	 *
	 */
	public void setMaxNumberOfLines(int value)
	{
		maxNumberOfLines = value;
	}

	/**
	 * Specifies the reading order of the text in a text object and applies it to each paragraph.
	 *
	 * @param value  A <code>ReadingOrder</code> object.
	 *
	 */
	public void setReadingOrder(ReadingOrder value)
	{
		readingOrder = value;
		if(paragraphs!= null)
		{
			for(int i = 0; i < paragraphs.size();i++)
			{
				// The same ReadingOrder instance is given to every paragraph.
				paragraphs.getParagraph(i).setReadingOrder(value);
			}
		}
	}

	/**
	 * This function sets the collection of  <code>paragraphs</code> objects.
	 *
	 * @param value
	 * A <code>Paragraphs</code> object to set.
	 *
	 * @see #getParagraphs
	 *
	 */
	public void setParagraphs(Paragraphs value)
	{
		// This does not push the stored font color or reading order onto the new paragraphs.
		paragraphs  = value;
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
