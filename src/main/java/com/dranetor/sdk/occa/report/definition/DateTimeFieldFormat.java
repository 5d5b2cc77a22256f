package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.IXMLSerializationOptions;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Date/time field format holding the date/time order, the separator text and optional condition
 * formulas. The order is never null: it starts as dateThenTime, the setter rejects null, and XML
 * reading either maps a known name or throws.
 */
public class DateTimeFieldFormat implements IDateTimeFieldFormat, IClone, IXMLSerializable, IXMLSerializationOptions{
   private DateTimeOrder dateTimeOrder;
   private String dateTimeSeparator;
   private DateTimeFieldFormatConditionFormulas conditionFormulas;


   /**
    * Creates a new <code>DateTimeFieldFormat</code> object that is a deep copy of the specified object.
    * @param dateTimeFieldFormat a deep copy of this object.
    */
   public DateTimeFieldFormat(IDateTimeFieldFormat dateTimeFieldFormat){
      ((IClone)dateTimeFieldFormat).copyTo(this, true);
   }

   /**
    * Creates a new instance of this object.
    */
   public DateTimeFieldFormat(){
      // A new object has no condition formulas until getConditionFormulas() or
      // setConditionFormulas() supplies some.
      this.dateTimeOrder        = DateTimeOrder.dateThenTime;
      this.dateTimeSeparator    = null;
      this.conditionFormulas    = null;
   }


   /**
    * Creates a new instance of this object given the specified locale.
    * @param locale Defines what locale this object will be formatted for.
    */
   public DateTimeFieldFormat( Locale locale ){
      this();
      // this() must run first so the other defaults are set. Only the separator changes here, to a
      // string of two spaces.
      this.dateTimeSeparator = "  ";
   }


   /**
    * {@inheritDoc IClone#clone(boolean)}
    */
   public Object clone( boolean deep ){
      // Starts from the defaults, but copyTo overwrites all three fields, so none of the defaults
      // survive into the result.
      DateTimeFieldFormat copy = new DateTimeFieldFormat();
      copyTo( copy, deep );
      return copy;
   }

   /**
    * {@inheritDoc IClone#copyTo(Object, boolean)}
    */
   public void copyTo( Object o, boolean deep ){
      // Both checks run before any setter, so a null or wrongly typed target is left untouched.
      if( null == o ) throw new NullPointerException();
      if( !(o instanceof IDateTimeFieldFormat) ) throw new ClassCastException();

      IDateTimeFieldFormat copy = (IDateTimeFieldFormat) o;

      // Strings are immutable, so sharing the separator reference is the same for deep and shallow
      // copies.
      copy.setDateTimeSeparator( dateTimeSeparator );
      copy.setDateTimeOrder( dateTimeOrder );

      // Only a deep copy with formulas present gets its own clone. Otherwise the target shares
      // this object's formulas (or null), and edits through either object are seen by both.
      if( (null != conditionFormulas) && deep ){
         copy.setConditionFormulas( (DateTimeFieldFormatConditionFormulas) ((IClone)conditionFormulas).clone( deep ) );
      }else{
         copy.setConditionFormulas( conditionFormulas );
      }
   }

   /**
    * {@inheritDoc IXMLDeserialize#createMember(String,Attributes,XMLSerializationContext,Map,boolean[])}
    */
   public Object createMember( String name, Attributes attrs, XMLSerializationContext context, Map objMap, boolean[] bRead ){
      Object object = null;

      // Only the "ConditionFormulas" child builds an object; every other member name returns null.
      // The created object is cast, so any other type raises ClassCastException.
      if( name.equals("ConditionFormulas") ){
         object = ClassFactory.createObject( attrs, context, bRead );
         if( object != null ){
            conditionFormulas = (DateTimeFieldFormatConditionFormulas)object;
         }
      }
      return object;
   }

   /**
    * {@inheritDoc IXMLDeserialize#endElement(String,Map)}
    */
   public void endElement( String name, Map objMap ){
   }


   /**
    * Gets condition formulas.
    * @return The ConditionFormulas for this DateTimeFieldFormat.
    */
   public DateTimeFieldFormatConditionFormulas getConditionFormulas(){
      // Created on first read, so this getter never returns null but can change state. hasContent
      // uses peekConditionFormulas to avoid creating one on the other object. saveContents skips
      // an empty set, so one created here alone never reaches the XML.
      if( null == conditionFormulas ){
    	 conditionFormulas = new DateTimeFieldFormatConditionFormulas();
      }
      return conditionFormulas;
   }


   /**
    * Gets how the date and time will be ordered in the field.
    * @return The order of the date and time in the field.
    */
   public DateTimeOrder getDateTimeOrder(){
      return dateTimeOrder;
   }


   /**
    * Gets the character string between the date and the time in the object.
    * @return The character string between the date and the time.
    */
   public String getDateTimeSeparator(){
      return dateTimeSeparator;
   }


