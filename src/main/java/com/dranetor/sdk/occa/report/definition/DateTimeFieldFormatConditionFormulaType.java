package com.dranetor.sdk.occa.report.definition;

/**
 * Defines conditional formula type
 */

public final class DateTimeFieldFormatConditionFormulaType
{

   /** 
    * Private integer representation.
    */
   private int intValue = 0;


   /** 
    * Values.
    */
   /** Use dateTimeOrder. */
   public static final int _dateTimeOrder = 0;
   /** Use dateTimeOrder. */
   public static final DateTimeFieldFormatConditionFormulaType dateTimeOrder = new DateTimeFieldFormatConditionFormulaType(_dateTimeOrder);
   /** Use dateTimeSeparator. */
   public static final int _dateTimeSeparator = 1;
   /** Use dateTimeSeparator. */
   public static final DateTimeFieldFormatConditionFormulaType dateTimeSeparator = new DateTimeFieldFormatConditionFormulaType(_dateTimeSeparator);


   /**
    * Constructor.
    * @param value Enum value.
    */
   private DateTimeFieldFormatConditionFormulaType( int value )
   {
      this.intValue = value;
   }


   /**
    * Converts from an int value to a DateTimeFieldFormatConditionFormulaType object.
    * @param value Value to convert.
    * @return DateTimeFieldFormatConditionFormulaType corresponding to int value.
    * @exception IndexOutOfBoundsException Exception occurs if invalid value for DateTimeFieldFormatConditionFormulaType is provided.
    */
   public static final DateTimeFieldFormatConditionFormulaType from_int( int value )
   {
      // Codes 0 and 1 return the shared instances; any other int throws IndexOutOfBoundsException.
      switch( value ){
         case _dateTimeOrder:
            return dateTimeOrder;
         case _dateTimeSeparator:
            return dateTimeSeparator;
         default:
            throw new IndexOutOfBoundsException();
      }
   }


   /**
    * Converts from a string value to an DateTimeFieldFormatConditionFormulaType object.
    * @param value Value to convert.
    * @return DateTimeFieldFormatConditionFormulaType corresponding to string value.
    * @exception IllegalArgumentException Exception occurs if invalid value for DateTimeFieldFormatConditionFormulaType is provided.
    */
   public static final DateTimeFieldFormatConditionFormulaType from_string( String value )
   {
      // Matching is case-sensitive and uses the same names as toString(), so
      // from_string(t.toString()) returns t. A null value throws NullPointerException. Unknown
      // names throw IllegalArgumentException, unlike the other enums here, which throw
      // IndexOutOfBoundsException.
      if( value.equals("DateTimeOrder") ){
         return dateTimeOrder;
      }else if( value.equals("DateTimeSeparator") ){
         return dateTimeSeparator;
      }
      throw new IllegalArgumentException();
   }


   /**
    * Returns object as string
    * @return This object as a string.
    */
   public String toString()
   {
      switch( intValue ){
         case _dateTimeOrder:
            // A new String is built on each call, so compare the result with equals, not ==.
            return new String("DateTimeOrder");
         case _dateTimeSeparator:
            return new String("DateTimeSeparator");
         default:
            // Not reached from outside: the constructor is private and only codes 0 and 1 are ever
            // used.
            return null;
      }
   }


   /**
    * Returns integer value of this object.
    * @return Integer representation of this object.
    */
   public int value()
   {
      // Same code that from_int accepts, so from_int(t.value()) returns t.
      return intValue;
   }


}
