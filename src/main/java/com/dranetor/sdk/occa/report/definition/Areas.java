/*
 * Ordered collection of report areas that admits only non-null IArea elements and reads and writes
 * them as repeated Area elements in XML. On load, each Area child the framework creates through
 * createMember is stored with the checked add. On save, the areas are visited by index and each
 * writes itself under the element name Area.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class Areas
    extends ReportSDKVector
    implements IClone,
               IXMLSerializable {
  /**
   * constructors
   */
  public Areas(final Areas rhs) {
    ((IClone)rhs).copyTo(this, true);
  }

  public Areas() {
  }

  /**
   * IXMLSerializable
   */
  public Object createMember(String name,
                             Attributes attrs,
                             XMLSerializationContext cxt,
                             Map childObjectToParentCollectionMemberMap,
                             boolean[] childObjectCreatedByNonDefaultCtor) {
    // An object is created for any child name but kept only for Area; for other names it is
    // returned without being added.
    Object result = ClassFactory.createObject(attrs, cxt, childObjectCreatedByNonDefaultCtor);

    if (name.equals("Area")) {
      if (result != null) {
        add(result);
      }
    }

    return result;
  }

  public void endElement(String name, Map parentNodes) {
  }

  /**
   * Areas
   */
  public IArea getArea(final int index) {
    // The cast holds for every element stored through the two add overrides, since both reject
    // anything that is not an IArea.
    Object result = (IArea) this.get(index);

    return (IArea) result;
  }

  public void readElement(String name, String attribute, Attributes attrs, Map parentNodes) {
  }

  public void save(XMLWriter xtw,
                   XMLSerializationContext cxt) throws IOException {
    xtw.writeStartElement(
        "CrystalReports.Areas",
        XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
    this.saveContents(xtw, cxt);
    xtw.writeEndElement("CrystalReports.Areas");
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
    int count = this.size();

    // Each area must also implement IXMLSerializable, or the cast throws ClassCastException. An
    // empty collection writes no child elements.
    for (int i = 0; i < count; i++) {
      ( (IXMLSerializable) this.getArea(i)).save(xtw, "Area", cxt);
    }
  }

  public void startElement(String name, Map parentNodes, Attributes attrs) {
  }

  /**
   * Rejects null with NullPointerException and non-IArea objects with ClassCastException before
   * anything is stored, so a failed add leaves the collection unchanged.
   */
  public boolean add(Object rhs) {
    if (rhs == null) {
      throw new NullPointerException();
    }
    if (! (rhs instanceof IArea)) {
      throw new ClassCastException();
    }
    return super.add(rhs);
  }

  public void add(final int index, final Object rhs) {
    if (rhs == null) {
      throw new NullPointerException();
    }
    if (! (rhs instanceof IArea)) {
      throw new ClassCastException();
    }
    super.add(index, rhs);
  }
}
