package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;

import org.xml.sax.Attributes;

/*
 * The Section Class contains information on a report section.
 */
public class Section implements ISection, IClone,IXMLSerializable
{
  /**
   * A Number for each section.
   */
  private int sectionCode = 0;

  /**
   * Stays invalid until setKind is called or an AreaType element is read.
   */
  private AreaSectionKind kind = AreaSectionKind.invalid;

  /**
   * Optional Name for section.
   */
  private String name = null;

  /**
   * Height of section in twips.
   */
  private int height = 0;

  /**
   * Properties Format information for this section.
   */
  private ISectionFormat format = null;

  /**
   * Collection of Report Objects in this section.
   */
  private ReportObjects reportObjects = null;


  /**
   * Has no initializer, so a new Section has width 0 while its height is 600.
   */
  private int width;


  /**
   * Parse-time holder. An AreaPairType element stores its value here, and the following AreaType
   * element consumes and clears it, so AreaPairType must precede AreaType in the XML. This holder
   * is neither copied nor saved.
   */
  private String areaPairType = null;

  /**
   * Constructor.
   *
   * @param copy   object clone source
   */
  public Section(ISection copy)
  {
    ((IClone)copy).copyTo(this,true);
  }

  /**
   * Constructor.
   */
  public Section()
  {
    // Default height in twips: 600 / 1440 inch is about 0.42 inch.
    this.height = 600;
  }

  /**
   * Makes a copy of this object.
   *
   * @param deep  if true returns a deep copy of this Section; if false, 
   * returns a shallow copy
   *
   * @return a copy of this Section.
   */
  public Object clone(boolean deep)
  {
    // The default height of 600 is only transient, because copyTo overwrites every copied field.
    Section clone = new Section();
    this.copyTo(clone,deep);
    return clone;
  }


  /**
   * @see IClone.copyTo
   */
  public void copyTo(Object clone, boolean deep)
  {
    // Rejects null and non-ISection targets before any setter runs, so a failed copy leaves the
    // target untouched.
    if (clone == null)
    {
      throw new NullPointerException();
    }
    if (!(clone instanceof ISection))
    {
      throw new ClassCastException();
    }
    ((ISection)clone).setSectionCode(sectionCode);
    ((ISection)clone).setHeight(height);
    ((ISection)clone).setWidth(width);
    ((ISection)clone).setName(name);
    ((ISection)clone).setKind(kind);
    // A deep copy clones format and report objects. A shallow copy, or a null field, shares the
    // same reference, so edits through the clone reach this section.
    if ((format!=null) && deep) ((ISection)clone).setFormat((ISectionFormat)((IClone)format).clone(deep));
    else ((ISection)clone).setFormat(format);
    if ((reportObjects !=null) && deep) ((ISection)clone).setReportObjects((ReportObjects)((IClone)reportObjects).clone(deep));
    else ((ISection)clone).setReportObjects(reportObjects);
  }


  // IXmlSerializable implementation
  // -------------------------------------------------

  /**
   * Construct member objects from an XML element
   *
   * @param elementName       may be &quot;Format&quot; or &quot;Objects&quot;
   * @param attributes        list of attributes for the XML element
   * @param context           the current XML serialization context
   * @param id_placeholder    map to match XML id attributes with AX objects
   * @param resolveAgnlInfo   passed through to the class factory
   *
   * @return A new object of the correct class for the XML element.
   */
  public Object createMember(String elementName, Attributes attributes,
                             XMLSerializationContext context,
                             Map id_placeholder, boolean[] resolveAgnlInfo)
  {
    // The object is created whatever the element name, but it is kept only for "Format" or
    // "Objects"; for other names it is returned without being stored.
    Object result = ClassFactory.createObject(attributes, context, resolveAgnlInfo);
    if (elementName.equals("Format"))
    {
      if (result != null)
      {
        format = (ISectionFormat) result;
      }
    }
    else if (elementName.equals("Objects"))
    {
      if (result != null)
      {
        reportObjects = (ReportObjects) result;
      }
    }
    return result;
  }

