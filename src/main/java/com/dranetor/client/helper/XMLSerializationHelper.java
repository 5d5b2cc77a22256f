/*
 * Shared XML helpers for root-element attributes, typed values and report area/section kinds.
 * writeVariantObject and getVariantObject work as a pair: the writer records the value's kind in a
 * VariantType attribute, or in xsi:type for dates, and the reader picks the conversion from that
 * same attribute. writeAreaSectionKind and readAreaSectionKind map each AreaSectionKind to an area
 * tag and a section tag and back.
 */
package com.dranetor.client.helper;

import com.dranetor.sdk.occa.report.definition.AreaSectionKind;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import org.xml.sax.Attributes;

public final class XMLSerializationHelper
{
  private static final String REPORT_TAG = "crs:Report";
  private static final String PAGE_TAG = "crs:Page";
  private static final String GROUP_TAG = "crs:Group";
  private static final String DETAILS_TAG = "crs:Details";
  private static final String HEADER_TAG = "crs:Header";
  private static final String FOOTER_TAG = "crs:Footer";
  private static final String DETAILS_TAG_2 = "crs:Details";
  public static final String AREATYPE_TAG = "AreaType";
  public static final String AREAPAIRTYPE_TAG = "AreaPairType";
  public static final String CRYSTALREPORTSNAMESPACEALIAS = "xmlns:crs";
  public static final String CRYSTALREPORTSNAMESPACE = "urn:crystal-reports:schemas";
  public static final String XMLSCHEMA_INSTANCE = "http://www.w3.org/2001/XMLSchema-instance";
  public static final String XMLSCHEMA = "http://www.w3.org/2001/XMLSchema";
  public static final String XMLSCHEMA_REPORT = "http://www.dranetor.com/report";
  public static final String VERSION = "2";

