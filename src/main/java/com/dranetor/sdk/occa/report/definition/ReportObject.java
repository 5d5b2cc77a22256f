/*
 * Holds the properties shared by objects placed in a report section, and copies, compares and
 * XML-serializes them. copyTo writes all seven properties into any IReportObject, and hasContent
 * compares them one by one. Saving writes kind, name, width, height and section code as simple
 * elements, followed by border and format as object elements. When loading, readElement parses the
 * simple values and createMember builds border and format, so each value read back lands in the
 * field it was saved from.
 */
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
 * Base of the objects placed in a report section: kind, name, size, section code, border and
 * object format. The border and format are created on first read, so their getters never return
 * null.
 */
public class ReportObject implements IReportObject, IClone, IXMLSerializable
{
  /**
   * Null until it is set or read; hasContent compares kinds by reference.
   */
  private ReportObjectKind kind = null;
  private String name = null;
  private int width = 0;
  private int height = 0;
  private int sectionCode = 0;
  /**
   * Null until it is set, read or first fetched through getBorder; saveContents passes this raw
   * field to the writer, so a border never fetched goes out as null.
   */
  private IBorder border = null;
  private IObjectFormat format = null;

  public ReportObject()
  {
  }

  public Object clone(boolean deep)
  {
    ReportObject result = new ReportObject();
    copyTo(result, deep);
    return result;
  }

  /**
   * Border and format are cloned on a deep copy when present; otherwise the target shares them.
   */
  public void copyTo(Object target, boolean deep)
  {
    if (target == null)
      throw new NullPointerException();
    if (!(target instanceof IReportObject))
      throw new ClassCastException();

    IReportObject rhs = (IReportObject) target;
    rhs.setKind(kind);
    rhs.setName(name);
    rhs.setWidth(width);
    rhs.setHeight(height);
    rhs.setSectionCode(sectionCode);
    // A deep copy clones the border, so the border must implement IClone; otherwise both objects
    // share one border instance, and a later change made through one shows through the other.
    if (border != null && deep)
      rhs.setBorder((IBorder) ((IClone) border).clone(deep));
    else
      rhs.setBorder(border);
    if (format != null && deep)
      rhs.setFormat((IObjectFormat) ((IClone) format).clone(deep));
    else
      rhs.setFormat(format);
  }

  /**
   * Builds the Border and Format members; other tags give null.
   */
  public Object createMember(String tag, Attributes attributes, XMLSerializationContext context, Map map, boolean[] created)
  {
    // A null from ClassFactory leaves the current border or format unchanged.
    Object member = null;
    if (tag.equals("Border"))
    {
      member = ClassFactory.createObject(attributes, context, created);
      if (member != null)
        border = (IBorder) member;
    }
    else if (tag.equals("Format"))
    {
      member = ClassFactory.createObject(attributes, context, created);
      if (member != null)
        format = (IObjectFormat) member;
    }
    return member;
  }

  public void endElement(String tag, Map map)
  {
  }

  public IBorder getBorder()
  {
    // Creating a default Border on first read lets callers change the border without a null check,
    // and the new border then stays on this object and is saved with it.
    if (border == null)
      border = new Border();
    return border;
  }

  public IObjectFormat getFormat()
  {
    if (format == null)
      format = new ObjectFormat();
    return format;
  }

  public int getHeight()
  {
    return height;
  }

  public ReportObjectKind getKind()
  {
    return kind;
  }

  public String getName()
  {
    return name;
  }

  public int getSectionCode()
  {
    return sectionCode;
  }

  public int getWidth()
  {
    return width;
  }

  /**
   * Names are compared ignoring case, as findObjectByName matches them.
   */
  public boolean hasContent(Object other)
  {
    if (other == null)
      return false;
    if (!(other instanceof IReportObject))
      return false;

    IReportObject rhs = (IReportObject) other;
    if (kind != rhs.getKind())
      return false;
    if (!CloneUtil.equalStringsIgnoreCase(name, rhs.getName()))
      return false;
    // Width, height and section code must all be equal; for example, widths of 100 and 120 give
    // false whatever the other values are.
    if (width != rhs.getWidth() || height != rhs.getHeight() || sectionCode != rhs.getSectionCode())
      return false;
    // The getters are called here rather than the fields, so comparing creates a default border
    // and format on either object that lacks them, and a missing border is compared as a default
    // one.
    if (!CloneUtil.hasContent(getBorder(), rhs.getBorder()))
      return false;
    if (!CloneUtil.hasContent(getFormat(), rhs.getFormat()))
      return false;
    return true;
  }

  public void readElement(String tag, String value, Attributes attributes, Map map)
  {
    // Values are parsed by XMLConverter.getInt and ReportObjectKind.from_string; element names not
    // listed here are ignored.
    if (tag.equals("Kind"))
      kind = ReportObjectKind.from_string(value);
    else if (tag.equals("Name"))
      name = value;
    else if (tag.equals("Width"))
      width = XMLConverter.getInt(value);
    else if (tag.equals("Height"))
      height = XMLConverter.getInt(value);
    else if (tag.equals("SectionCode"))
      sectionCode = XMLConverter.getInt(value);
  }

  public void save(XMLWriter writer, XMLSerializationContext context) throws IOException
  {
    String element = XMLConverter.getXMLFromClassName(getClass().getName());
    writer.writeStartElement(element, XMLSerializationHelper.getHeaderAttributes(element));
    saveContents(writer, context);
    writer.writeEndElement(element);
  }

  public void save(XMLWriter writer, String tag, XMLSerializationContext context) throws IOException
  {
    writer.writeStartObjectElement(tag, "2", this, context);
    saveContents(writer, context);
    writer.writeEndElement(tag);
  }

  /**
   * The raw border and format fields are written, so saving creates neither.
   */
  public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException
  {
    // Written in the order kind, name, width, height, section code, border, format; readElement
    // matches on the name alone, so it accepts the simple values in any order.
    writer.writeEnumElement("Kind", kind, null);
    writer.writeTextElement("Name", name, null);
    writer.writeIntElement("Width", width, null);
    writer.writeIntElement("Height", height, null);
    writer.writeIntElement("SectionCode", sectionCode, null);
    writer.writeObjectElement(border, "Border", context);
    writer.writeObjectElement(format, "Format", context);
  }

  public void setBorder(IBorder value)
  {
    border = value;
  }

  public void setFormat(IObjectFormat value)
  {
    format = value;
  }

  public void setHeight(int value)
  {
    height = value;
  }

  public void setKind(ReportObjectKind value)
  {
    kind = value;
  }

  public void setName(String value)
  {
    name = value;
  }

  public void setSectionCode(int value)
  {
    sectionCode = value;
  }

  public void setWidth(int value)
  {
    width = value;
  }

  public void startElement(String tag, Map map, Attributes attributes)
  {
  }
}