  public void endElement(String elementName, Map id_placeholder)
  {
  }

  /**
   * Compares field by field. The name is compared ignoring case, while kind is compared by
   * reference.
   */
  public boolean hasContent(Object other)
  {
    if( other == null ) {
        return false;
    }
    if( ! (other instanceof ISection ) ) {
        return false;
    }
    ISection otherSection = ( ISection ) other;
    if( this.sectionCode != otherSection.getSectionCode() ) {
        return false;
    }
    if( this.height != otherSection.getHeight() ) {
        return false;
    }
    if( this.width!= otherSection.getWidth() ) {
        return false;
    }
    if( this.kind != otherSection.getKind() ) {
        return false;
    }
    if((!CloneUtil.equalStringsIgnoreCase(this.name,otherSection.getName()))) {
        return false;
      }
    // getFormat and getReportObjects create empty objects when the fields are null, so this
    // comparison can add a format and an object collection to this section.
    if( ! CloneUtil.hasContent(getFormat(),otherSection.getFormat() ) ) {
        return false;
    }
    if( ! CloneUtil.hasContent(getReportObjects(),otherSection.getReportObjects() ) ) {
        return false;
    }
    return true;

  }

  /**
   * Sets object properties from XML element values.
   *
   * @param elementName name of XML element being parsed
   * @param value   value of the element being read
   * @param attributes the attributes of the element being read
   * @param id_placeholder lists each XML id, thereby matching it to its AX object
   */
  public void readElement(String elementName, String value,
                          Attributes attributes, Map id_placeholder)
  {
    if (elementName.equals("SectionCode"))
    {
      this.sectionCode = XMLConverter.getInt(value);
    }
    else if (elementName.equals("Name"))
    {
      this.name = value;
    }
    else if (elementName.equals("Height"))
    {
      this.height = XMLConverter.getInt(value);
    }
    else if (elementName.equals("Width"))
    {
      this.width = XMLConverter.getInt(value);
    }
    else if (elementName.equals("AreaPairType"))
    {
      this.areaPairType = value;
    }
    else if (elementName.equals("AreaType"))
    {
      // Relies on areaPairType having been read from an earlier element. It is cleared afterwards
      // so that a later AreaType does not reuse a stale pair type.
      this.kind = XMLSerializationHelper.readAreaSectionKind(this.areaPairType,value,attributes);
      this.areaPairType = null;
    }
  }

