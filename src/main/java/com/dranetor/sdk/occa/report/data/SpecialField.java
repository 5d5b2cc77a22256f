/*
 * A report field whose value type, name and length follow from a chosen special type, such as
 * record key, page number or print date. setSpecialType keeps the special type, name, value type
 * and length in step, while the no-argument constructor sets the record-key values directly to
 * match the field's default. Copying lets the base Field copy its state first and then applies the
 * special type through the destination's setter, so the destination's derived attributes are
 * recomputed. XML reading takes the type from a "SpecialType" element via
 * SpecialFieldType.from_string, and saving writes it after the base contents.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.FieldHelper;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class SpecialField extends Field implements ISpecialField {

  // fields
  private SpecialFieldType specialType = SpecialFieldType.recordKey; // default
  // values


  // constructor
  public SpecialField() {

    // These three calls set the record-key attributes by hand instead of calling setSpecialType,
    // so they must stay identical to the recordKey case there; otherwise a new field and one
    // explicitly set to recordKey would differ.
    this.setType(FieldValueType.int32uField);
    this.setName("RecordKey");
    this.setLength(FieldHelper
      .getFieldValueSize(FieldValueType.int32uField));
  }

  // constructor
  public SpecialField(ISpecialField rhs) {

    ((IClone) rhs).copyTo(this, true);
  }

  /**
   * Builds a default record-key instance and then overwrites all of its state through copyTo,
   * passing the deep flag on so the base class decides what is shared.
   */
  public Object clone(boolean deep) {

    SpecialField special = new SpecialField();
    this.copyTo(special, deep);
    return special;
  }

  /**
   * The destination must implement ISpecialField, but the base copy runs first, so a destination
   * that fails the check has already received the base state when the ClassCastException is
   * thrown.
   */
  public void copyTo(Object dest, boolean deep) {

    super.copyTo(dest, deep);
    if (!(dest instanceof ISpecialField)) {
      throw new ClassCastException();
    }

    ISpecialField rhs = (ISpecialField) dest;
    // Going through the setter rather than a field assignment makes the destination recompute its
    // name, value type and length from the special type, replacing whatever the base copy wrote
    // for them.
    rhs.setSpecialType(this.specialType);
  }

  public void endElement(String elementName, Map userData) {

  }

  public FieldKind getKind() {

    return FieldKind.specialField;
  }

  public SpecialFieldType getSpecialType() {

    return this.specialType;
  }

  /**
   * Returns true only when source is a non-null ISpecialField whose base content matches this one
   * and whose special type is the same; every other case falls through to false.
   */
  public boolean hasContent(Object source) {

    boolean retval = false;

    if (source == null) {
      return retval;
    }
    if (!(source instanceof ISpecialField)) {
      return retval;
    }

    ISpecialField rhs = (ISpecialField) source;

    if (!super.hasContent(rhs)) {
      return retval;
    }
    // A reference comparison is enough because SpecialFieldType has a private constructor and
    // hands out one shared instance per code.
    if (this.specialType != rhs.getSpecialType()) {
      return retval;
    }

    retval = true;
    return retval;
  }

  // readElement
  public void readElement(String elementName, String value,
    Attributes attributes, Map userData) {

    // The base class handles its own elements first. The special type is assigned directly rather
    // than through setSpecialType, so name, value type and length keep the values read from the
    // base elements. Unknown text makes from_string throw IndexOutOfBoundsException.
    super.readElement(elementName, value, attributes, userData);

    if (elementName.equals("SpecialType")) {
      this.specialType = SpecialFieldType.from_string(value);
    }
  }

  public void save(XMLWriter xmlWriter,
    XMLSerializationContext serContext) throws java.io.IOException {

    // Save object element and contents
    xmlWriter.writeStartElement("CrystalReports.SpecialField",
      XMLSerializationHelper.getHeaderAttributes(XMLConverter
        .getXMLFromClassName(this.getClass().getName())));
    // The contents are written between the start and end tags, so the order of these three calls
    // must not change.
    this.saveContents(xmlWriter, serContext);
    xmlWriter.writeEndElement("CrystalReports.SpecialField");
  }

  // save object element and contents
  public void save(XMLWriter xmlWriter, String elementName,
    XMLSerializationContext serContext) throws java.io.IOException {

    xmlWriter.writeStartObjectElement(elementName,
      "2", this, serContext);
    this.saveContents(xmlWriter, serContext);
    xmlWriter.writeEndElement(elementName);
  }

  // save contents
  public void saveContents(XMLWriter xmlWriter,
    XMLSerializationContext serContext) throws java.io.IOException {

    // Save contents
    super.saveContents(xmlWriter, serContext);
    // Written after the base contents under the element name that readElement looks for, so the
    // two must change together.
    xmlWriter
      .writeEnumElement("SpecialType", this.specialType, null);
  }

  /**
   * Sets the special type and derives the matching name, value type and length from it.
   */
  public void setSpecialType(SpecialFieldType type) {

    // A null type is rejected before any state changes, so the field never holds a null special
    // type.
    if (type == null) {
      throw new IllegalArgumentException();
    }

    this.specialType = type;

    // update name, type and length based on specialType
    switch (this.specialType.value()) {
      case SpecialFieldType._recordKey:
        this.setType(FieldValueType.int32uField);
        this.setName("RecordKey");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.int32uField));
        break;

      case SpecialFieldType._groupNumber:
        this.setType(FieldValueType.int32uField);
        this.setName("GroupNumber");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.int32uField));
        break;

      case SpecialFieldType._pageNumber:
        this.setType(FieldValueType.int32uField);
        this.setName("PageNumber");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.int32uField));
        break;

      case SpecialFieldType._pageNOfM:
        this.setType(FieldValueType.stringField);
        this.setName("PageNofM");
        this
          .setLength(FieldHelper
            .getFieldValueSize(FieldValueType.stringField));
        break;

      case SpecialFieldType._printDate:
        this.setType(FieldValueType.dateField);
        this.setName("PrintDate");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.dateField));
        break;

      case SpecialFieldType._printTime:
        this.setType(FieldValueType.timeField);
        this.setName("PrintTime");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.timeField));
        break;

      case SpecialFieldType._recordNumber:
        this.setType(FieldValueType.int32uField);
        this.setName("RecordNumber");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.int32uField));
        break;

      case SpecialFieldType._modificationDate:
        this.setType(FieldValueType.dateField);
        this.setName("ModificationDate");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.dateField));
        break;

      case SpecialFieldType._modificationTime:
        this.setType(FieldValueType.timeField);
        this.setName("ModificationTime");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.timeField));
        break;

      case SpecialFieldType._dataDate:
        this.setType(FieldValueType.dateField);
        this.setName("DataDate");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.dateField));
        break;

      case SpecialFieldType._dataTime:
        this.setType(FieldValueType.timeField);
        this.setName("DataTime");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.timeField));
        break;

      case SpecialFieldType._recordGroupPath:
        this.setType(FieldValueType.stringField);
        this.setName("RecordGroupPath");
        this
          .setLength(FieldHelper
            .getFieldValueSize(FieldValueType.stringField));
        break;

      case SpecialFieldType._totalPageCount:
        this.setType(FieldValueType.int32uField);
        this.setName("TotalPageCount");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.int32uField));
        break;

      case SpecialFieldType._reportTitle:
        this.setType(FieldValueType.stringField);
        this.setName("ReportTitle");
        this
          .setLength(FieldHelper
            .getFieldValueSize(FieldValueType.stringField));
        break;

      case SpecialFieldType._reportComments:
        this.setType(FieldValueType.stringField);
        this.setName("ReportComments");
        this
          .setLength(FieldHelper
            .getFieldValueSize(FieldValueType.stringField));
        break;

      case SpecialFieldType._recordSelection:
        this.setType(FieldValueType.stringField);
        this.setName("RecordSelection");
        this
          .setLength(FieldHelper
            .getFieldValueSize(FieldValueType.stringField));
        break;

      case SpecialFieldType._groupSelection:
        this.setType(FieldValueType.stringField);
        this.setName("GroupSelection");
        this
          .setLength(FieldHelper
            .getFieldValueSize(FieldValueType.stringField));
        break;

      case SpecialFieldType._fileName:
        this.setType(FieldValueType.stringField);
        // The name here is "Filename", while SpecialFieldType.toString gives "FileName";
        // from_string accepts both spellings.
        this.setName("Filename");
        this
          .setLength(FieldHelper
            .getFieldValueSize(FieldValueType.stringField));
        break;

      case SpecialFieldType._fileAuthor:
        this.setType(FieldValueType.stringField);
        this.setName("FileAuthor");
        this
          .setLength(FieldHelper
            .getFieldValueSize(FieldValueType.stringField));
        break;

      // The field name "FileCreationDate" differs from the type's own text, "FileCreateDate",
      // which is the only spelling from_string accepts for this type.
      case SpecialFieldType._fileCreationDate:
        this.setType(FieldValueType.dateField);
        this.setName("FileCreationDate");
        this.setLength(FieldHelper
          .getFieldValueSize(FieldValueType.dateField));
        break;

      case SpecialFieldType._reportPath:
        this.setType(FieldValueType.stringField);
        this.setName("ReportPath");
        this
          .setLength(FieldHelper
            .getFieldValueSize(FieldValueType.stringField));
        break;

      case SpecialFieldType._recordGroupNamePath:
        this.setType(FieldValueType.stringField);
        this.setName("RecordGroupNamePath");
        this
          .setLength(FieldHelper
            .getFieldValueSize(FieldValueType.stringField));
        break;

      // Every code defined in SpecialFieldType has a case above, so this branch is reached by none
      // of its shared constants; if it were reached, it would rename the field and keep the
      // previous value type and length.
      default:
        this.setName("SpecialField");
        break;
    }
  }

  public void startElement(String elementName, Map userData) {

  }
}
