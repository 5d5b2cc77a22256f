/*
 * Keeps condition formulas in a bag keyed by arbitrary objects and moves them to and from XML.
 * Saving writes one Formula element per entry, with the key's toString as ID and a Value element
 * written by the formula itself. Loading captures the Value object in createMember and files it
 * under the pending key when endElement sees the Formula element close.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.xml.sax.Attributes;

abstract class ConditionFormulas implements IClone, IXMLSerializable {
   private PropertyBag formulas = new PropertyBag();
   /**
    * Key and formula of the Formula element being read. endElement stores them together as one
    * entry and then resets both.
    */
   Object pendingKey = null;
   private IConditionFormula pendingFormula = null;
   private static final String FORMULA_ELEMENT = "Formula";

   public ConditionFormulas() {
   }

   public void clear2() {
      formulas.clear();
   }

   /**
    * Builds a new instance of the runtime subclass by reflection, so each subclass needs an
    * accessible no-argument constructor. If instantiation fails with either caught exception, null
    * is returned.
    */
   public Object clone(boolean includePersistInfo) {
      ConditionFormulas o = null;

      try {
         o = (ConditionFormulas)this.getClass().newInstance();
         this.copyTo(o, includePersistInfo);
      } catch (InstantiationException e) {
      } catch (IllegalAccessException e) {
      }

      return o;
   }

   public void copyTo(Object o, boolean includePersistInfo) {
      if (o == null) {
         throw new NullPointerException();
      } else if (!(o instanceof ConditionFormulas)) {
         throw new ClassCastException();
      } else {
         ConditionFormulas dst = (ConditionFormulas)o;
         // With includePersistInfo the destination gets its own cloned bag. Otherwise both objects
         // share one bag, so a later put or remove through either one is seen by the other.
         if (includePersistInfo) {
            dst.formulas = (PropertyBag)this.formulas.clone(includePersistInfo);
         } else {
            dst.formulas = this.formulas;
         }

      }
   }

   public int size2() {
      return this.formulas != null ? this.formulas.size() : 0;
   }

   public Object createMember(String name, Attributes attrs, XMLSerializationContext xmlCtx, Map createdObjects, boolean[] newObj) {
      Object o = ClassFactory.createObject(attrs, xmlCtx, newObj);
      // Only a member named Value becomes the pending formula, and the cast throws
      // ClassCastException if the created object is not an IConditionFormula. Other members are
      // still returned to the parser.
      if (name.equals("Value")) {
         this.pendingFormula = (IConditionFormula)o;
      }

      return o;
   }

   public void endElement(String localName, Map createdObjects) {
      if (localName.equals("Formula")) {
         if (this.pendingKey != null && this.pendingFormula != null) {
            if (this.formulas == null) {
               this.formulas = new PropertyBag();
            }

            this.formulas.put(this.pendingKey, this.pendingFormula);
         }

         // Both pending fields are cleared even when the pair was incomplete. A Formula lacking a
         // key or a value is dropped instead of leaking into the next one.
         this.pendingKey = null;
         this.pendingFormula = null;
      }

   }

   public IConditionFormula getFormula2(Object objectKey) {
      Object o = this.formulas.get(objectKey);
      if (o instanceof IConditionFormula) {
         return (IConditionFormula)o;
      } else {
         // On a miss, or when the stored value is not an IConditionFormula, a fresh
         // ConditionFormula is stored under the key, so size2 grows by one after reading an absent
         // key.
         ConditionFormula cnd = new ConditionFormula();
         this.setFormula2(objectKey, cnd);
         return cnd;
      }
   }

   /**
    * Compares two formula sets as they are saved: an empty set counts the same as a missing one.
    */
   static boolean sameFormulas(ConditionFormulas a, ConditionFormulas b) {
      return CloneUtil.hasContent(a != null && a.size2() > 0 ? a : null, b != null && b.size2() > 0 ? b : null);
   }

   public boolean hasContent(Object o) {
      if (o == null) {
         return false;
      } else if (!(o instanceof ConditionFormulas)) {
         return false;
      } else {
         ConditionFormulas optr = (ConditionFormulas)o;
         return CloneUtil.hasContent(this.formulas, optr.formulas);
      }
   }

   public void setFormula2(Object objectKey, IConditionFormula value) {
      // A null value is ignored and leaves any existing entry in place; removeFormula is the way
      // to delete one.
      if (value != null) {
         this.formulas.put(objectKey, value);
      }

   }

   public void readElement(String name, String value, Attributes attrs, Map obj) {
   }

   void removeFormula(Object objectKey) {
      if (this.formulas != null) {
         this.formulas.remove(objectKey);
      }

   }

   public void save(XMLWriter writer, XMLSerializationContext xmlContext) throws IOException {
      String rootClass = "CrystalReports.ConditionFormulas";
      writer.writeStartElement(rootClass, XMLSerializationHelper.getHeaderAttributes(rootClass));
      this.saveContents(writer, xmlContext);
      writer.writeEndElement(rootClass);
   }

   public void save(XMLWriter writer, String name, XMLSerializationContext xmlContext) throws IOException {
      writer.writeStartObjectElement(name, "1", this, xmlContext);
      this.saveContents(writer, xmlContext);
      writer.writeEndElement(name);
   }

   public void saveContents(XMLWriter writer, XMLSerializationContext xmlCtx) throws IOException {
      Iterator objectKeys = this.formulas.keySet().iterator();

      while(true) {
         while(true) {
            Object objectKey;
            Object formula;
            // Entries whose value is not an IConditionFormula are skipped. The method returns once
            // the key iterator runs out, and output order follows the bag's key iteration.
            do {
               if (!objectKeys.hasNext()) {
                  return;
               }

               objectKey = objectKeys.next();
               formula = this.formulas.get(objectKey);
            } while(!(formula instanceof IConditionFormula));

            IConditionFormula cnd = (IConditionFormula)formula;
            writer.writeStartElement("Formula", null);
            writer.writeTextElement("ID", objectKey.toString(), null);
            // The formula must also implement IXMLSerializable, or this cast throws
            // ClassCastException.
            IXMLSerializable xml = (IXMLSerializable)cnd;
            xml.save(writer, "Value", xmlCtx);
            writer.writeEndElement("Formula");
         }
      }
   }

   public void startElement(String name, Map obj, Attributes attrs) {
   }
}
