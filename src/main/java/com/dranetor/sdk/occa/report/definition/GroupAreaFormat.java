package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class GroupAreaFormat extends AreaFormat implements IGroupAreaFormat, IClone
{
	/**
	 * The argument must implement IClone. The copy is deep.
	 */
	public GroupAreaFormat(IGroupAreaFormat gaf)
	{
		((IClone) gaf).copyTo(this, true);
	}

	public GroupAreaFormat()
	{
		super();
	}

	public Object clone(boolean bDeep)
	{
		GroupAreaFormat gaf = new GroupAreaFormat();
		copyTo(gaf, bDeep);
		return gaf;
	}
	
	/**
	 * The parent handles null and its own type check first; this adds only the two group flags.
	 */
	public void copyTo(Object oSink, boolean bDeep)
	{
		super.copyTo(oSink, bDeep);
		// Assign interface pointer.
		if (!(oSink instanceof IGroupAreaFormat))
		{
			throw new ClassCastException();
		}
		IGroupAreaFormat sink = (IGroupAreaFormat) oSink;

		// Copy each member.
		sink.setEnableRepeatGroupHeader(enableRepeatGroupHeader);
		sink.setEnableKeepGroupTogether(enableKeepGroupTogether);
	}

	public Object createMember(String localName, Attributes attribs, XMLSerializationContext ctx, Map map, boolean[] innerObjectParsed)
	{
		return super.createMember(localName, attribs, ctx, map, innerObjectParsed);
	}

	public void endElement(String localName, Map map)
	{
	}

    /**
     * Returns whether the group's header and footer areas are kept on the same page.
     */
    public boolean getEnableKeepGroupTogether()
    {
    	return enableKeepGroupTogether;
    }
    
	/**
	 * Returns a bool indicating if the group header will repeat on a page
	 * multiple times if the group spans several pages.
	 * 
	 * @return bool - True if repeating is enabled, otherwise false.
	 */
	public boolean getEnableRepeatGroupHeader()
	{
		return enableRepeatGroupHeader;
	}
	
	public boolean hasContent(Object oOther)
	{
		// Check for null.
		if (oOther == null)
		{
			return false;
		}

		// Check for mismatched types.
		if (!(oOther instanceof IGroupAreaFormat))
		{
			return false;
		}
		
		// Cast
		IGroupAreaFormat other = (IGroupAreaFormat) oOther;
		// Parent-level fields must match before the group flags are compared.
		if (!super.hasContent(other))
		{
			return false;
		}
		// Binary compatable members:
		if (enableRepeatGroupHeader != other.getEnableRepeatGroupHeader())
		{
			return false;
		}
		if (enableKeepGroupTogether != other.getEnableKeepGroupTogether())
		{
			return false;
		}

		// It looks the same...
		return true;
	}
	public void readElement(String localName, String content, Attributes attribs, Map map)
	{
		// The parent sees every element first, so these two names must not be handled there as
		// well.
		super.readElement(localName, content, attribs, map);
		
		if (localName.equals("RepeatGroupHeader"))
		{
			enableRepeatGroupHeader = XMLConverter.getBooleanValue(content);
		}
		else if (localName.equals("KeepGroupTogether"))
		{
			enableKeepGroupTogether = XMLConverter.getBooleanValue(content);
		}
	}

	public void save(XMLWriter writer, XMLSerializationContext ctx) throws IOException
	{
		// start Xml document
		writer.writeStartElement("CrystalReports.GroupAreaFormat", XMLSerializationHelper.getHeaderAttributes( XMLConverter.getXMLFromClassName( getClass().getName() ) ));

		saveContents( writer, ctx );

		writer.writeEndElement("CrystalReports.GroupAreaFormat");
	}

	public void save(XMLWriter writer, String szTagName, XMLSerializationContext ctx) throws IOException
	{
		writer.writeStartObjectElement(szTagName, "2", this, ctx);

		saveContents( writer, ctx );

		writer.writeEndElement(szTagName);
	}

	public void saveContents( XMLWriter writer, XMLSerializationContext ctx ) throws IOException
	{
		// chain back to ancestor classes
		super.saveContents(writer, ctx);

		writer.writeBooleanElement( "RepeatGroupHeader",  enableRepeatGroupHeader, null);
		writer.writeBooleanElement( "KeepGroupTogether",  enableKeepGroupTogether, null);
	}
		
    /**
     * Sets whether this group's header and footer areas are kept
     * on the same page.
     * 
     * @param bool - True to keep the group together, otherwise false.
     * 
     * @see #getEnableKeepGroupTogether
     * @see #setEnableRepeatGroupHeader
     */
    public void setEnableKeepGroupTogether(boolean bool)
    {
    	enableKeepGroupTogether = bool;
    }

    /**
     * Sets whether the group header will appear on each report page
     * if the group spans several pages.
     * 
     * @param b - True if repeating is enabled, otherwise false.
     *  
     * @see #getEnableRepeatGroupHeader
     * @see #setEnableKeepGroupTogether
     */    
	public void setEnableRepeatGroupHeader(boolean b)
	{
		enableRepeatGroupHeader = b;
	}
	public void startElement(String localName, Map nameSpaceMap, Attributes attribs)
	{
	}
	
	private boolean enableRepeatGroupHeader = false;
	private boolean enableKeepGroupTogether = false;
}
