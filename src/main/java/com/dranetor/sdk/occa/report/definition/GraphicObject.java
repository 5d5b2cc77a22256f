package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportObjectKind;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Represents an object on a report that can display an image.
 * 
 * @see IBlobFieldObject
 * @see IPictureFormat
 */
abstract public class GraphicObject extends ReportObject implements IGraphicObject, IClone
{
    /**
     * Create a new <code>GraphicObject</code>.
     * 
     */
    public GraphicObject()
    {
        // A new object defaults to a picture kind with a 1440 by 1440 original size.
        this.setKind(ReportObjectKind.picture);
        this.setOriginalWidth(1440);
        this.setOriginalHeight(1440);
    }

    /**
     * Returns null, so subclasses must override this to be cloned.
     */
    public Object clone(boolean bDeep)
    {
        // Not cloneable at this level.
        return null;
    }
    public void copyTo(Object oSink, boolean bDeep)
    {
        // chain back to parent class to handle the stuff shared by all ReportObjects
        super.copyTo(oSink, bDeep);
        
        if (!(oSink instanceof IGraphicObject))
        {
            throw new ClassCastException();
        }
        IGraphicObject sink = (IGraphicObject) oSink;

        // Copy each member.
        sink.setOriginalWidth(originalWidth);
        sink.setOriginalHeight(originalHeight);
        // The picture format is cloned only on a deep copy; otherwise the sink shares the
        // reference, which may be null.
        if ((pictureFormat != null) && bDeep)
        {
            sink.setPictureFormat((IPictureFormat)(((IClone) pictureFormat).clone(bDeep)));
        }
        else
        {
            // both deep copy was false, or we were null.
            sink.setPictureFormat(pictureFormat);
        }
    }
    
    public Object createMember(String localName, Attributes attribs, XMLSerializationContext ctx, Map map, boolean[] innerObjectParsed)
    {
        Object oaObject = null;
        if (localName.equals("PictureFormat"))
        {
            oaObject = ClassFactory.createObject(attribs, ctx, innerObjectParsed);
            if (oaObject != null)
            {
                pictureFormat = (IPictureFormat)oaObject;
            }
        }
        else
        {
            // Unrecognised children go to ReportObject so that inherited members still parse.
            oaObject = super.createMember(localName, attribs, ctx, map, innerObjectParsed); 
        }
        return oaObject;
    }

    public void endElement(String localName, Map map)
    {
    }
    
    /**
     * Gets the picture formatting for this <code>IPictureObject</code>.
     * 
     * @see IPictureFormat
     */
    public IPictureFormat getPictureFormat()
    {
        if (pictureFormat == null)
        {
            // We're going to hand out a reference to our
            // binary-data member, so make one if needed
            // (instead of just handing out null).
            pictureFormat = new PictureFormat();
        }
        return pictureFormat;
    }
    
    /**
     * Gets the original width of the image that appears on this
     * <code>IPictureObject</code>, not including any cropping.
     * 
     * @see #getOriginalHeight
     */
    public int getOriginalWidth()
    {
        return originalWidth;
    }
    
    /**
     * Gets the original height of the image that appears on this
     * <code>IPictureObject</code>, not including any cropping.
     * 
     * @see #getOriginalWidth
     */
    public int getOriginalHeight()
    {
        return originalHeight;
    }

    public boolean hasContent(Object oOther)
    {
        // Check for null.
        if (oOther == null)
        {
            return false;
        }
        // Check for mismatched types.
        if (!(oOther instanceof IGraphicObject))
        {
            return false;
        }
        
        // Cast
        IGraphicObject other = (IGraphicObject)oOther;
        
        if (!super.hasContent(other))
        {
            return false;
        }
        
        // non-binary compatable member - A reference to an interface type
        if (!CloneUtil.hasContent(getPictureFormat(), other.getPictureFormat()))
        {
            return false;
        }

        // Binary compatable members.
        if (originalWidth != other.getOriginalWidth())
        {
            return false;
        }
        if (originalHeight != other.getOriginalHeight())
        {
            return false;
        }
        
  
        // It looks the same...
        return true;
    }

