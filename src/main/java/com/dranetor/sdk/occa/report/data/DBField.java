/*
 * A database field: the Field base plus a table alias. Every override that reads, writes, copies
 * or compares state runs the base-class step first and then handles the alias. As a result, the
 * TableAlias element always follows the Field elements in the XML.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

public class DBField extends Field implements IDBField {
   private String tableAlias = null;
   /**
    * Joins alias and name in getLongName; it is static, so all instances share it.
    */
   private static String tableSeparator = ".";

   public DBField(IDBField field) {
      ((IClone)field).copyTo(this, true);
   }

   public DBField() {
   }

   public Object clone(boolean deep) {
      DBField copy = new DBField();
      this.copyTo(copy, deep);
      return copy;
   }

   /**
    * Base Field properties are copied by super.copyTo, then the alias is set through the target's
    * setter. A target that is not an IDBField raises ClassCastException.
    */
   public void copyTo(Object target, boolean deep) {
      if (target == null) {
         target = new DBField();
      } else if (!(target instanceof IDBField)) {
         throw new ClassCastException();
      }

      super.copyTo(target, deep);
      ((IDBField)target).setTableAlias(this.tableAlias);
   }

   public boolean getIsRecurring() {
      return true;
   }

   public FieldKind getKind() {
      return FieldKind.DBField;
   }

   /**
    * Builds alias, separator and name, leaving out the alias and separator when the alias is null
    * or empty, and the name when it is null; the locale is not used. Alias "Orders" and name
    * "Amount" give "Orders.Amount"; an empty alias gives "Amount"; both null give an empty string.
    */
   public String getLongName(Locale locale) {
      StringBuffer buffer = new StringBuffer();
      if (this.tableAlias != null && this.tableAlias.length() > 0) {
         buffer.append(this.tableAlias);
         buffer.append(tableSeparator);
      }

      String name = this.getName();
      if (name != null) {
         buffer.append(name);
      }

      return buffer.toString();
   }

   public String getTableAlias() {
      return this.tableAlias;
   }

   /**
    * A null or non-IDBField value gives false; otherwise the base Field content must match before
    * the table alias is checked.
    */
   public boolean hasContent(Object value) {
      if (value == null) {
         return false;
      } else if (!(value instanceof IDBField)) {
         return false;
      } else {
         IDBField field = (IDBField)value;
         if (!super.hasContent(field)) {
            return false;
         } else {
            return CloneUtil.equalStringsIgnoreCase(this.tableAlias, field.getTableAlias());
         }
      }
   }

   public void readElement(String memberName, String value, Attributes attributes, Map map) {
      super.readElement(memberName, value, attributes, map);
      if (memberName.equals("TableAlias")) {
         this.tableAlias = value;
      }

   }

   public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
      writer.writeStartElement("CrystalReports.DBField", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
      this.saveContents(writer, context);
      writer.writeEndElement("CrystalReports.DBField");
   }

   public void save(XMLWriter writer, String elementName, XMLSerializationContext context) throws IOException {
      writer.writeStartObjectElement(elementName, "2", this, context);
      this.saveContents(writer, context);
      writer.writeEndElement(elementName);
   }

   public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException {
      super.saveContents(writer, context);
      writer.writeTextElement("TableAlias", this.tableAlias, (String)null);
   }

   public void setTableAlias(String tableAlias) {
      this.tableAlias = tableAlias;
   }
}
