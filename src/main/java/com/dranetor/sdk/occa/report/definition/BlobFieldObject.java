/*
 * Graphic report object bound to a data source name, extending GraphicObject with that one string
 * field. copyTo, hasContent, readElement and saveContents each run the superclass step first and
 * then handle the data source. As a result, the inherited graphic members and the DataSource value
 * move together through copying, comparison and XML.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportObjectKind;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class BlobFieldObject extends GraphicObject
    implements IBlobFieldObject,
               IClone,
               IXMLSerializable {
  /**
   * members
   */
  private String dataSourceName = null;


  /**
   * constructors
   */
  public BlobFieldObject(final IBlobFieldObject rhs) {
    ((IClone)rhs).copyTo(this, true);
  }

  public BlobFieldObject() {
    super();
    // Replaces whatever kind the GraphicObject constructor leaves, marking every default-built
    // instance as a blob field.
    super.setKind(ReportObjectKind.blobField);
  }

  /**
   * IClone
   */
  public Object clone(boolean deep) {
    BlobFieldObject result = new BlobFieldObject();
    this.copyTo(result, deep);
    return result;
  }

  /**
   * The superclass copy runs before the IBlobFieldObject check. On a target that fails the check,
   * the inherited fields are already written when ClassCastException is thrown.
   */
  public void copyTo(Object rhs, boolean deep) {
    super.copyTo(rhs, deep);

    if (!(rhs instanceof IBlobFieldObject)) {
      throw new ClassCastException();
    }

    IBlobFieldObject result = (IBlobFieldObject) rhs;
    result.setDataSourceName(dataSourceName);
  }

  /**
   * IXMLSerializable
   */
  public Object createMember(String name,
                             Attributes attrs,
                             XMLSerializationContext cxt,
                             Map childObjectToParentCollectionMemberMap,
                             boolean[] childObjectCreatedByNonDefaultCtor) {
    // Only delegates, so child objects are created exactly as in GraphicObject; this class adds no
    // child objects of its own.
    return super.createMember(name, attrs, cxt,
                              childObjectToParentCollectionMemberMap,
                              childObjectCreatedByNonDefaultCtor);
  }

  public void endElement(String name, Map parentNodes) {
  }

  /**
   * BlobFieldObject
   */
  public String getDataSourceName() {
    return dataSourceName;
  }

  /**
   * Checks the type first, so super.hasContent only sees IBlobFieldObject arguments, and only then
   * compares data source names. A null rhs returns false rather than throwing.
   */
  public boolean hasContent(Object rhs) {
    if (rhs == null) {
      return false;
    }

    if (!(rhs instanceof IBlobFieldObject)) {
      return false;
    }

    IBlobFieldObject result = (IBlobFieldObject)rhs;

    if (!super.hasContent(result)) {
      return false;
    }
    if (!CloneUtil.equalStringsIgnoreCase(dataSourceName, result.getDataSourceName())) {
      return false;
    }

    return true;
  }

  public void readElement(String name, String attribute, Attributes attrs, Map parentNodes) {
    // Every element goes to the superclass first, then DataSource is captured here; all other
    // names are left to the superclass.
    super.readElement(name, attribute, attrs, parentNodes);
    if (name.equals("DataSource")) {
      dataSourceName = attribute;
    }
  }

  public void save(XMLWriter xtw,
                   XMLSerializationContext cxt) throws IOException {
    xtw.writeStartElement(
        "CrystalReports.BlobFieldObject", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
    this.saveContents(xtw, cxt);
    xtw.writeEndElement("CrystalReports.BlobFieldObject");
  }

  public void save(XMLWriter xtw,
                   String elementName,
                   XMLSerializationContext cxt) throws IOException {
    xtw.writeStartObjectElement(elementName, "2", this, cxt);
    this.saveContents(xtw, cxt);
    xtw.writeEndElement(elementName);
  }

  public void saveContents(XMLWriter xtw,
                           XMLSerializationContext cxt) throws IOException {


    // The DataSource element follows all inherited members in the output.
    super.saveContents(xtw, cxt);

    xtw.writeTextElement("DataSource", this.getDataSourceName(), null);
  }

  public void setDataSourceName(final String value) {
    dataSourceName = value;
  }

  public void startElement(String name, Map parentNodes, Attributes attrs) {
  }
}