  /**
   * Builds a new Properties on each call holding the default namespace, the xsi and xsd namespace
   * declarations, the given class name as xsi:type, and version "2"; SecurityContext.save passes
   * it to its root start element.
   */
  public static Properties getHeaderAttributes(String classname)
  {
    Properties props = new Properties();
    props.setProperty("xmlns", "http://www.dranetor.com/report");
    props.setProperty("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
    props.setProperty("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
    props.setProperty("xsi:type", classname);
    props.setProperty("version", "2");
    return props;
  }

  /**
   * VariantType wins over xsi:type; if neither attribute is present, type stays null and
   * type.equals throws NullPointerException. Currency is read as a double, just like Double. Any
   * other type, including the "Nothing" that writeVariantObject uses for null, yields null.
   */
  public static Object getVariantObject(String contents, Attributes attrs)
  {
    Object obj = null;
    String type = attrs.getValue("VariantType");
    if (type == null)
    {
      type = attrs.getValue("xsi:type");
    }
    if (type.equals("String"))
    {
      obj = contents;
    }
    else if (type.equals("Integer"))
    {
      obj = XMLConverter.getInteger(contents);
    }
    else if (type.equals("Boolean"))
    {
      obj = XMLConverter.getBoolean(contents);
    }
    else if (type.equals("Double"))
    {
      obj = XMLConverter.getDouble(contents);
    }
    else if (type.equals("Currency"))
    {
      obj = XMLConverter.getDouble(contents);
    }
    else if (type.equals("dateTime"))
    {
      obj = XMLConverter.getDate(contents);
    }
    return obj;
  }

  /**
   * Tags compare ignoring case, so ("CRS:group", "crs:FOOTER") gives groupFooter. A null or empty
   * areatag returns invalid without touching sectiontag; otherwise sectiontag must be non-null,
   * since it is the receiver of equalsIgnoreCase. An unmatched pair, such as a Report area with a
   * Details section, stays invalid.
   */
  public static AreaSectionKind readAreaSectionKind(String areatag, String sectiontag, Attributes attrs)
  {
    AreaSectionKind kind = AreaSectionKind.invalid;
    if ((areatag == null) || (areatag.length() == 0))
    {
      return kind;
    }
    if (areatag.equalsIgnoreCase("crs:Report"))
    {
      if (sectiontag.equalsIgnoreCase("crs:Header"))
        kind = AreaSectionKind.reportHeader;
      else if (sectiontag.equalsIgnoreCase("crs:Footer"))
        kind = AreaSectionKind.reportFooter;
    }
    else if (areatag.equalsIgnoreCase("crs:Page"))
    {
      if (sectiontag.equalsIgnoreCase("crs:Header"))
        kind = AreaSectionKind.pageHeader;
      else if (sectiontag.equalsIgnoreCase("crs:Footer"))
        kind = AreaSectionKind.pageFooter;
    }
    else if (areatag.equalsIgnoreCase("crs:Group"))
    {
      if (sectiontag.equalsIgnoreCase("crs:Header"))
        kind = AreaSectionKind.groupHeader;
      else if (sectiontag.equalsIgnoreCase("crs:Footer"))
        kind = AreaSectionKind.groupFooter;
    }
    else if ((areatag.equalsIgnoreCase("crs:Details")) && (sectiontag.equalsIgnoreCase("crs:Details")))
    {
      kind = AreaSectionKind.detail;
    }
    return kind;
  }

  /**
   * Writes AreaPairType holding the area tag and then AreaType holding the section tag, so a
   * reader passes AreaPairType's text to readAreaSectionKind as areatag. Any kind value without a
   * case returns before either element is written.
   */
  public static void writeAreaSectionKind(XMLWriter writer, AreaSectionKind kind, XMLSerializationContext xSerializationContext) throws IOException
  {
    String areatag = null;
    String sectiontag = null;
    switch (kind.value())
    {
    case AreaSectionKind._reportFooter:
      areatag = "crs:Report";
      sectiontag = "crs:Footer";
      break;
    case AreaSectionKind._reportHeader:
      areatag = "crs:Report";
      sectiontag = "crs:Header";
      break;
    case AreaSectionKind._pageFooter:
      areatag = "crs:Page";
      sectiontag = "crs:Footer";
      break;
    case AreaSectionKind._pageHeader:
      areatag = "crs:Page";
      sectiontag = "crs:Header";
      break;
    case AreaSectionKind._detail:
      areatag = "crs:Details";
      sectiontag = "crs:Details";
      break;
    case AreaSectionKind._groupFooter:
      areatag = "crs:Group";
      sectiontag = "crs:Footer";
      break;
    case AreaSectionKind._groupHeader:
      areatag = "crs:Group";
      sectiontag = "crs:Header";
      break;
    default:
      return;
    }
    writer.writeTextElement("AreaPairType", areatag, null);
    writer.writeTextElement("AreaType", sectiontag, null);
  }

  /**
   * A null value becomes an empty element with VariantType="Nothing". Integer, Byte and Short are
   * tagged Integer; any other Number, such as Long or BigDecimal, is tagged Double but written
   * through toString, so 5L is written as the text 5 under Double. A Boolean is written as "1" or
   * "0".
   */
  public static void writeVariantObject(XMLWriter writer, String tagname, Object contents, XMLSerializationContext xSerializationContext) throws IOException
  {
    String type = null;
    Properties p = new Properties();
    if (contents == null)
    {
      type = "Nothing";
      p.setProperty("VariantType", type);
      writer.writeStartElement(tagname, p);
      writer.writeEndElement(tagname);
      return;
    }
    if (!((contents instanceof Integer) || (contents instanceof Byte) || (contents instanceof Short)))
    {
      if (contents instanceof Number)
      {
        type = "Double";
      }
      else if (contents instanceof Boolean)
      {
        type = "Boolean";
      }
      else if (contents instanceof String)
      {
        type = "String";
      }
      else if ((contents instanceof Date) || (contents instanceof Calendar))
      {
        // Dates and Calendars carry only xsi:type; the check below keeps VariantType off them,
        // which getVariantObject relies on, since it reads xsi:type only when VariantType is
        // absent.
        type = "dateTime";
        p.setProperty("xsi:type", type);
      }
    }
    else
    {
      type = "Integer";
    }
    if ((type != null) && !type.equals("dateTime"))
    {
      p.setProperty("VariantType", type);
    }
    // A value of any class not handled above gets no type attribute and no text, only an empty
    // start and end element.
    writer.writeStartElement(tagname, p);
    if (contents instanceof Number)
    {
      writer.writeText(contents.toString());
    }
    else if (contents instanceof Boolean)
    {
      Boolean b = (Boolean) contents;
      writer.writeText(b.booleanValue() ? "1" : "0");
    }
    else if (contents instanceof String)
    {
      writer.writeText((String) contents);
    }
    else if (contents instanceof Date)
    {
      Date d = (Date) contents;
      writer.writeText(XMLConverter.getDateString(d));
    }
    else if (contents instanceof Calendar)
    {
      Calendar c = (Calendar) contents;
      writer.writeText(XMLConverter.getCalendarString(c));
    }
    writer.writeEndElement(tagname);
  }
}
