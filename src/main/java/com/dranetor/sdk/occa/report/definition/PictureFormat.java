/*
 * Holds four integer cropping amounts (left, top, right, bottom) for a picture, and copies,
 * compares and serialises them. Reading fills the fields one text element at a time through
 * readElement. saveContents writes them back under the same four tag names, so a saved object
 * reads back to equal values. copyTo pushes the values through the target's setters, and clone and
 * the copy constructor both build on it; hasContent is true only when all four values match.
 */
package com.dranetor.sdk.occa.report.definition;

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

public class PictureFormat
  implements IPictureFormat, IClone, IXMLSerializable,
  IXMLSerializationOptions
{

  /**
   * Copies from the given format into this one by calling the source's copyTo with this as the
   * target.
   */
  public PictureFormat(IPictureFormat ipictureformat)
  {
    ( (IClone) ipictureformat).copyTo(this, true);
  }

  public PictureFormat()
  {
  }

  public Object clone(boolean flag)
  {
    PictureFormat picturefmt = new PictureFormat();
    copyTo(picturefmt, flag);
    return picturefmt;
  }

  /**
   * The flag has no effect here, since every field is a plain int copied by value.
   */
  public void copyTo(Object obj, boolean flag)
  {
    if (obj == null)
    {
      // A null target raises NullPointerException, and a target that is not an IPictureFormat
      // raises ClassCastException before any setter runs.
      throw new NullPointerException();
    }
    if (obj instanceof IPictureFormat)
    {
      IPictureFormat ipictureformat = (IPictureFormat) obj;
      ipictureformat.setLeftCropping(m_leftCropping);
      ipictureformat.setTopCropping(m_topCropping);
      ipictureformat.setRightCropping(m_rightCropping);
      ipictureformat.setBottomCropping(m_bottomCropping);
      return;
    }
    else
    {
      throw new ClassCastException();
    }
  }

  public Object createMember(String s, Attributes attributes, XMLSerializationContext xmlserializationcontext, Map map, boolean aflag[])
  {
    // No child objects are expected, as all data arrives as simple text elements handled by
    // readElement.
    return null;
  }

  public void endElement(String s, Map map)
  {
  }

  public int getBottomCropping()
  {
    return m_bottomCropping;
  }

  public int getLeftCropping()
  {
    return m_leftCropping;
  }

  public int getRightCropping()
  {
    return m_rightCropping;
  }

  public int getTopCropping()
  {
    return m_topCropping;
  }

  /**
   * Acts as a value comparison: false for null or a non-IPictureFormat, otherwise true only when
   * all four croppings match; for example 5,0,5,0 against 5,0,5,1 gives false at the bottom check.
   */
  public boolean hasContent(Object obj)
  {
    if (obj == null)
    {
      return false;
    }
    if (! (obj instanceof IPictureFormat))
    {
      return false;
    }
    IPictureFormat ipictureformat = (IPictureFormat) obj;
    if (m_leftCropping != ipictureformat.getLeftCropping())
    {
      return false;
    }
    if (m_topCropping != ipictureformat.getTopCropping())
    {
      return false;
    }
    if (m_rightCropping != ipictureformat.getRightCropping())
    {
      return false;
    }
    return m_bottomCropping == ipictureformat.getBottomCropping();
  }

  public void readElement(String s, String s1, Attributes attributes, Map map)
  {
    // Tags other than these four are ignored, leaving the field at its current value, which is 0
    // for a fresh object.
    if (s.equals("LeftCropping"))
    {
      m_leftCropping = XMLConverter.getInt(s1);
    }
    else if (s.equals("TopCropping"))
    {
      m_topCropping = XMLConverter.getInt(s1);
    }
    else if (s.equals("RightCropping"))
    {
      m_rightCropping = XMLConverter.getInt(s1);
    }
    else if (s.equals("BottomCropping"))
    {
      m_bottomCropping = XMLConverter.getInt(s1);
    }
  }

  public void save(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    // Writes a top-level element with header attributes built from this class's name, while the
    // overload below writes a nested element under the caller's tag; both share saveContents.
    xmlwriter.writeStartElement("CrystalReports.PictureFormat",
                                XMLSerializationHelper.getHeaderAttributes(
        XMLConverter.getXMLFromClassName( ( (Object) this).getClass().getName())
        ));
    saveContents(xmlwriter, xmlserializationcontext);
    xmlwriter.writeEndElement("CrystalReports.PictureFormat");
  }

  public void save(XMLWriter xmlwriter, String s, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    xmlwriter.writeStartObjectElement(s, "2", this, xmlserializationcontext);
    saveContents(xmlwriter, xmlserializationcontext);
    xmlwriter.writeEndElement(s);
  }

  public void saveContents(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    xmlwriter.writeIntElement("LeftCropping", m_leftCropping, null);
    xmlwriter.writeIntElement("TopCropping", m_topCropping, null);
    xmlwriter.writeIntElement("RightCropping", m_rightCropping, null);
    xmlwriter.writeIntElement("BottomCropping", m_bottomCropping, null);
  }

  public void setBottomCropping(int i)
  {
    m_bottomCropping = i;
  }

  public void setLeftCropping(int i)
  {
    m_leftCropping = i;
  }

  public void setRightCropping(int i)
  {
    m_rightCropping = i;
  }

  public void setTopCropping(int i)
  {
    m_topCropping = i;
  }

  public boolean skipWritingIdenticalObject()
  {
    return true;
  }

  public void startElement(String s, Map map, Attributes attributes)
  {
  }

  /**
   * All four croppings default to 0 and take any int, including negative values, since no setter
   * checks its argument.
   */
  private int m_leftCropping;
  private int m_topCropping;
  private int m_rightCropping;
  private int m_bottomCropping;
}
