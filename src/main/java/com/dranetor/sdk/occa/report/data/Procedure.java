package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * <p>This class is the concrete class which implements
 * {@link com.dranetor.sdk.occa.report.data.IProcedure}.
 * </p>
 */
public class Procedure extends Table
   implements IProcedure, com.dranetor.sdk.occa.report.lib.IClone
{
   /**
    * The parameters field stays null until getParameters creates it or the setter or
    * deserialisation fills it in.
    */
   private Fields parameters = null;

   /**
    * This constructor intialises a new
    * {@link com.dranetor.sdk.occa.report.data.Procedure}
    * using the values from <b>other</b>.
    * @param other the object to copy values from
    */
   public Procedure(IProcedure other)
   {
      ((IClone)other).copyTo(this, true);
   }

   /**
    * This constructor creates an empty procedure.
    */
   public Procedure()
   {
      super();
   }

   /**
    * This method clones this instance of the object.
    * @param deep indicates whether or not to do a deep clone.  This
    *             parameter is ignored if the instance does not contain
    *             references types which need to be cloned.
    * @return a cloned, unaliased instance of the object
    */
   public Object  clone(boolean deep)
   {
      Procedure obj = new Procedure();
      copyTo(obj, deep);
      return obj;
   }

   /**
    * This method copies the contents of this object to the specified object.
    * @param obj the object to populate
    * @param deep whether or not to recursively copy the contents of
    *             reference types as well
    */
   public void copyTo(Object obj, boolean deep)
   {
      super.copyTo(obj, deep);

      if (!(obj instanceof IProcedure))
         throw new ClassCastException();

      IProcedure procedure = (IProcedure)obj;

      // The source's parameters are copied into the target's list, which getParameters creates if
      // needed. A null source list clears the target.
      if (this.parameters != null)
         ((ReportSDKVector)this.parameters).copyTo(procedure.getParameters(), deep);
      else
         procedure.setParameters(null);
   }

   public Object createMember(String collName, Attributes attrs, XMLSerializationContext context, Map objRefs, boolean[] rtnIsTagged)
   {
      // The superclass may already have built the member; this class only claims it when the
      // collection is "Parameters".
      Object obj = super.createMember(collName, attrs, context, objRefs, rtnIsTagged);

      if (collName.equals("Parameters"))
      {
         // A null factory result keeps the existing parameters instead of clearing them.
         if (obj != null)
            this.parameters = (Fields) obj;
      }

      return obj;
   }

   public void endElement(String collName, Map objRefs)
   {
   }

   /**
    * This method gets the parameters for this procedure.
    * @return the parameters
    * @see #setParameters(Fields)
    */
   public Fields  getParameters()
   {
      // The list is created lazily, so this getter never returns null. Note that calling it
      // changes the object's state.
      if (parameters == null)
         parameters = new Fields();
      return parameters;
   }

   /**
    * This method checks whether the two objects contain the same value.
    * @param obj the object to compare to
    * @return <b>true</b> if the contents of the two objects are identical,
    *         <b>false</b> otherwise
    */
   public boolean  hasContent(Object obj)
   {
      if (obj == null)
         return false;

      if (!(obj instanceof IProcedure))
         return false;

      IProcedure procedure = (IProcedure)obj;

      if (!super.hasContent(procedure))
         return false;
      // Both sides go through getParameters, so a null list and an empty list compare as equal.
      // The call also creates empty lists on both objects.
      if (!((IClone)this.getParameters()).hasContent(procedure.getParameters()))
         return false;

      return true;
   }

   public void readElement(String collName, String value, Attributes attrs, Map objRefs)
   {
      super.readElement(collName, value, attrs, objRefs);
   }

   public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
       writer.writeStartElement("CrystalReports.Procedure",
                XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(this.getClass().getName())));

      this.saveContents(writer, context);

      writer.writeEndElement("CrystalReports.Procedure");
   }

   public void save(XMLWriter writer, String collName, XMLSerializationContext context) throws IOException {
      writer.writeStartObjectElement(collName, "2", this, context);

      this.saveContents(writer, context);

      writer.writeEndElement(collName);
   }

   public void saveContents(XMLWriter writer, XMLSerializationContext context) throws IOException {
      super.saveContents(writer, context);

      // This writes the raw field, not the getter, so a null list is passed to the writer as null
      // and no empty list is created.
      writer.writeObjectElement(this.parameters, "Parameters", context);
   }

   /**
    * This method sets the parameters for this procedure.
    * @param rhs the parameters
    * @see #getParameters()
    */
   public void setParameters(Fields rhs)
   {
      // Setting null is allowed; the next getParameters call replaces it with a new empty list.
      this.parameters = rhs;
   }

   public void startElement(String collName, Map objRefs, Attributes attrs)
   {
   }
}