   /**
    * {@inheritDoc IClone#hasContent(Object)}
    */
   public boolean hasContent(Object o) {
      if( null == o ) return false;
      if( !(o instanceof IDateTimeFieldFormat) ) return false;

      IDateTimeFieldFormat otherDateTime = (IDateTimeFieldFormat) o;

      // Reference comparison works because DateTimeOrder values are only the shared static
      // instances.
      if( dateTimeOrder != otherDateTime.getDateTimeOrder() ) return false;
      if( !CloneUtil.equalStrings(dateTimeSeparator, otherDateTime.getDateTimeSeparator()) ) return false;

      DateTimeFieldFormatConditionFormulas thatConditionFormula = null;
      // For this class the raw field is read, so comparing does not create empty formulas on the
      // other object. For other implementations the getter is used.
      if( otherDateTime instanceof DateTimeFieldFormat){
         thatConditionFormula = ((DateTimeFieldFormat)otherDateTime).peekConditionFormulas();
      }else{
         thatConditionFormula = otherDateTime.getConditionFormulas();
      }

      if( !ConditionFormulas.sameFormulas(conditionFormulas, thatConditionFormula) ) return false;

      return true;
   }

   /**
    * Raw field access for this package. Unlike getConditionFormulas, it returns null when no
    * formulas were ever set.
    */
   DateTimeFieldFormatConditionFormulas peekConditionFormulas(){
      return(conditionFormulas);
   }

   /**
    * {@inheritDoc IXMLDeserialize#readElement(String,String,Attributes,Map)}
    */
   public void readElement( String name, String value, Attributes attrs, Map objMap ){
      // An unknown order name throws IndexOutOfBoundsException from DateTimeOrder.from_string.
      // Names other than the two handled here are ignored.
      if( name.equals("DateTimeOrder") ){
         dateTimeOrder = DateTimeOrder.from_string( value );
      }else if( name.equals("DateTimeSeparator") ){
         dateTimeSeparator = value;
      }
   }
   
   /**
    * {@inheritDoc IXMLSerializable#save(XMLWriter,XMLSerializationContext)}
    */
   public void save(XMLWriter writer, XMLSerializationContext context) throws IOException
   {
         writer.writeStartElement("CrystalReports.DateTimeFieldFormat",
               XMLSerializationHelper.getHeaderAttributes(XMLConverter.getXMLFromClassName(getClass().getName())));
         
         this.saveContents(writer, context);

         writer.writeEndElement("CrystalReports.DateTimeFieldFormat");
   }

   /**
    * {@inheritDoc IXMLSerializable#save(XMLWriter,String,XMLSerializationContext)}
    */
   public void save(XMLWriter writer, String elementName, XMLSerializationContext context) throws IOException
   {
      writer.writeStartObjectElement(elementName, "2", this, context);

         this.saveContents(writer, context);

      writer.writeEndElement(elementName);
   }
   
   /**
    * Write all contents of this object to XML.
    * @param writer XMLWriter that writes out the XML string.
    * @param context Holds document specific data used during serialization of this object.
    * @throws java.io.IOException if the object cannot be saved.
    */
   public void saveContents( XMLWriter writer, XMLSerializationContext context ) throws IOException
   {
      // Writes separator, then order, then formulas. The element names must match those in
      // readElement and createMember for a round trip.
      writer.writeTextElement("DateTimeSeparator", getDateTimeSeparator(), null );
      writer.writeEnumElement("DateTimeOrder", dateTimeOrder, null );
      // A missing or empty formula set is written as a null object, so an empty set created by the
      // getter leaves no trace.
      writer.writeObjectElement(
         (conditionFormulas != null && conditionFormulas.size2() > 0) ? conditionFormulas : null, 
         "ConditionFormulas", context);
   }


   /**
    * Sets condition formulas
    * @param conditionFormulas The ConditionFormulas for this DateTimeFieldFormat.
    */
   public void setConditionFormulas( DateTimeFieldFormatConditionFormulas conditionFormulas ){
      // Null is accepted and means no formulas; the next getConditionFormulas() call will then
      // create an empty set.
      this.conditionFormulas = conditionFormulas;
   }


   /**
    * Sets how the date and time will be ordered in the field.
    * @param dateTimeOrder Order of the date and time in the field.
    */
   public void setDateTimeOrder( DateTimeOrder dateTimeOrder ){
      // Keeps the rule that the order is never null.
      if( null == dateTimeOrder ) throw new IllegalArgumentException();
      this.dateTimeOrder = dateTimeOrder;
   }


   /**
    * Sets the character string between the date and the time in the object.
    * @param dateTimeSeparator The character string between the date and the time.
    */
   public void setDateTimeSeparator( String dateTimeSeparator ){
      // Null is accepted; it is also the default from the no-argument constructor.
      this.dateTimeSeparator = dateTimeSeparator;
   }


   /**
    * {@inheritDoc IXMLSerializationOptions#skipWritingIdenticalObject()}
    */
   public boolean skipWritingIdenticalObject() {
      return true;
   }

   /**
    * {@inheritDoc IXMLDeserialize#startElement(String,Map,Attributes)}
    */
   public void startElement( String name, Map objMap, Attributes attrs ){
   }


}
