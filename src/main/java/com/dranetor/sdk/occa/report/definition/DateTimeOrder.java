package com.dranetor.sdk.occa.report.definition;

/**
 * The order in which the date and time show up for fields of type DateTimeField.
 */

public final class DateTimeOrder
{

   /** 
    * Private integer representation.
    */
   private int intValue = 0;


   /** 
    * Values.
    */
   /** The date will be displayed then the time. */
   public static final int _dateThenTime = 0;
   /** The date will be displayed then the time. */
   public static final DateTimeOrder dateThenTime = new DateTimeOrder(_dateThenTime);
   /** The time will be displayed then the date. */
   public static final int _timeThenDate = 1;
   /** The time will be displayed then the date. */
   public static final DateTimeOrder timeThenDate = new DateTimeOrder(_timeThenDate);
   /** Only the date will be displayed. */
   public static final int _dateOnly = 2;
   /** Only the date will be displayed. */
   public static final DateTimeOrder dateOnly = new DateTimeOrder(_dateOnly);
   /** Only the time will be displayed. */
   public static final int _timeOnly = 3;
   /** Only the time will be displayed. */
   public static final DateTimeOrder timeOnly = new DateTimeOrder(_timeOnly);


   /**
    * Constructor.
    * @param value Enum value.
    */
   private DateTimeOrder( int value )
   {
      // Only the four static instances exist, so values can be compared with ==.
      this.intValue = value;
   }


   /**
    * Converts from an int value to an DateTimeOrder object.
    * @param value Value to convert.
    * @return DateTimeOrder corresponding to int value.
    * @exception IndexOutOfBoundsException Exception occurs if invalid value for DateTimeOrder is provided.
    */
   public static final DateTimeOrder from_int( int value )
   {
      // Accepts 0 to 3 only; any other code throws IndexOutOfBoundsException.
      switch( value ){
         case _dateThenTime:
            return dateThenTime;
         case _timeThenDate:
            return timeThenDate;
         case _dateOnly:
            return dateOnly;
         case _timeOnly:
            return timeOnly;
         default:
            throw new IndexOutOfBoundsException();
      }
   }


   /**
    * Converts from a string value to an DateTimeOrder object.
    * @param value Value to convert.
    * @return DateTimeOrder corresponding to string value.
    * @exception IndexOutOfBoundsException Exception occurs if invalid value for DateTimeOrder is provided.
    */
   public static final DateTimeOrder from_string( String value )
   {
      // Names are case-sensitive and match toString(), so a name produced by toString() converts
      // back to the same instance. A null value throws NullPointerException.
      if( value.equals("DateThenTime") ){
         return dateThenTime;
      }else if( value.equals("TimeThenDate") ){
         return timeThenDate;
      }else if( value.equals("DateOnly") ){
         return dateOnly;
      }else if( value.equals("TimeOnly") ){
         return timeOnly;
      }
      // Unknown names throw IndexOutOfBoundsException, not IllegalArgumentException.
      // DateTimeFieldFormat.readElement lets this propagate.
      throw new IndexOutOfBoundsException();
   }


   /**
    * Returns object as string
    * @return This object as a string.
    */
   public String toString()
   {
      switch( intValue ){
         case _dateThenTime:
            return "DateThenTime";
         case _timeThenDate:
            return "TimeThenDate";
         case _dateOnly:
            return "DateOnly";
         case _timeOnly:
            return "TimeOnly";
         // Not reached, since the constructor is private and only codes 0 to 3 are used.
         default:
            return null;
      }
   }


   /**
    * Returns integer value of this object.
    * @return Integer representation of this object.
    */
   public int value()
   {
      // Round-trips with from_int, for example from_int(timeOnly.value()) returns timeOnly.
      return intValue;
   }


}
