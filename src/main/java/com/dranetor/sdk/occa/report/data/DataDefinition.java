/*
 * Groups the parts of a report's data definition: result, formula, parameter and running-total
 * field lists, groups, sorts, record and group filters, and a summary-field view built from the
 * result fields. Each getter creates an empty member on first use, so no getter returns null,
 * while copyTo and saveContents read the fields directly and pass nulls through. XML reading goes
 * through createMember, which maps child element names to members, and saveContents writes those
 * same names in a fixed order. Summary fields are never copied, compared or saved; they are
 * rebuilt on demand from the result fields.
 */
package com.dranetor.sdk.occa.report.data;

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

public class DataDefinition implements IDataDefinition, IClone, IXMLSerializable {
   private Fields resultFields = null;
   private Groups groups = null;
   private Sorts sorts = null;
   private Fields formulaFields = null;
   private Fields parameterFields = null;
   private IFilter recordFilter = null;
   private IFilter groupFilter = null;
   /**
    * Has no setter, XML element or copy step of its own; only getSummaryFields and setResultFields
    * assign it.
    */
   private Fields summaryFields = null;
   private Fields runningTotalFields = null;

   /**
    * Copies the given definition deeply, so each non-null member is cloned rather than shared; the
    * argument must implement IClone.
    */
   public DataDefinition(IDataDefinition definition) {
      ((IClone)definition).copyTo(this, true);
   }

   public DataDefinition() {
   }

   public Object clone(boolean deep) {
      DataDefinition copy = new DataDefinition();
      this.copyTo(copy, deep);
      return copy;
   }

   /**
    * With deep true, every non-null member is cloned through IClone; with deep false, the target
    * shares this object's member instances. Null members stay null, because the fields are read
    * directly rather than through the lazy getters. Summary fields are not copied; setResultFields
    * on a DataDefinition target drops that target's cache when the list instance changes.
    */
   public void copyTo(Object target, boolean deep) {
      if (target == null) {
         throw new NullPointerException();
      } else if (!(target instanceof IDataDefinition)) {
         throw new ClassCastException();
      } else {
         IDataDefinition definition = (IDataDefinition)target;
         // For a deep copy, each member must implement IClone or the cast fails.
         definition.setResultFields((Fields)(this.resultFields != null && deep ? (Fields)((IClone)this.resultFields).clone(deep) : this.resultFields));
         definition.setFormulaFields((Fields)(this.formulaFields != null && deep ? (Fields)((IClone)this.formulaFields).clone(deep) : this.formulaFields));
         definition.setParameterFields((Fields)(this.parameterFields != null && deep ? (Fields)((IClone)this.parameterFields).clone(deep) : this.parameterFields));
         definition.setGroups((Groups)(this.groups != null && deep ? (Groups)((IClone)this.groups).clone(deep) : this.groups));
         definition.setSorts((Sorts)(this.sorts != null && deep ? (Sorts)((IClone)this.sorts).clone(deep) : this.sorts));
         definition.setRecordFilter((IFilter)(this.recordFilter != null && deep ? (IFilter)((IClone)this.recordFilter).clone(deep) : this.recordFilter));
         definition.setGroupFilter((IFilter)(this.groupFilter != null && deep ? (IFilter)((IClone)this.groupFilter).clone(deep) : this.groupFilter));
         definition.setRunningTotalFields((Fields)(this.runningTotalFields != null && deep ? (Fields)((IClone)this.runningTotalFields).clone(deep) : this.runningTotalFields));
      }
   }

   /**
    * Every child is built by ClassFactory from its attributes and returned to the reader, but only
    * the eight known element names store it. A null result leaves the current member untouched,
    * and a child under an unrecognised name is returned without being kept.
    */
   public Object createMember(String memberName, Attributes attributes, XMLSerializationContext context, Map map, boolean[] itsLaterFlag) {
      Object member = ClassFactory.createObject(attributes, context, itsLaterFlag);
      if (memberName.equals("ResultFields")) {
         if (member != null) {
            // The cast fails with ClassCastException if the element holds an object of another
            // type; the same holds for each branch below.
            this.resultFields = (Fields)member;
         }
      } else if (memberName.equals("Groups")) {
         if (member != null) {
            this.groups = (Groups)member;
         }
      } else if (memberName.equals("Sorts")) {
         if (member != null) {
            this.sorts = (Sorts)member;
         }
      } else if (memberName.equals("FormulaFields")) {
         if (member != null) {
            this.formulaFields = (Fields)member;
         }
      } else if (memberName.equals("ParameterFields")) {
         if (member != null) {
            this.parameterFields = (Fields)member;
         }
      } else if (memberName.equals("RecordFilter")) {
         if (member != null) {
            this.recordFilter = (IFilter)member;
         }
      } else if (memberName.equals("GroupFilter")) {
         if (member != null) {
            this.groupFilter = (IFilter)member;
         }
      } else if (memberName.equals("RunningTotalFields") && member != null) {
         this.runningTotalFields = (Fields)member;
      }

      return member;
   }

   public void endElement(String memberName, Map map) {
   }

   /**
    * Lazy getter: it creates and keeps an empty Fields the first time it finds none, so callers
    * can fill the returned list in place and the change persists.
    */
   public Fields getFormulaFields() {
      if (this.formulaFields == null) {
         this.formulaFields = new Fields();
      }

      return this.formulaFields;
   }

