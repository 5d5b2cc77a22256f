/*
 * Extends an area definition with three integer layout settings for multi-column output: detail
 * width, detail height and horizontal gap. Each operation calls the Area superclass first and then
 * handles the three settings itself: copying, comparison in hasContent, reading XML elements by
 * tag name, and writing them back in saveContents. The two save overloads differ only in the
 * enclosing element, and both delegate the body to saveContents.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class MultiColumnArea extends Area implements IMultiColumnArea, IClone {
   private int detailWidth = 0;
   private int detailHeight = 0;
   private int horizontalGap = 0;

   public MultiColumnArea() {
   }

   /**
    * Copies every setting from o deeply; o must also implement IClone or the cast throws
    * ClassCastException.
    */
   public MultiColumnArea(IMultiColumnArea o) {
      ((IClone)o).copyTo(this, true);
   }

   public Object clone(boolean deep) {
      MultiColumnArea clone = new MultiColumnArea();
      this.copyTo(clone, deep);
      return clone;
   }

   public void copyTo(Object o, boolean deep) {
      // Area fields are copied before the type check, so a target that is not an IMultiColumnArea
      // has already received them when ClassCastException is thrown.
      super.copyTo(o, deep);
      if (!(o instanceof IMultiColumnArea)) {
         throw new ClassCastException();
      } else {
         IMultiColumnArea rhs = (IMultiColumnArea)o;
         rhs.setDetailWidth(this.detailWidth);
         rhs.setDetailHeight(this.detailHeight);
         rhs.setHorizontalGap(this.horizontalGap);
      }
   }

   public Object createMember(String tag, Attributes attributes, XMLSerializationContext context, Map ht, boolean[] arr) {
      return super.createMember(tag, attributes, context, ht, arr);
   }

   public void endElement(String tag, Map ht) {
   }

   public int getDetailHeight() {
      return this.detailHeight;
   }

   public int getDetailWidth() {
      return this.detailWidth;
   }

   public int getHorizontalGap() {
      return this.horizontalGap;
   }

   /**
    * Returns true only when o is an IMultiColumnArea whose Area content matches and whose three
    * settings equal this object's; null or any other type gives false.
    */
   public boolean hasContent(Object o) {
      if (o == null) {
         return false;
      } else if (!(o instanceof IMultiColumnArea)) {
         return false;
      } else {
         IMultiColumnArea rhs = (IMultiColumnArea)o;
         if (!super.hasContent(rhs)) {
            return false;
         } else if (this.detailWidth != rhs.getDetailWidth()) {
            return false;
         } else if (this.detailHeight != rhs.getDetailHeight()) {
            return false;
         } else {
            return this.horizontalGap == rhs.getHorizontalGap();
         }
      }
   }

   public void readElement(String tag, String value, Attributes attributes, Map ht) {
      // Every tag goes to Area first; tags that match none of the three names here are left to
      // Area alone.
      super.readElement(tag, value, attributes, ht);
      if (tag.equals("DetailWidth")) {
         this.detailWidth = XMLConverter.getInt(value);
      } else if (tag.equals("DetailHeight")) {
         this.detailHeight = XMLConverter.getInt(value);
      } else if (tag.equals("HorizontalGap")) {
         this.horizontalGap = XMLConverter.getInt(value);
      }

   }

   public void save(XMLWriter xmlWriter, XMLSerializationContext context) throws IOException {
      String className = this.getClass().getName();
      // The root element's header attributes come from this object's runtime class name, so a
      // subclass is written with its own class.
      xmlWriter.writeStartElement("CrystalReports.MultiColumnArea", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(className)));
      this.saveContents(xmlWriter, context);
      xmlWriter.writeEndElement("CrystalReports.MultiColumnArea");
   }

   public void save(XMLWriter xmlWriter, String objectName, XMLSerializationContext context) throws IOException {
      xmlWriter.writeStartObjectElement(objectName, "2", this, context);
      this.saveContents(xmlWriter, context);
      xmlWriter.writeEndElement(objectName);
   }

   public void saveContents(XMLWriter xmlWriter, XMLSerializationContext context) throws IOException {
      // Writes Area's elements before the three settings, under the same tag names that
      // readElement looks for.
      super.saveContents(xmlWriter, context);
      xmlWriter.writeIntElement("DetailWidth", this.detailWidth, null);
      xmlWriter.writeIntElement("DetailHeight", this.detailHeight, null);
      xmlWriter.writeIntElement("HorizontalGap", this.horizontalGap, null);
   }

   public void setDetailHeight(int detailHeight) {
      this.detailHeight = detailHeight;
   }

   public void setDetailWidth(int detailWidth) {
      this.detailWidth = detailWidth;
   }

   public void setHorizontalGap(int horizontalGap) {
      this.horizontalGap = horizontalGap;
   }

   public void startElement(String tag, Map ht) {
   }
}