    public void readElement(String localName, String content, Attributes attribs, Map map)
    {
        // The parent reads first; names it also handles are still checked here.
        super.readElement(localName, content, attribs, map);
        if (localName.equals("OriginalWidth"))
        {
            originalWidth = XMLConverter.getInt(content);
        }
        else if (localName.equals("OriginalHeight"))
        {
            originalHeight = XMLConverter.getInt(content);
        } 
    }

    public void save(XMLWriter writer, XMLSerializationContext ctx) throws IOException
    {
        // start Xml document
        writer.writeStartElement("CrystalReports.GraphicObject", XMLSerializationHelper.getHeaderAttributes( XMLConverter.getXMLFromClassName( getClass().getName() ) ));
        
        saveContents( writer, ctx );
        
        writer.writeEndElement("CrystalReports.GraphicObject");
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
        super.saveContents( writer, ctx );
        
        writer.writeObjectElement((IXMLSerializable) pictureFormat, "PictureFormat", ctx);
        writer.writeIntElement("OriginalWidth", originalWidth, null);
        writer.writeIntElement("OriginalHeight", originalHeight, null);

    }
    
    /**
     * Sets the picture formatting for this <code>IPictureObject</code>.
     * 
     * @see IPictureFormat
     */
    public void setPictureFormat(IPictureFormat format)
    {
        pictureFormat = format;
    }
    
    /**
     * Sets the original width of the image that appears on this
     * <code>IPictureObject</code>, not including any cropping.
     * 
     * @see #getOriginalHeight
     */
    public void setOriginalWidth(int x)
    {
        originalWidth = x;
    }
    
    /**
     * Sets the original height of the image that appears on this
     * <code>IPictureObject</code>, not including any cropping.
     * 
     * @see #getOriginalWidth
     */
    public void setOriginalHeight(int x)
    {
        originalHeight = x;
    }

    public void startElement(String localName, Map nameSpaceMap, Attributes attribs)
    {
    }

    /**
     * Returns the ratio of this object's width to the original image width
     * less the left and right cropping, or 0 if that remaining width is not
     * positive.
     */
    public double getXscaling()
    {
        double d = 0.0;
        // A non-positive original width gives 0, so there is no division by zero.
        if (0 < originalWidth)
        {
            // A null format means no cropping. This path reads the field and does not create a
            // default format.
            int left = (pictureFormat == null) ? 0 : pictureFormat.getLeftCropping();
            int right = (pictureFormat == null) ? 0 : pictureFormat.getRightCropping();
            int gap = 0;
            // For example, a width of 1440 with 120 cropped on each side leaves 1200; an object
            // 2400 wide then scales by 2.0.
            int inneroriginalWidth = originalWidth - left - right;
            // Cropping that uses up the whole width also yields 0.
            if (0 < inneroriginalWidth)
            {
                d = (getWidth() - gap) / (double) inneroriginalWidth;
            }
        }
        return d;
    }

    /**
     * Returns the ratio of this object's height to the original image height
     * less the top and bottom cropping, or 0 if that remaining height is not
     * positive.
     */
    public double getYscaling()
    {
        double d = 0.0;
        if (0 < originalHeight)
        {
            int top = (pictureFormat == null) ? 0 : pictureFormat.getTopCropping();
            int bottom = (pictureFormat == null) ? 0 : pictureFormat.getBottomCropping();
            int gap = 0;
            // Same as the width case: 1440 minus 240 total cropping leaves 1200, and an object 600
            // high scales by 0.5.
            int inneroriginalHeight = originalHeight - top - bottom;
            if (0 < inneroriginalHeight)
            {
                d = (getHeight() - gap) / (double) inneroriginalHeight;
            }
        }
        return d;
    }
    private IPictureFormat pictureFormat = null;
    
    private int originalWidth = 0;
    private int originalHeight = 0;
}
