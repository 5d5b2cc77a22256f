/*
 * Holds an ordered list of custom functions and restricts its contents to ICustomFunction objects
 * through the two add overrides. During XML reading, createMember builds each child through
 * ClassFactory and appends the ones found under the CustomFunction element name. saveContents
 * writes each entry back under that same name, so the two names must stay in step. find looks up
 * an entry by its name.
 */
package com.dranetor.sdk.occa.report.data;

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

public class CustomFunctions extends ReportSDKVector implements IClone, IXMLSerializable {
   /**
    * Delegates to the argument's copyTo with deep set to true, so the argument must implement
    * IClone.
    */
   public CustomFunctions(CustomFunctions functions) {
      ((IClone)functions).copyTo(this, true);
   }

   public CustomFunctions() {
   }

   /**
    * The created object is returned even when it is not added, for example under another element
    * name, so the reader can still fill it. Appending goes through add, so a child that is not an
    * ICustomFunction raises ClassCastException.
    */
   public Object createMember(String memberName, Attributes attributes, XMLSerializationContext context, Map map, boolean[] itsLaterFlag) {
      Object member = ClassFactory.createObject(attributes, context, itsLaterFlag);
      if (memberName.equals("CustomFunction") && member != null) {
         this.add(member);
      }

      return member;
   }

   public void endElement(String memberName, Map map) {
   }

   /**
    * Runs a case-insensitive linear search and returns the index of the first match, or -1; null
    * entries and entries without a name are skipped. For entries "Total" and "tax", find("TAX")
    * returns 1. A null name raises IllegalArgumentException.
    */
   public int find(String name) {
      if (name == null) {
         throw new IllegalArgumentException();
      } else {
         int size = this.size();

         for(int i = 0; i < size; ++i) {
            ICustomFunction function = this.getCustomFunction(i);
            if (function != null) {
               String functionName = function.getName();
               if (functionName != null && name.equalsIgnoreCase(functionName)) {
                  return i;
               }
            }
         }

         return -1;
      }
   }

   public ICustomFunction getCustomFunction(int index) {
      return (ICustomFunction)this.get(index);
   }

   public void readElement(String memberName, String value, Attributes attributes, Map map) {
   }

   public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
      writer.writeStartElement("CrystalReports.CustomFunctions", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
      this.saveContents(writer, context);
      writer.writeEndElement("CrystalReports.CustomFunctions");
   }

   public void save(XMLWriter writer, String elementName, XMLSerializationContext context) throws IOException {
      writer.writeStartObjectElement(elementName, "2", this, context);
      this.saveContents(writer, context);
      writer.writeEndElement(elementName);
   }

   public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException {
      int size = this.size();

      for(int i = 0; i < size; ++i) {
         // Each entry must be IXMLSerializable or this cast fails.
         IXMLSerializable function = (IXMLSerializable)this.getCustomFunction(i);
         function.save(writer, "CustomFunction", context);
      }

   }

   public void startElement(String memberName, Map map, Attributes attributes) {
   }

   /**
    * Null raises NullPointerException and any other type raises ClassCastException before the
    * element reaches the list, which keeps the cast in getCustomFunction valid.
    */
   public boolean add(Object element) {
      if (element == null) {
         throw new NullPointerException();
      } else if (!(element instanceof ICustomFunction)) {
         throw new ClassCastException();
      } else {
         return super.add(element);
      }
   }

   public void add(int index, Object element) {
      if (element == null) {
         throw new NullPointerException();
      } else if (!(element instanceof ICustomFunction)) {
         throw new ClassCastException();
      } else {
         super.add(index, element);
      }
   }
}
