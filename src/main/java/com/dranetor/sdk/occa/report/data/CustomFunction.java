/*
 * Represents one named custom formula: a name, its formula text and the formula syntax, which
 * defaults to crystal in both constructors. Values arrive through the setters, through copyTo from
 * another instance, or from XML. When reading XML, readElement matches the same child element
 * names, Name, Text and Syntax, that saveContents writes. Both save overloads wrap the same
 * saveContents output: one uses the class's root element with header attributes, the other a
 * caller-chosen element name with version "2".
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class CustomFunction implements IXMLSerializable, ICustomFunction, IClone {
   private String name = null;
   private String text = null;
   /**
    * Cannot be set to null through setSyntax, which rejects null with IllegalArgumentException.
    */
   private FormulaSyntax syntax;

   /**
    * Copies every property of the given function into this one; the argument must also implement
    * IClone or the cast fails with ClassCastException.
    */
   public CustomFunction(ICustomFunction function) {
      this.syntax = FormulaSyntax.crystal;
      ((IClone)function).copyTo(this, true);
   }

   public CustomFunction() {
      this.syntax = FormulaSyntax.crystal;
   }

   public Object clone(boolean deep) {
      CustomFunction copy = new CustomFunction();
      this.copyTo(copy, deep);
      return copy;
   }

   /**
    * The deep flag has no effect, because the same three values are assigned either way. Rejects
    * null with NullPointerException and any object that is not an ICustomFunction with
    * ClassCastException.
    */
   public void copyTo(Object target, boolean deep) {
      if (target == null) {
         throw new NullPointerException();
      } else if (!(target instanceof ICustomFunction)) {
         throw new ClassCastException();
      } else {
         ICustomFunction function = (ICustomFunction)target;
         function.setName(this.name);
         function.setText(this.text);
         function.setSyntax(this.syntax);
      }
   }

   /**
    * There are no child objects to build, because all three properties are plain text elements
    * handled by readElement.
    */
   public Object createMember(String memberName, Attributes attributes, XMLSerializationContext context, Map map, boolean[] itsLaterFlag) {
      return null;
   }

   public void endElement(String memberName, Map map) {
   }

   public String getName() {
      return this.name;
   }

   public FormulaSyntax getSyntax() {
      return this.syntax;
   }

   public String getText() {
      return this.text;
   }

   /**
    * Content is equal only when both share the same syntax instance, have equal names and have
    * texts equal under equalStringsIgnoreCR; the checks stop at the first difference. A null or
    * non-ICustomFunction value gives false.
    */
   public boolean hasContent(Object value) {
      if (value == null) {
         return false;
      } else if (!(value instanceof ICustomFunction)) {
         return false;
      } else {
         ICustomFunction function = (ICustomFunction)value;
         if (this.syntax != function.getSyntax()) {
            return false;
         } else if (!CloneUtil.equalStrings(this.name, function.getName())) {
            return false;
         } else {
            return CloneUtil.equalStringsIgnoreCR(this.text, function.getText());
         }
      }
   }

   /**
    * Unknown element names are ignored; the Syntax string is turned into a value by
    * FormulaSyntax.from_string.
    */
   public void readElement(String memberName, String value, Attributes attributes, Map map) {
      if (memberName.equals("Name")) {
         this.name = value;
      } else if (memberName.equals("Text")) {
         this.text = value;
      } else if (memberName.equals("Syntax")) {
         this.syntax = FormulaSyntax.from_string(value);
      }

   }

   public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
      writer.writeStartElement("CrystalReports.CustomFunction", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
      this.saveContents(writer, context);
      writer.writeEndElement("CrystalReports.CustomFunction");
   }

   public void save(XMLWriter writer, String elementName, XMLSerializationContext context) throws IOException {
      writer.writeStartObjectElement(elementName, "2", this, context);
      this.saveContents(writer, context);
      writer.writeEndElement(elementName);
   }

   public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException {
      writer.writeTextElement("Name", this.name, (String)null);
      writer.writeTextElement("Text", this.text, (String)null);
      writer.writeEnumElement("Syntax", this.syntax, (String)null);
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setSyntax(FormulaSyntax syntax) {
      if (syntax == null) {
         throw new IllegalArgumentException();
      } else {
         this.syntax = syntax;
      }
   }

   public void setText(String text) {
      this.text = text;
   }

   public void startElement(String memberName, Map map, Attributes attributes) {
   }
}
