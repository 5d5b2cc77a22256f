/*
 * Adds picture data, a picture type and a graphic location, as text and as a condition formula, to
 * a graphic report object, and handles copying, comparing and XML round-trips for them. Each
 * method defers to the GraphicObject part around its own four fields. copyTo and hasContent call
 * the parent first, readElement lets the parent see every text element, and createMember falls
 * back to the parent for tags it does not own. Data and formula arrive as child objects, while
 * type and location text arrive as text elements; saveContents writes all four after the inherited
 * content.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.ByteArray;
import com.dranetor.sdk.occa.report.lib.IByteArray;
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

public class PictureObject
  extends GraphicObject implements IPictureObject, IClone, IXMLSerializable
{

  public PictureObject(IPictureObject ipictureobject)
  {
    ( (IClone) ipictureobject).copyTo(this, true);
  }

  /**
   * Marks a fresh object with the picture kind through the inherited setter; the copy constructor
   * does not make this call.
   */
  public PictureObject()
  {
    ((ReportObject) this).setKind(ReportObjectKind.picture);
  }

  public Object clone(boolean flag)
  {
    PictureObject picobj = new PictureObject();
    copyTo(picobj, flag);
    return picobj;
  }

  public void copyTo(Object obj, boolean flag)
  {
    super.copyTo(obj, flag);
    if (obj instanceof IPictureObject)
    {
      IPictureObject ipictureobject = (IPictureObject) obj;
      // When the copy is shallow or there is no data, the target shares the same byte array
      // reference; a deep copy gives it a new ByteArray built from getBytes().
      if (m_pictureData == null || !flag)
      {
        ipictureobject.setPictureData(m_pictureData);
      }
      else
      {
        ipictureobject.setPictureData(new ByteArray(m_pictureData.getBytes()));
      }
      // Same rule for the formula: shared when shallow or null, otherwise cloned with clone(true).
      if (m_graphicLocationFormula == null || !flag)
      {
        ipictureobject.setGraphicLocationFormula(m_graphicLocationFormula);
      }
      else
      {
        ipictureobject.setGraphicLocationFormula(
            (IConditionFormula) ( (IClone) m_graphicLocationFormula).clone(true));
      }

      // Type and location text are assigned directly in both modes; setPictureType maps a null
      // type to unknown.
      ipictureobject.setPictureType(m_pictureType);
      ipictureobject.setGraphicLocation(m_graphicLocation);
      return;
    }
    else
    {
      throw new ClassCastException();
    }
  }

  public Object createMember(String s, Attributes attributes, XMLSerializationContext xmlserializationcontext, Map map, boolean aflag[])
  {
    Object obj = null;
    // Only the two object-valued tags are kept here; the created object is cast, so a PictureData
    // element that yields something other than an IByteArray raises ClassCastException.
    if (s.equals(m_pictureDataTag))
    {
      obj = ClassFactory.createObject(attributes, xmlserializationcontext,
                                      aflag);
      if (obj != null)
      {
        m_pictureData = (IByteArray) obj;
      }
    }
    else
    {
      if (s.equals(m_graphicLocationFormulaTag))
      {
        obj = ClassFactory.createObject(attributes, xmlserializationcontext,
                                        aflag);
        if (obj != null)
        {
          m_graphicLocationFormula = (IConditionFormula) obj;
        }
      }
      else
      {
        // Any other child element is handed to the parent so inherited members still load.
        obj = super.createMember(s, attributes, xmlserializationcontext, map,
                                 aflag);
      }
    }
    return obj;
  }

  public void endElement(String s, Map map)
  {
  }

  public PictureType getPictureType()
  {
    return m_pictureType;
  }

  public IByteArray getPictureData()
  {
    return m_pictureData;
  }

  public boolean hasContent(Object obj)
  {
    if (obj == null)
    {
      return false;
    }
    if (! (obj instanceof IPictureObject))
    {
      return false;
    }
    IPictureObject ipictureobject = (IPictureObject) obj;
    if (!super.hasContent(ipictureobject))
    {
      return false;
    }
    // PictureType does not override equals, so this is an identity check that only succeeds
    // between the same shared constants.
    if (!m_pictureType.equals(ipictureobject.getPictureType()))
    {
      return false;
    }
    // Data counts as equal when both are null or both give the same toString text; one null and
    // one present gives false.
    if (m_pictureData != null && ipictureobject.getPictureData() != null)
    {
      if (!m_pictureData.toString().equals(ipictureobject.getPictureData().
                                           toString()))
      {
        return false;
      }
    }
    else if (m_pictureData != null && ipictureobject.getPictureData() == null)
    {
      return false;
    }
    else if (m_pictureData == null && ipictureobject.getPictureData() != null)
    {
      return false;
    }
    return true;
  }

  public void readElement(String s, String s1, Attributes attributes, Map map)
  {
    // The parent sees every text element first, then this class picks out its own two tags.
    super.readElement(s, s1, attributes, map);
    if (s.equals(m_pictureTypeTag))
    {
      // An unrecognised type string raises IndexOutOfBoundsException from from_string, which
      // propagates out of readElement.
      m_pictureType = PictureType.from_string(s1);
    }
    else if (s.equals(m_graphicLocationTag))
    {
      m_graphicLocation = s1;
    }
  }

  public void save(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    xmlwriter.writeStartElement("CrystalReports.PictureObject",
                                XMLSerializationHelper.getHeaderAttributes(
        XMLConverter.getXMLFromClassName( ( (Object) this).getClass().getName())
        ));
    saveContents(xmlwriter, xmlserializationcontext);
    xmlwriter.writeEndElement("CrystalReports.PictureObject");
  }

  public void save(XMLWriter xmlwriter, String s, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    xmlwriter.writeStartObjectElement(s, "2", this, xmlserializationcontext);
    saveContents(xmlwriter, xmlserializationcontext);
    xmlwriter.writeEndElement(s);
  }

  public void saveContents(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    // Inherited content is written first, then type, data, location text and formula, in that
    // order.
    super.saveContents(xmlwriter, xmlserializationcontext);
    xmlwriter.writeEnumElement(m_pictureTypeTag, m_pictureType, null);
    xmlwriter.writeObjectElement( (IXMLSerializable) m_pictureData,
                                 m_pictureDataTag,
                                 xmlserializationcontext);
    xmlwriter.writeTextElement(m_graphicLocationTag, m_graphicLocation, null);
    xmlwriter.writeObjectElement( (IXMLSerializable) m_graphicLocationFormula,
                                 m_graphicLocationFormulaTag,
                                 xmlserializationcontext);
  }

  /**
   * Null is stored as unknown, so getPictureType never returns null.
   */
  public void setPictureType(PictureType picturetype)
  {
    if (picturetype == null)
    {
      m_pictureType = PictureType.unknown;
    }
    else
    {
      m_pictureType = picturetype;
    }
  }

  public void setPictureData(IByteArray ibytearray)
  {
    m_pictureData = ibytearray;
  }

  public void startElement(String s, Map map, Attributes attributes)
  {
  }

  public IConditionFormula getGraphicLocationFormula()
  {
    return m_graphicLocationFormula;
  }

  public void setGraphicLocationFormula(IConditionFormula conditionformula)
  {
    m_graphicLocationFormula = conditionformula;
  }

  public String getGraphicLocation()
  {
    return m_graphicLocation;
  }

  public void setGraphicLocation(String s)
  {
    m_graphicLocation = s;
  }

  /**
   * Type starts as unknown; data, location and formula start null and are passed to the writer as
   * they are.
   */
  private PictureType m_pictureType = PictureType.unknown;
  private IByteArray m_pictureData = null;
  private String m_graphicLocation = null;
  private IConditionFormula m_graphicLocationFormula = null;
  /**
   * Element names used for both reading and writing; they are non-final package-visible fields, so
   * changing one affects both directions for this instance.
   */
  String m_pictureTypeTag = "PictureType";
  String m_pictureDataTag = "PictureData";
  String m_graphicLocationTag = "GraphicLocation";
  String m_graphicLocationFormulaTag = "GraphicLocationFormula";
}
