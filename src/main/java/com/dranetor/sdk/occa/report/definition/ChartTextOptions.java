/*
 * Holds a chart's title, subtitle and footnote text together with one font-and-colour object for
 * each, and moves them through cloning, content comparison and XML reading and writing. Each font
 * getter builds a default font the first time it is asked, so getters, the deep copy and the
 * comparison can all change the object they read. Deserialization fills the fonts through
 * createMember and the strings through readElement. saveContents is shared by both save variants
 * and writes the same element names that the readers expect.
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
import java.util.Map;

import org.xml.sax.Attributes;

public class ChartTextOptions implements IChartTextOptions, IClone, IXMLSerializable
{
  /**
   * Copy constructor that deep-copies through the source's copyTo, so the argument must also
   * implement IClone or the cast throws ClassCastException.
   */
  public ChartTextOptions(IChartTextOptions chartTextOptions)
  {
    ((IClone)chartTextOptions).copyTo(this, true);
  }

  public ChartTextOptions()
  {
  }

  /**
   * Builds an empty instance and fills it through copyTo.
   */
  public Object clone(boolean deep)
  {
    ChartTextOptions cloned = new ChartTextOptions();
    copyTo(cloned, deep);
    return cloned;
  }

  /**
   * Throws NullPointerException for null and ClassCastException for anything that is not an
   * IChartTextOptions. The three strings are always passed by reference; only the fonts depend on
   * deep.
   */
  public void copyTo(Object clone, boolean deep)
  {
    if (clone == null) {
      throw new NullPointerException();
    }
    if (!(clone instanceof IChartTextOptions)) {
      throw new ClassCastException();
    }
    IChartTextOptions cloned = (IChartTextOptions)clone;
    cloned.setTitle(this.title);
    cloned.setSubtitle(this.subtitle);
    cloned.setFootnote(this.footnote);
    // The font getters are used here rather than the fields, so copying creates any missing
    // default fonts on this object as well. For example, a deep copy of a fresh instance gives
    // both objects their own bold 14-point title font.
    if (deep) {
      cloned.setTitleFont((IFontColor)((IClone)this.getTitleFont()).clone(deep));
      cloned.setSubtitleFont((IFontColor)((IClone)this.getSubtitleFont()).clone(deep));
      cloned.setFootnoteFont((IFontColor)((IClone)this.getFootnoteFont()).clone(deep));
    } else {
      // A shallow copy shares the font objects, so a later change to a font on either object shows
      // on both.
      cloned.setTitleFont(this.getTitleFont());
      cloned.setSubtitleFont(this.getSubtitleFont());
      cloned.setFootnoteFont(this.getFootnoteFont());
    }
  }

  public Object createMember(String name, Attributes attr, XMLSerializationContext context, Map IDTable, boolean[] ref)
  {
    // The factory is called for every child element name, and its result is returned even when the
    // name is not one of the three font elements.
    Object obj = ClassFactory.createObject(attr, context, ref);
    if (name.equals("TitleFont")) {
      // A null result leaves the current font in place, so the getter can still supply its default
      // later.
      if (obj != null) {
        this.titleFont = (IFontColor)obj;
      }
    } else if (name.equals("SubtitleFont")) {
      if (obj != null) {
        this.subtitleFont = (IFontColor)obj;
      }
    } else if (name.equals("FootnoteFont")) {
      if (obj != null) {
        this.footnoteFont = (IFontColor)obj;
      }
    }
    return obj;
  }

  public void endElement(String name, Map IDTable)
  {
  }

  public String getFootnote()
  {
    return this.footnote;
  }

  /**
   * Lazily creates the footnote default: bold, italic, 8 point, weight 700. The object is stored,
   * so later calls return the same instance.
   */
  public IFontColor getFootnoteFont()
  {
    if (this.footnoteFont == null) {
      this.footnoteFont = new FontColor();
      IFont font = this.footnoteFont.getIFont();
      font.setBold(true);
      font.setItalic(true);
      font.setSize(8.0F);
      font.setWeight(700);
    }
    return this.footnoteFont;
  }

  public String getSubtitle()
  {
    return this.subtitle;
  }

  /**
   * Lazily creates the subtitle default, which only sets a size of 10 point.
   */
  public IFontColor getSubtitleFont()
  {
    if (this.subtitleFont == null) {
      this.subtitleFont = new FontColor();
      IFont font = this.subtitleFont.getIFont();
      font.setSize(10.0F);
    }
    return this.subtitleFont;
  }

  public String getTitle()
  {
    return this.title;
  }

  /**
   * Lazily creates the title default: bold, 14 point, weight 700.
   */
  public IFontColor getTitleFont()
  {
    if (this.titleFont == null) {
      this.titleFont = new FontColor();
      IFont font = this.titleFont.getIFont();
      font.setBold(true);
      font.setSize(14.0F);
      font.setWeight(700);
    }
    return this.titleFont;
  }

  /**
   * Returns false for null or for a non-IChartTextOptions argument. The strings are compared with
   * CloneUtil.equalStrings, and the fonts with CloneUtil.hasContent. Checks stop at the first
   * difference.
   */
  public boolean hasContent(Object cmpTo)
  {
    if (cmpTo == null) {
      return false;
    }
    if (!(cmpTo instanceof IChartTextOptions)) {
      return false;
    }
    IChartTextOptions cmpChart = (IChartTextOptions)cmpTo;
    if (!CloneUtil.equalStrings(this.title, cmpChart.getTitle())) {
      return false;
    }

    if (!CloneUtil.equalStrings(this.subtitle, cmpChart.getSubtitle())) {
      return false;
    }
    if (!CloneUtil.equalStrings(this.footnote, cmpChart.getFootnote())) {
      return false;
    }
  
    // Fonts are read through the getters on both sides, so an unset font on either object is
    // compared as its default, and the comparison stores that default on both.
    if (!CloneUtil.hasContent(this.getTitleFont(), cmpChart.getTitleFont())) {
      return false;
    }
    if (!CloneUtil.hasContent(this.getSubtitleFont(), cmpChart.getSubtitleFont())) {
      return false;
    }
    if (!CloneUtil.hasContent(this.getFootnoteFont(), cmpChart.getFootnoteFont())) {
      return false;
    }
    return true;
  }

  /**
   * Only the three text elements are handled. Other names are ignored, and the fonts come in
   * through createMember instead.
   */
  public void readElement(String name, String value, Attributes attr, Map IDTable)
  {
    if (name.equals("Title")) {
      this.title = value;
    } else if (name.equals("Subtitle")) {
      this.subtitle = value;
    } else if (name.equals("Footnote")) {
      this.footnote = value;
    }
  }

  /**
   * Writes a standalone root element whose header attributes come from the XML name derived from
   * the runtime class.
   */
  public void save(XMLWriter xw, XMLSerializationContext context) throws IOException
  {
    xw.writeStartElement("CrystalReports.ChartTextOptions", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass()
                                                                                                                        .getName())));
    this.saveContents(xw, context);
    xw.writeEndElement("CrystalReports.ChartTextOptions");
  }

  /**
   * Writes this object nested under the caller's element name, passing "2" as given to
   * writeStartObjectElement.
   */
  public void save(XMLWriter xw, String elementName, XMLSerializationContext context) throws IOException
  {
    xw.writeStartObjectElement(elementName, "2", this, context);
    this.saveContents(xw, context);
    xw.writeEndElement(elementName);
  }

  public void saveContents(XMLWriter xw, XMLSerializationContext context) throws IOException
  {
    xw.writeTextElement("Title", this.getTitle(), null);
    xw.writeTextElement("Subtitle", this.getSubtitle(), null);
    xw.writeTextElement("Footnote", this.getFootnote(), null);
    // The raw font fields are written here, not the getters, so a font that was never requested or
    // read is passed as null rather than as its default.
    xw.writeObjectElement((IXMLSerializable)this.titleFont, "TitleFont", context);
    xw.writeObjectElement((IXMLSerializable)this.subtitleFont, "SubtitleFont", context);
    xw.writeObjectElement((IXMLSerializable)this.footnoteFont, "FootnoteFont", context);
  }

  public void setFootnote(String aFootnote)
  {
    this.footnote = aFootnote;
  }

  public void setFootnoteFont(IFontColor aFootnoteFont)
  {
    this.footnoteFont = aFootnoteFont;
  }

  public void setSubtitle(String aSubtitle)
  {
    this.subtitle = aSubtitle;
  }

  public void setSubtitleFont(IFontColor aSubtitleFont)
  {
    this.subtitleFont = aSubtitleFont;
  }

  public void setTitle(String aTitle)
  {
    this.title = aTitle;
  }

  public void setTitleFont(IFontColor aTitleFont)
  {
    this.titleFont = aTitleFont;
  }

  public void startElement(String name, Map IDTable, Attributes attr)
  {
  }

  private String title = null;
  private String subtitle = null;
  private String footnote = null;
  /**
   * Font fields stay null until a getter, a setter or deserialization fills them.
   */
  private IFontColor titleFont = null;
  private IFontColor subtitleFont = null;
  private IFontColor footnoteFont = null;
}
