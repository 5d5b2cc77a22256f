/*
 * Report area that holds a sections collection, a name, an area/section kind and an area format,
 * and can copy itself, compare itself by content and round-trip through XML. On load, the XML
 * framework calls createMember for the Sections and Format child objects and readElement for the
 * Name, AreaPairType and AreaType values; on save, saveContents writes the same members back. The
 * sections and format are created empty on first get, so the getters never return null, while
 * saveContents reads the raw fields.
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
import java.util.Properties;

import org.xml.sax.Attributes;

public class Area
    implements IArea,
               IClone,
               IXMLSerializable {
  /**
   * members
   */
  private Sections sections = null;
  private IAreaFormat format = null;
  private String name = null;
  /**
   * Starts as invalid and setKind refuses null. hasContent compares kinds with != because each
   * kind is a single shared instance.
   */
  private AreaSectionKind kind = AreaSectionKind.invalid;

  /* temporary */
  private String pairType = null;

  /**
   * constructors
   */
  public Area(final IArea rhs) {
    ((IClone)rhs).copyTo(this, true);
  }

  public Area() {
  }

  /**
   * IClone
   */
  public Object clone(boolean deep) {
    Area result = new Area();
    this.copyTo(result, deep);
    return result;
  }

  /**
   * Name and kind are always copied. With deep true, the sections and format are cloned; otherwise
   * the target shares this object's instances. Both branches go through the getters, so a source
   * that has no sections or format gains empty ones before the copy is made.
   */
  public void copyTo(Object rhs, boolean deep) {
    if (rhs == null) {
      throw new NullPointerException();
    }

    if (!(rhs instanceof IArea)) {
      throw new ClassCastException();
    }

    IArea result = (IArea)rhs;
    result.setName(name);
    result.setKind(kind);
    if (deep) {
      // The sections and the format must implement IClone, or the cast throws ClassCastException.
      result.setSections((Sections)((IClone)getSections()).clone(deep));
      result.setFormat((IAreaFormat)((IClone)getFormat()).clone(deep));
    }
    else {
      result.setSections(getSections());
      result.setFormat(getFormat());
    }
  }

  /**
   * IXMLSerializable
   */
  public Object createMember(String name,
                             Attributes attrs,
                             XMLSerializationContext cxt,
                             Map childObjectToParentCollectionMemberMap,
                             boolean[] childObjectCreatedByNonDefaultCtor) {
    Object result = ClassFactory.createObject(attrs, cxt, childObjectCreatedByNonDefaultCtor);

    if (name.equals("Sections")) {
      if (result != null) {
        this.sections = (Sections)result;
      }
    }
    else if (name.equals("Format")) {
      if (result != null) {
        this.format = (IAreaFormat)result;
      }
    }

    return result;
  }

  public void endElement(String name, Map parentNodes) {
  }

  /**
   * IArea
   */
  public IAreaFormat getFormat() {
    if (format == null) {
      format = new AreaFormat();
    }
    return format;
  }

  public AreaSectionKind getKind() {
    return kind;
  }

  public String getName() {
    return name;
  }

  public Sections getSections() {
    if (sections == null) {
      sections = new Sections();
    }
    return sections;
  }

  /**
   * Checks kind, then name, then sections, then format, and stops at the first mismatch. Calling
   * getSections and getFormat gives this object, and an Area rhs, an empty default for any member
   * it lacked, so a missing member is compared as a freshly created one.
   */
  public boolean hasContent(Object rhs) {
    if (rhs == null) {
      return false;
    }

    if (!(rhs instanceof IArea)) {
      return false;
    }

    IArea area = (IArea)rhs;

    if (this.kind != area.getKind()) {
      return false;
    }

    if (!CloneUtil.equalStringsIgnoreCase(this.name, area.getName())) {
      return false;
    }

    if (!CloneUtil.hasContent(getSections(), area.getSections())) {
      return false;
    }

    if (!CloneUtil.hasContent(getFormat(), area.getFormat())) {
      return false;
    }

    return true;
  }

  public void readElement(String name, String attribute, Attributes attrs, Map parentNodes) {
    if (name.equals("Name")) {
      this.name = attribute;
    }
    else if (name.equals("AreaPairType")) {
      this.pairType = attribute;
    }
    else if (name.equals("AreaType")) {
      // AreaType is decoded together with the remembered pair type, so AreaPairType must be read
      // before AreaType. Clearing it afterwards keeps one pair type from being applied to a later
      // AreaType read.
      this.kind = XMLSerializationHelper.readAreaSectionKind(this.pairType, attribute, attrs);
      this.pairType = null;
    }
  }

  public void save(XMLWriter xtw,
                   XMLSerializationContext cxt) throws IOException {
    xtw.writeStartElement(
        "CrystalReports.Area", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
    this.saveContents(xtw, cxt);
    xtw.writeEndElement("CrystalReports.Area");
  }

  public void save(XMLWriter xtw,
                   String elementName,
                   XMLSerializationContext cxt) throws IOException {
    Properties props = new Properties();
    props.setProperty(
        "xsi:type", XMLConverter.getXMLFromClassName(this.getClass().getName()));

    // Registers this object in the context under the same id that goes into the id attribute, so
    // the written id and the context agree.
    int objID = cxt.getObjectID(this);
    cxt.setObject(objID, this);
    props.setProperty("id", String.valueOf(objID));

    props.setProperty(
        "xmlns:crs", "urn:crystal-reports:schemas");

    xtw.writeStartElement(elementName, props);
    this.saveContents(xtw, cxt);
    xtw.writeEndElement(elementName);
  }

  public void saveContents(XMLWriter xtw,
                           XMLSerializationContext cxt) throws IOException {
    // Uses the fields rather than the getters, so unset sections or format are passed to the
    // writer as null instead of being created.
    xtw.writeObjectElement(this.sections, "Sections", cxt);
    xtw.writeTextElement("Name", this.name, null);
    XMLSerializationHelper.writeAreaSectionKind(xtw, kind, cxt);

    xtw.writeObjectElement((IXMLSerializable) this.format, "Format", cxt);
  }

  public void setFormat(final IAreaFormat value) {
    format = value;
  }

  public void setKind(final AreaSectionKind value) {
    if (value == null) {
      throw new IllegalArgumentException();
    }
    kind = value;
  }

  public void setName(final String value) {
    name = value;
  }

  public void setSections(final Sections value) {
    sections = value;
  }

  public void startElement(String name, Map parentNodes, Attributes attrs) {
  }
}
