package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Condition formula set for a date/time format, keyed by DateTimeFieldFormatConditionFormulaType.
 * The typed methods below pass straight to the generic base methods.
 */
public class DateTimeFieldFormatConditionFormulas extends ConditionFormulas{

  
   /**
    * Creates a new <code>DateTimeFieldFormatConditionFormulas</code> object that is a deep copy of the specified object.
    * @param dateTimeFieldFormatConditionFormulas a deep copy of this object.
    */
   public DateTimeFieldFormatConditionFormulas(DateTimeFieldFormatConditionFormulas dateTimeFieldFormatConditionFormulas){
      ((IClone)dateTimeFieldFormatConditionFormulas).copyTo(this, true);
   }

   /**
    * Creates a new <code>DateTimeFieldFormatConditionFormulas</code> object.
    */
   public DateTimeFieldFormatConditionFormulas(){
   }  

   public  IConditionFormula getFormula(DateTimeFieldFormatConditionFormulaType id){
      return(getFormula2(id));
   }
      

   /**
    * {@inheritDoc IXMLDeserialize#readElement(String,String,Attributes,Map)}
    */
   public void readElement( String name, String value, Attributes attrs, Map objMap ){
      if( name.equals("ID") ){
         // The "ID" text becomes the pending key. An unknown name throws IllegalArgumentException,
         // and all other element names are ignored here.
         pendingKey = DateTimeFieldFormatConditionFormulaType.from_string( value );
      }
   }

   public void setFormula(DateTimeFieldFormatConditionFormulaType id,  IConditionFormula formula){
      setFormula2(id, formula);
   }
   
   public void remove(DateTimeFieldFormatConditionFormulaType id){
      super.removeFormula(id);
   }
}
