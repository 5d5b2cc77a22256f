package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.IXMLSerializationOptions;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class Font
implements IFont, IClone, IXMLSerializable, IXMLSerializationOptions
{
	/**
	 * Copies every member of the argument, which must also implement IClone or the cast throws.
	 */
	public Font(IFont font)
	{
		((IClone) font).copyTo(this, true);
	}
	public Font()
	{
	}

	public Object clone(boolean deep)
	{
		Font font = new Font();
		copyTo(font, deep);
		return font;
	}
	/**
	 * Throws NullPointerException for a null sink and ClassCastException for a sink that is not an
	 * IFont. Strings are copied by reference.
	 */
	public void copyTo(Object oSink, boolean bDeep)
	{
		// Check for null.
		if (oSink == null)
		{
			throw new NullPointerException();
		}

		// Assign interface pointer.
		if (!(oSink instanceof IFont))
		{
			throw new ClassCastException();
		}
		IFont sink = (IFont) oSink;

		// Copy each member.
		// Weight is copied before bold: setWeight resets the sink's bold flag, and setBold then
		// restores it, adjusting the weight only when it disagrees with bold; a Font sink then gets
		// this exact weight back.
		sink.setWeight(weight);
		sink.setBold(bold);
		if (sink instanceof Font)
			((Font) sink).weight = weight;
		sink.setItalic(italic);
		sink.setUnderline(underline);
		sink.setStrikethrough(strikethrough);
		sink.setName(fontName);
		sink.setSize(size);
		sink.setCharset(charset);
	}

	public Object createMember(String localName, Attributes attribs, XMLSerializationContext ctx, Map map, boolean[] innerObjectParsed)
	{
		return null;
	}

	public void endElement(String localName, Map map)
	{
	}
	public boolean getBold()
	{
		return bold;
	}
	public boolean getItalic()
	{
		return italic;
	}
	public String getName()
	{
		return fontName;
	}
	public float getSize()
	{
		return size;
	}
	public boolean getStrikethrough()
	{
		return strikethrough;
	}
	public boolean getUnderline()
	{
		return underline;
	}
	public int getWeight()
	{
		return weight;
	}
	/**
	 * Compares every member, with the name compared through CloneUtil.equalStrings; returns false
	 * for null or for a non-IFont.
	 */
	public boolean hasContent(Object oOther)
	{
		// Check for null.
		if (oOther == null)
		{
			return false;
		}

		// Check for mismatched types.
		if (!(oOther instanceof IFont))
		{
			return false;
		}

		// Cast
		IFont other = (IFont) oOther;

		// Binary compatable members.
		if (bold != other.getBold())
		{
			return false;
		}
		if (italic != other.getItalic())
		{
			return false;
		}
		if (underline != other.getUnderline())
		{
			return false;
		}
		if (strikethrough != other.getStrikethrough())
		{
			return false;
		}
		if (weight != other.getWeight())
		{
			return false;
		}
		if (size != other.getSize())
		{
			return false;
		}
		if (charset != other.getCharset())
		{
			return false;
		}

		// String members.
		if (!CloneUtil.equalStrings(fontName, other.getName()))
		{
			return false;
		}

		// It looks the same...
		return true;
	}

	/**
	 * Unknown element names are ignored, so missing elements keep their field defaults.
	 */
	public void readElement(String localName, String content, Attributes attribs, Map map)
	{
		if (localName.equals("Name"))
		{
			fontName = content;
		}
		else if (localName.equals("Size.Low"))
		{
			// Size is stored in ten-thousandths, so a Size.Low of 105000 reads back as 10.5;
			// Size.High is ignored on read.
			size = XMLConverter.getInteger(content).floatValue()/10000.0f;
		}
		else if (localName.equals("Bold"))
		{
			bold = XMLConverter.getBooleanValue(content);
		}
		else if (localName.equals("Italic"))
		{
			italic = XMLConverter.getBooleanValue(content);
		}
		else if (localName.equals("Underline"))
		{
			underline = XMLConverter.getBooleanValue(content);
		}
		else if (localName.equals("Strikethrough"))
		{
			strikethrough = XMLConverter.getBooleanValue(content);
		}
		else if (localName.equals("Weight"))
		{
			weight = XMLConverter.getInt(content);
		}
		else if (localName.equals("Charset"))
		{
			// The int read is narrowed to short, so values outside the short range wrap.
			charset = (short)XMLConverter.getInt(content);
		}
	}

	public void save(XMLWriter writer, XMLSerializationContext ctx) throws IOException
	{
		// start Xml document
		writer.writeStartElement("CrystalReports.Font", XMLSerializationHelper.getHeaderAttributes( XMLConverter.getXMLFromClassName( getClass().getName() ) ));

		saveContents( writer, ctx );

		writer.writeEndElement("CrystalReports.Font");
	}

	public void save(XMLWriter writer, String szTagName, XMLSerializationContext ctx) throws IOException
	{
		writer.writeStartObjectElement(szTagName, "2", this, ctx);

		saveContents( writer, ctx );

		writer.writeEndElement(szTagName);
	}

	public void saveContents( XMLWriter writer, XMLSerializationContext ctx ) throws IOException
	{
		writer.writeTextElement( "Name", getName(), null);
		// Truncating cast: 10.5 writes 105000, but a size with more than four decimals loses the
		// excess. Size.High is always written as 0.
		writer.writeIntElement( "Size.Low", (int)(size*10000.0f), null);
		writer.writeIntElement( "Size.High", 0, null);
		writer.writeBooleanElement( "Bold", bold, null);
		writer.writeBooleanElement( "Italic", italic, null);
		writer.writeBooleanElement( "Underline", underline, null);
		writer.writeBooleanElement( "Strikethrough", strikethrough, null);
		writer.writeIntElement( "Weight", weight, null);
		writer.writeIntElement( "Charset", charset, null);

	}
	/**
	 * Bold and weight are kept in step: turning bold on raises any weight below 700 to 700, and
	 * turning it off drops any weight of 700 or more back to 400.
	 */
	public void setBold(boolean b)
	{
		/* Bold is a specific Weight value, namely Weight=700.
		 * When the user sets bold we update the weight.
		 * If the updated weight goes over 700, we leave the weight alone.
		 * If the updated weight passes below 700, we reset the weight to 400.
		 *
		 */
		bold = b;
		if (bold)
		{
			if (this.weight < 700)
			{
				this.weight = 700;
			}
		}
		else
		{
			if (this.weight >= 700)
			{
				this.weight = 400;
			}
		}
	}
	public void setItalic(boolean b)
	{
		italic = b;
	}
	public void setName(String s)
	{
		fontName = s;
	}
	public void setSize(float f)
	{
		size = f;
	}
	public void setStrikethrough(boolean b)
	{
		strikethrough = b;
	}
	public void setUnderline(boolean b)
	{
		underline = b;
	}
	public void setWeight(int w)
	{
		/* Bold is a specific Weight value, namely Weight=700.
		 * We set the weight property, but we also update the Bold property
		 * based on this new weight.
		 */
		this.weight = w;
		// Bold follows weight, so setWeight(600) clears bold and setWeight(800) sets it.
		this.bold = (weight >= 700);
	}

	/**
	 * Tells the serializer it may skip writing an object identical to one already written.
	 */
	public boolean skipWritingIdenticalObject()
	{
		return true;
	}
	public void startElement(String localName, Map nameSpaceMap, Attributes attribs)
	{
	}
	public short getCharset()
	{
		return charset;
	}
	public void setCharset(short charset)
	{
		this.charset = charset;
	}
	private String fontName = "Times New Roman";
	private float size = 10.0f;
	private boolean bold = false;
	private boolean italic = false;
	private boolean underline = false;
	private boolean strikethrough = false;
	private int weight = 400;
	private short charset = 0;
}
