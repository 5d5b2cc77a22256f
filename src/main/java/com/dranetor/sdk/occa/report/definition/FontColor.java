package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.ColorConverter;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKException;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.IXMLSerializationOptions;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.awt.Color;
import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class FontColor
implements IFontColor, IClone, IXMLSerializable, IXMLSerializationOptions
{
	/**
	 * The copy is deep, so the font and formulas are cloned, not shared.
	 */
	public FontColor(IFontColor fontcolor)
	{
		((IClone) fontcolor).copyTo(this, true);
	}
	public FontColor()
	{
	}

	public Object clone(boolean bDeep)
	{
		FontColor s = new FontColor();
		copyTo(s, bDeep);
		return s;
	}
	public void copyTo(Object oSink, boolean bDeep)
	{
		// Check for null.
		if (oSink == null)
		{
			throw new NullPointerException();
		}

		// Assign interface pointer.
		if (!(oSink instanceof IFontColor))
		{
			throw new ClassCastException();
		}
		IFontColor sink = (IFontColor) oSink;

		// Copy each member.
		sink.setColorValue(colorValue);

		IFont f = null;
		// A shallow copy, or a null font, makes the sink share this instance's font reference.
		if ((font != null) && bDeep)
		{
		    // Do a deep copy.
			f = (IFont) (((IClone) font).clone(bDeep));
		}
		else
		{
		    // We must copy just a reference to the font.
			// Either deep copy is false, or the font was null.
			f = font;
		}
		sink.setIFont(f);

		// As with the font, formulas are shared unless the copy is deep and they are non-null.
		if ((conditionFormulas != null) && bDeep)
		{
		    // Do a deep copy.
			sink.setConditionFormulas((FontColorConditionFormulas) (((IClone) conditionFormulas).clone(bDeep)));
		}
		else
		{
		    // We must copy just a reference to the formulas.
			// Either deep copy is false, or the formulas were null.
			sink.setConditionFormulas(conditionFormulas);
		}

	}

	public Object createMember(String localName, Attributes attribs, XMLSerializationContext ctx, Map map, boolean[] innerObjectParsed)
	{
		Object oaObject = null;
		// Only Font and ConditionFormulas child elements build objects; any other name returns
		// null.
		if (localName.equals("Font"))
		{
			oaObject = ClassFactory.createObject(attribs, ctx, innerObjectParsed);
			if (oaObject != null)
			{
				font = (IFont) oaObject;
			}
		}
		else if (localName.equals("ConditionFormulas"))
		{
			oaObject = ClassFactory.createObject(attribs, ctx, innerObjectParsed);
			if (oaObject != null)
			{
				conditionFormulas = (FontColorConditionFormulas) oaObject;
			}
		}
		return oaObject;
	}

	public void endElement(String localName, Map map)
	{
	}

	public Color getColor()
	{
	    return ColorConverter.fromArgb(colorValue);
	}
	public FontColorConditionFormulas getConditionFormulas()
	{
	    if (conditionFormulas == null)
	    {
	        // We're going to hand out a reference to our
	        // binary-data member, so make one if needed
	        // (instead of just handing out null).
	        conditionFormulas = new FontColorConditionFormulas();
	    }
		return conditionFormulas;
	}

	public java.awt.Font getFont()
		throws ReportSDKException
	{
		// Creates a default Font on first use, so the converter never receives null and the new
		// font is kept.
		if (font == null)
		{
			// We're going to use an IFont member to do the work for us,
			// so make one to reduce code duplication.
			font = new Font();
		}
		java.awt.Font awtFont = FontConverter.toAwtFont(font);
		return awtFont;
	}

    public boolean hasContent(Object oOther)
    {
        // Check for null.
        if (oOther == null)
        {
            return false;
        }
        
        // Check for mismatched types.
        if (!(oOther instanceof IFontColor))
        {
            return false;
        }
        
        // Cast
        IFontColor other = (IFontColor) oOther;
        
        // References of other interface type.
        IFont otherFont = null;
        
        // Compare references to data objects:
        
        // other class type
        if (!CloneUtil.hasContent(getIFont(), other.getIFont()))
        {
            return false;
        }
        
        // Binary compatable members:
        if (colorValue != other.getColorValue())
        {
            return false;
        }
        
        // Compare references to formula objects:
        
        // This members class type.
        FontColorConditionFormulas otherCf = null;
        // For a FontColor, this reads the raw field so the other object's formulas are not created
        // as a side effect; other IFontColor types go through getConditionFormulas.
        if (other instanceof FontColor)
        {
            // We're already the right type.
            otherCf = ((FontColor) other).getFormulas();
        }
        else
        {
            // We need to cast.
            otherCf = other.getConditionFormulas();
        }
        
        // This side's formulas field is used directly and may be null.
        if (!ConditionFormulas.sameFormulas(conditionFormulas, otherCf))
        {
            return false;
        }
        
        // It looks the same...
        return true;
    }
    
    /**
     * Package-private accessor that returns null instead of creating formulas on demand.
     */
    FontColorConditionFormulas getFormulas()
    {
        return conditionFormulas;
    }

	public IFont getIFont()
	{
		if (font == null)
		{
			// We're going to hand out a reference to our
			// binary-data member, so make one if needed
			// (instead of just handing out null).
			font = new Font();
		}
		return font;
	}
	public int getColorValue()
	{
		return colorValue;
	}

	public void readElement(String localName, String content, Attributes attribs, Map map)
	{
		if (localName.equals("Color"))
		{
			colorValue = XMLConverter.getInt(content);
		}
	}

	public void save(XMLWriter writer, XMLSerializationContext ctx) throws IOException
	{
		// start Xml document
		writer.writeStartElement("CrystalReports.FontColor", XMLSerializationHelper.getHeaderAttributes( XMLConverter.getXMLFromClassName( getClass().getName() ) ));

		saveContents( writer, ctx );

		writer.writeEndElement("CrystalReports.FontColor");
	}

	public void save(XMLWriter writer, String szTagName, XMLSerializationContext ctx) throws IOException
	{
		writer.writeStartObjectElement(szTagName, "2", this, ctx);

		saveContents( writer, ctx );

		writer.writeEndElement(szTagName);
	}

	public void saveContents( XMLWriter writer, XMLSerializationContext ctx ) throws IOException
	{
		writer.writeIntElement( "Color", colorValue, null);
		// The font is cast to IXMLSerializable, so any IFont set here must implement it too.
		writer.writeObjectElement( (IXMLSerializable) font, "Font", ctx);
		// An empty or absent formula collection is written as a null object element.
		writer.writeObjectElement( (conditionFormulas != null && conditionFormulas.size2() > 0) ? conditionFormulas : null, "ConditionFormulas", ctx);
	}

	public void setColor(Color color)
	{
	    // Null colors are rejected instead of being converted.
	    if (color == null)
	    {
	        throw new IllegalArgumentException();
	    }
	    colorValue = ColorConverter.toArgb(color);
	}
	public void setColorValue(int i)
	{
	    colorValue = i;
	}
	public void setConditionFormulas(FontColorConditionFormulas formulas)
	{
	    conditionFormulas = formulas;
	}

	public void setFont(java.awt.Font awtFont)
	{
		// Null fonts are rejected; the converted IFont replaces any existing one.
		if (awtFont == null)
		{
			throw new IllegalArgumentException();
		}
		font = FontConverter.fromAwtFont(awtFont);
	}
	public void setIFont(IFont font)
	{
		this.font = font;
	}

	public boolean skipWritingIdenticalObject()
	{
		return true;
	}
	public void startElement(String localName, Map nameSpaceMap, Attributes attribs)
	{
	}

	private IFont font = null;
	private int colorValue = 0;
	private FontColorConditionFormulas conditionFormulas = null;

	//
	// Constants (public)
	// ==================

	/**
	 * Constant representing a <code>IFontColor</code> that doesn't have a color
	 * value.
	 */
	public static final int NO_COLOR = -1;
}