  /**
   * Writes the specified object in the XML representation.
   *
   * @param writer XMLWriter object
   * @param context the current XML serialization context
   * 
   * @exception IOException XML serialization exception
   */
  public void save(XMLWriter writer, XMLSerializationContext context)
    throws IOException
  {
    // Unlike the tagged overload, this form writes no id attribute and does not register the
    // object with the context.
    writer.writeStartElement("CrystalReports.Section",
                             XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(
                              this.getClass().getName())));
    this.saveContents(writer, context);
    writer.writeEndElement("CrystalReports.Section");
  }

  /**
   * Overloads save so that a tag may be supplied.
   *
   * @param writer XMLWriter object
   * @param tag    the tag of the object being saved
   * @param context the current XML serialization context
   * 
   * @exception IOException XML serialization exception
   */
  public void save(XMLWriter writer, String tag,
                   XMLSerializationContext context)
    throws IOException
  {
    Properties attribs = new Properties();

    attribs.setProperty("xsi:type", XMLConverter.getXMLFromClassName(this.getClass().getName()));


    int key = context.getObjectID(this);

    // Since we are handling the id, we need to add ourselves to the collection.
    context.setObject(key, this);

    attribs.setProperty("id", String.valueOf(key));

    // Save the NS crs namespace
    attribs.setProperty("xmlns:crs", "urn:crystal-reports:schemas");

    writer.writeStartElement(tag, attribs);
    this.saveContents(writer, context);
    writer.writeEndElement(tag);
  }

  /**
   * Saves the specified object in the XML representation.
   *
   * @param writer XMLWriter Object
   * @param context the current XML serialization context
   * 
   * @exception IOException XML errors
   */
  public void saveContents(XMLWriter writer, XMLSerializationContext context)
    throws IOException
  {
    // Writes kind through the helper that pairs with readAreaSectionKind in readElement. Element
    // names here must match those accepted by readElement.
    writer.writeIntElement("SectionCode", this.sectionCode, null);
    XMLSerializationHelper.writeAreaSectionKind(writer,this.kind,context);
    writer.writeTextElement("Name", this.name, null);
    writer.writeIntElement("Width", this.width, null);
    writer.writeIntElement("Height", this.height, null);
    // Reads the fields directly rather than through the getters, so saving does not create empty
    // format or object collections.
    writer.writeObjectElement((IXMLSerializable) this.format, "Format", context);
    writer.writeObjectElement(this.reportObjects, "Objects", context);
  }
  // End of IXmlSerializable implementation.
  // -------------------------------------------------



  /**
   * Format information for the section.
   *
   * @return ISectionFormat Object
   */
  public ISectionFormat getFormat()
  {
    // create the section format object if one does not already exist
    if (this.format == null)
    {
      // Lazily created, so this getter never returns null, even after setFormat(null).
      this.format = new SectionFormat();
    }
    return format;
  }

  /**
   * Height of section in twips.
   *
   * @return int value
   */
  public int getHeight()
  {
    return height;
  }

  public AreaSectionKind getKind()
  {
    return this.kind;
  }

  /**
   * Optional Name for section.
   *
   * @return String value
   */
  public String getName()
  {
    return name;
  }

  /**
   * Collection of Report Objects in this section.
   *
   * @return ReportObjects collection
   */
  public ReportObjects getReportObjects()
  {
    if (this.reportObjects == null)
    {
      // Lazily created, so this getter never returns null, even after setReportObjects(null).
      this.reportObjects = new ReportObjects();
    }
    return reportObjects;
  }

  /**
   * A Number for each section.
   *
   * @return the section code
   */
  public int getSectionCode()
  {
    return this.sectionCode;
  }

  /**
   * width of section in twips.
   *
   * @return the width of the section
   */
  public int getWidth()
  {
    return this.width;
  }

  /**
   * Properties Format information for section.
   *
   * @param newFormat ISectionFormat
   */
  public void setFormat(ISectionFormat newFormat)
  {
    format = newFormat;
  }

  /**
   * Height of section in twips.
   *
   * @param newHeight int
   */
  public void setHeight(int newHeight)
  {
    height = newHeight;
  }

  public void setKind(AreaSectionKind kind)
  {
    // Kind is the only property that rejects null, which keeps getKind non-null for hasContent and
    // for saving.
    if (kind == null)
    {
      throw new IllegalArgumentException();
    }
    this.kind = kind;
  }

  /**
   * Optional Name for section.
   *
   * @param newName String
   */
  public void setName(String newName)
  {
    name = newName;
  }

  /**
   * Collection of Report Objects in this section.
   *
   * @param newReportObjects ReportObjects
   */
  public void setReportObjects(ReportObjects newReportObjects)
  {
    reportObjects = newReportObjects;
  }

  /**
   * A Number for each section.
   *
   * @param sectionCode A Number for each section
   */
  public void setSectionCode(int sectionCode)
  {
    this.sectionCode = sectionCode;
  }

  /**
   * width of section in twips.
   *
   * @param width width of section in twips.
   */
  public void setWidth(int width)
  {
    this.width = width;
  }

  /**
   * Callback function when a nested element is encountered in the XML stream.
   *
   * @param elementName       the name of the nested element
   * @param id_placeholder    map to match XML id attributes with AX objects
   * @param attributes        list of attributes for the XML element
   */
  public void startElement(String elementName, Map id_placeholder,
                           Attributes attributes)
  {
  }

}