   /**
    * Creates an empty Filter when none is set, in the same way as the other getters.
    */
   public IFilter getGroupFilter() {
      if (this.groupFilter == null) {
         this.groupFilter = new Filter();
      }

      return this.groupFilter;
   }

   public Groups getGroups() {
      if (this.groups == null) {
         this.groups = new Groups();
      }

      return this.groups;
   }

   public Fields getParameterFields() {
      if (this.parameterFields == null) {
         this.parameterFields = new Fields();
      }

      return this.parameterFields;
   }

   public Fields getRunningTotalFields() {
      if (this.runningTotalFields == null) {
         this.runningTotalFields = new Fields();
      }

      return this.runningTotalFields;
   }

   public IFilter getRecordFilter() {
      if (this.recordFilter == null) {
         this.recordFilter = new Filter();
      }

      return this.recordFilter;
   }

   public Fields getResultFields() {
      if (this.resultFields == null) {
         this.resultFields = new Fields();
      }

      return this.resultFields;
   }

   public Sorts getSorts() {
      if (this.sorts == null) {
         this.sorts = new Sorts();
      }

      return this.sorts;
   }

   /**
    * Built once over the result fields as they are at the first call, creating them if missing;
    * setResultFields drops this cache when the instance changes.
    */
   public Fields getSummaryFields() {
      if (this.summaryFields == null) {
         this.summaryFields = new SummaryFields(getResultFields());
      }

      return this.summaryFields;
   }

   /**
    * Compares members one by one in a fixed order and stops at the first mismatch. Because it goes
    * through the getters, any null member of this object is first replaced by an empty one as a
    * side effect. Summary fields are left out, since getSummaryFields derives them from the result
    * fields.
    */
   public boolean hasContent(Object value) {
      if (value == null) {
         return false;
      } else if (!(value instanceof IDataDefinition)) {
         return false;
      } else {
         IDataDefinition definition = (IDataDefinition)value;
         if (!CloneUtil.hasContent(this.getResultFields(), definition.getResultFields())) {
            return false;
         } else if (!CloneUtil.hasContent(this.getGroups(), definition.getGroups())) {
            return false;
         } else if (!CloneUtil.hasContent(this.getSorts(), definition.getSorts())) {
            return false;
         } else if (!CloneUtil.hasContent(this.getFormulaFields(), definition.getFormulaFields())) {
            return false;
         } else if (!CloneUtil.hasContent(this.getParameterFields(), definition.getParameterFields())) {
            return false;
         } else if (!CloneUtil.hasContent(this.getRecordFilter(), definition.getRecordFilter())) {
            return false;
         } else if (!CloneUtil.hasContent(this.getGroupFilter(), definition.getGroupFilter())) {
            return false;
         } else {
            return CloneUtil.hasContent(this.getRunningTotalFields(), definition.getRunningTotalFields());
         }
      }
   }

   public void readElement(String memberName, String value, Attributes attributes, Map map) {
   }

   public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
      writer.writeStartElement("CrystalReports.DataDefinition", XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));
      this.saveContents(writer, context);
      writer.writeEndElement("CrystalReports.DataDefinition");
   }

   public void save(XMLWriter writer, String elementName, XMLSerializationContext context) throws IOException {
      writer.writeStartObjectElement(elementName, "2", this, context);
      this.saveContents(writer, context);
      writer.writeEndElement(elementName);
   }

   /**
    * Writes members in a fixed order under the element names that createMember recognises. The
    * fields are passed as they are, without the lazy getters, and summaryFields is not written.
    */
   public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException {
      writer.writeObjectElement(this.resultFields, "ResultFields", context);
      writer.writeObjectElement(this.groups, "Groups", context);
      writer.writeObjectElement(this.sorts, "Sorts", context);
      writer.writeObjectElement(this.formulaFields, "FormulaFields", context);
      writer.writeObjectElement(this.parameterFields, "ParameterFields", context);
      // The filters are held as IFilter and cast for writing, so a filter that is not also
      // IXMLSerializable fails here with ClassCastException.
      writer.writeObjectElement((IXMLSerializable)this.recordFilter, "RecordFilter", context);
      writer.writeObjectElement((IXMLSerializable)this.groupFilter, "GroupFilter", context);
      writer.writeObjectElement(this.runningTotalFields, "RunningTotalFields", context);
   }

   public void setFormulaFields(Fields formulaFields) {
      this.formulaFields = formulaFields;
   }

   public void setGroupFilter(IFilter groupFilter) {
      this.groupFilter = groupFilter;
   }

   public void setGroups(Groups groups) {
      this.groups = groups;
   }

   public void setParameterFields(Fields parameterFields) {
      this.parameterFields = parameterFields;
   }

   public void setRunningTotalFields(Fields runningTotalFields) {
      this.runningTotalFields = runningTotalFields;
   }

   public void setRecordFilter(IFilter recordFilter) {
      this.recordFilter = recordFilter;
   }

   public void setResultFields(Fields resultFields) {
      // summary fields are derived from the result fields
      if (this.resultFields != resultFields) {
         // Passing the list already held keeps the cache; a different list or null clears it, so
         // the next getSummaryFields wraps the new list.
         this.summaryFields = null;
      }

      this.resultFields = resultFields;
   }

   public void setSorts(Sorts sorts) {
      this.sorts = sorts;
   }

   public void startElement(String memberName, Map map, Attributes attributes) {
   }
}
