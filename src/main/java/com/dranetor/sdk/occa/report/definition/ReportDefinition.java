/*
 * Holds a report's style and its list of areas, and answers lookups over them: areas by kind,
 * group header and footer areas by position, and sections and report objects by name. getAreas
 * creates the list lazily, and every lookup goes through getAreas before it touches m_areas
 * directly, so the field is non-null by the time it is indexed. Name searches walk areas, then
 * each area's sections, then each section's report objects, in list order. XML reading takes the
 * style as text and the areas as a child object, and saving writes both in that order.
 */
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
import java.util.ArrayList;
import java.util.Map;

import org.xml.sax.Attributes;

public class ReportDefinition
  implements IReportDefinition, IClone, IXMLSerializable
{

  public ReportDefinition(IReportDefinition ireportdefinition)
  {
    ((IClone) ireportdefinition).copyTo(this, true);
  }

  public ReportDefinition()
  {
  }

  public Object clone(boolean flag)
  {
    ReportDefinition reportdefinition = new ReportDefinition();
    copyTo(reportdefinition, flag);
    return reportdefinition;
  }

  /**
   * The style is always shared; the areas are shared when flag is false or they are null,
   * otherwise cloned with the same deep flag.
   */
  public void copyTo(Object obj, boolean flag)
  {
    if (obj == null)
    {
      throw new NullPointerException();
    }
    if (obj instanceof IReportDefinition)
    {
      IReportDefinition ireportdefinition = (IReportDefinition) obj;
      ireportdefinition.setReportStyle(m_reportStyle);
      if (m_areas == null || !flag)
      {
        ireportdefinition.setAreas(m_areas);
      }
      else
      {
        ireportdefinition.setAreas( (Areas) ( (IClone) m_areas).clone(flag));
      }
      return;
    }
    else
    {
      throw new ClassCastException();
    }
  }

  public Object createMember(String s, Attributes attributes, XMLSerializationContext xmlserializationcontext, Map map, boolean aflag[])
  {
    // The child object is built for any tag, but only an Areas tag stores it, replacing any
    // earlier list.
    Object obj = ClassFactory.createObject(attributes, xmlserializationcontext,
                                           aflag);
    if (s.equals("Areas"))
    {
      if (obj != null)
      {
        m_areas = (Areas) obj;
      }
    }
    return obj;
  }

  public void endElement(String s, Map map)
  {
  }

  public Areas getAreas()
  {
    // Creates an empty list on first access, so callers, lookups and hasContent included, never
    // see null, and even a read can change the object's state.
    if (m_areas == null)
    {
      m_areas = new Areas();
    }
    return m_areas;
  }

  public ReportStyle getReportStyle()
  {
    return m_reportStyle;
  }

  public boolean hasContent(Object obj)
  {
    if (obj == null)
    {
      return false;
    }
    if (! (obj instanceof IReportDefinition))
    {
      return false;
    }
    IReportDefinition ireportdefinition = (IReportDefinition) obj;
    // Styles are compared by reference, and getAreas on this side may create an empty Areas before
    // CloneUtil compares the two lists.
    if (m_reportStyle != ireportdefinition.getReportStyle())
    {
      return false;
    }

    if (!CloneUtil.hasContent(getAreas(),
        ireportdefinition.getAreas()))
    {
      return false;
    }
    return true;
  }

  public void readElement(String s, String s1, Attributes attributes, Map map)
  {
    if (s.equals("ReportStyle"))
    {
      m_reportStyle = ReportStyle.from_string(s1);
    }
  }

  public void save(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    xmlwriter.writeStartElement("CrystalReports.ReportDefinition",
                                XMLSerializationHelper.getHeaderAttributes(
        XMLConverter.getXMLFromClassName( ( (Object) this).getClass().getName())
        ));
    saveContents(xmlwriter, xmlserializationcontext);
    xmlwriter.writeEndElement("CrystalReports.ReportDefinition");
  }

  public void save(XMLWriter xmlwriter, String s, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    xmlwriter.writeStartObjectElement(s, "2", this, xmlserializationcontext);
    saveContents(xmlwriter, xmlserializationcontext);
    xmlwriter.writeEndElement(s);
  }

  public void saveContents(XMLWriter xmlwriter, XMLSerializationContext xmlserializationcontext) throws IOException
  {
    // Style is saved as its toString text, which readElement turns back with
    // ReportStyle.from_string; areas are written from the field, so a list never accessed is
    // passed as null rather than as an empty list.
    xmlwriter.writeTextElement("ReportStyle", m_reportStyle.toString(), null);
    xmlwriter.writeObjectElement(m_areas, "Areas", xmlserializationcontext);
  }

  public void setAreas(Areas areas)
  {
    m_areas = areas;
  }

  public void setReportStyle(ReportStyle reportstyle)
  {
    if (reportstyle == null)
    {
      throw new IllegalArgumentException();
    }
    m_reportStyle = reportstyle;
  }

  public void startElement(String s, Map map, Attributes attributes)
  {
  }

  /**
   * Returns the first report object whose name matches ignoring case, scanning areas, sections and
   * objects in order; null or empty names raise IllegalArgumentException, and no match gives null.
   */
  public IReportObject findObjectByName(String s)
  {
    if (s == null || s.length() == 0)
    {
      throw new IllegalArgumentException();
    }
    Areas areas = getAreas();
    int i = ( (ArrayList) areas).size();

    for (int j = 0; j < i; j++)
    {
      Sections sections = areas.getArea(j).getSections();
      int k = ( (ArrayList) sections).size();
      for (int l = 0; l < k; l++)
      {
        ReportObjects reportobjects = sections.getSection(l).getReportObjects();
        int i1 = ( (ArrayList) reportobjects).size();
        for (int j1 = 0; j1 < i1; j1++)
        {
          IReportObject ireportobject = reportobjects.getReportObject(j1);
          if (s.equalsIgnoreCase(ireportobject.getName()))
          {
            return ireportobject;
          }
        }

      }

    }
    return null;
  }

  /**
   * Same search rules as findObjectByName, stopping at the section level.
   */
  public ISection findSectionByName(String s)
  {
    if (s == null || s.length() == 0)
    {
      throw new IllegalArgumentException();
    }
    Areas areas = getAreas();
    int i = ( (ArrayList) areas).size();
    for (int j = 0; j < i; j++)
    {
      Sections sections = areas.getArea(j).getSections();
      int k = ( (ArrayList) sections).size();
      for (int l = 0; l < k; l++)
      {
        ISection isection = sections.getSection(l);
        if (s.equalsIgnoreCase(isection.getName()))
        {
          return isection;
        }
      }
    }
    return null;
  }

  /**
   * Goes through findAreaByKind, so a detail area in the middle of an odd-length list wins over
   * earlier detail areas.
   */
  public IArea getDetailArea()
  {
    return findAreaByKind(AreaSectionKind.detail);
  }

  /**
   * Index 0 is the outermost group: headers are counted from the start of the list and footers
   * from the end.
   */
  public IArea getGroupFooterArea(int i)
  {
    return getGroupArea(i, false);
  }

  public IArea getGroupHeaderArea(int i)
  {
    return getGroupArea(i, true);
  }

  public IArea getPageFooterArea()
  {
    return findAreaByKind(AreaSectionKind.pageFooter);
  }

  public IArea getPageHeaderArea()
  {
    return findAreaByKind(AreaSectionKind.pageHeader);
  }

  public IArea getReportFooterArea()
  {
    return findAreaByKind(AreaSectionKind.reportFooter);
  }

  public IArea getReportHeaderArea()
  {
    return findAreaByKind(AreaSectionKind.reportHeader);
  }

  /**
   * The size is read through getAreas, so a definition without areas finds nothing. For detail,
   * the middle area wins over the first one found.
   */
  private IArea findAreaByKind(AreaSectionKind areasectionkind)
  {
    if (areasectionkind == AreaSectionKind.detail)
    {
      IArea iarea1 = findCenterDetailArea();
      if (iarea1 != null)
      {
        return iarea1;
      }
    }
    int i = ( (ArrayList) getAreas()).size();
    for (int j = 0; j < i; j++)
    {
      IArea iarea = m_areas.getArea(j);
      if (iarea.getKind() == areasectionkind)
      {
        return iarea;
      }
    }

    return null;
  }

  private IArea findCenterDetailArea()
  {
    // The count comes through getAreas so m_areas is set before it is indexed; an even count, zero
    // included, has no single middle and gives null.
    int i = ( (ArrayList) getAreas()).size();
    if (i % 2 == 1)
    {
      // For seven areas the middle index is (7 - 1) / 2 = 3, and that area is returned only if its
      // kind is detail.
      int j = (i - 1) / 2;
      IArea iarea = m_areas.getArea(j);
      if (iarea.getKind() == AreaSectionKind.detail)
      {
        return iarea;
      }
    }
    return null;
  }

  private IArea getGroupArea(int i, boolean flag)
  {
    AreaSectionKind areasectionkind = flag ? AreaSectionKind.groupHeader :
        AreaSectionKind.groupFooter;
    int j = ( (ArrayList) getAreas()).size();
    int k = 0;
    for (int l = 0; l < j; l++)
    {
      // Headers are visited front to back and footers back to front. For areas RH, PH, GH, GH, D,
      // GF, GF, PF, RF and i = 0, the footer walk visits indexes 8, 7 and 6 and returns index 6,
      // the last group footer.
      int i1 = flag ? l : j - l - 1;
      IArea iarea = m_areas.getArea(i1);
      if (iarea.getKind() == areasectionkind)
      {
        // k counts matches of the wanted kind so far; a negative i, or one at or beyond the number
        // of matches, never hits and gives null.
        if (k == i)
        {
          return iarea;
        }
        k++;
      }
    }

    return null;
  }

  /**
   * Like findAreaByKind but scans from the end, so the last matching area wins; detail still
   * prefers the middle area.
   */
  private IArea findLastAreaByKind(AreaSectionKind areasectionkind)
  {
    if (areasectionkind == AreaSectionKind.detail)
    {
      IArea iarea1 = findCenterDetailArea();
      if (iarea1 != null)
      {
        return iarea1;
      }
    }
    for (int i = ( (ArrayList) getAreas()).size() - 1; i >= 0; i--)
    {
      IArea iarea = m_areas.getArea(i);
      if (iarea.getKind() == areasectionkind)
      {
        return iarea;
      }
    }

    return null;
  }

  private Areas m_areas = null;
  /**
   * Style defaults to none and cannot be set to null through setReportStyle.
   */
  private ReportStyle m_reportStyle = ReportStyle.none;
}
