package com.dranetor.sdk.occa.report.definition;

/**
 * How days will be displayed.
 */

public final class DayFormat
{

   /** 
    * Private integer representation.
    */
   private int intValue = 0;


   /** 
    * Values.
    */
   /** Days will be shown without a leading zero, e.g., 1-9, 10-31. */
   public static final int _numericDay = 0;
   /** Days will be shown without a leading zero, e.g., 1-9, 10-31. */
   public static final DayFormat numericDay = new DayFormat(_numericDay);
   /** Days will be shown with a leading zero, e.g., 01-09, 10-31. */
   public static final int _leadingZeroNumericDay = 1;
   /** Days will be shown with a leading zero, e.g., 01-09, 10-31. */
   public static final DayFormat leadingZeroNumericDay = new DayFormat(_leadingZeroNumericDay);
   /** Days will not be displayed. */
   public static final int _noDay = 2;
   /** Days will not be displayed. */
   public static final DayFormat noDay = new DayFormat(_noDay);


   /**
    * Constructor.
    * @param value Enum value.
    */
   private DayFormat( int value )
   {
      // Only the three static instances exist, so values can be compared with ==.
      this.intValue = value;
   }


   /**
    * Converts from an int value to an DayFormat object.
    * @param value Value to convert.
    * @return DayFormat corresponding to int value.
    * @exception IndexOutOfBoundsException Exception occurs if invalid value for DayFormat is provided.
    */
   public static final DayFormat from_int( int value )
   {
      // Accepts 0 to 2 only; any other code throws IndexOutOfBoundsException.
      switch( value ){
         case _numericDay:
            return numericDay;
         case _leadingZeroNumericDay:
            return leadingZeroNumericDay;
         case _noDay:
            return noDay;
         default:
            throw new IndexOutOfBoundsException();
      }
   }


   /**
    * Converts from a string value to an DayFormat object.
    * @param value Value to convert.
    * @return DayFormat corresponding to string value.
    * @exception IndexOutOfBoundsException Exception occurs if invalid value for DayFormat is provided.
    */
   public static final DayFormat from_string( String value )
   {
      // Case-sensitive names that match toString(), so a name from toString() converts back to the
      // same instance. A null value throws NullPointerException, and an unknown name throws
      // IndexOutOfBoundsException.
      if( value.equals("NumericDay") ){
         return numericDay;
      }else if( value.equals("LeadingZeroNumericDay") ){
         return leadingZeroNumericDay;
      }else if( value.equals("NoDay") ){
         return noDay;
      }
      throw new IndexOutOfBoundsException();
   }


   /**
    * Returns object as string
    * @return This object as a string.
    */
   public String toString()
   {
      switch( intValue ){
         case _numericDay:
            return "NumericDay";
         case _leadingZeroNumericDay:
            return "LeadingZeroNumericDay";
         case _noDay:
            return "NoDay";
         default:
            // Not reached, since only codes 0 to 2 are ever constructed.
            return null;
      }
   }


   /**
    * Returns integer value of this object.
    * @return Integer representation of this object.
    */
   public int value()
   {
      // Round-trips with from_int, for example from_int(noDay.value()) returns noDay.
      return intValue;
   }


}
