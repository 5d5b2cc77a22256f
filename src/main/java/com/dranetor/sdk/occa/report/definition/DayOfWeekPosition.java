package com.dranetor.sdk.occa.report.definition;

/**
 * The position of the day of the week relative to the day.
 */

public final class DayOfWeekPosition
{

   /** 
    * Private integer representation.
    */
   private int intValue = 0;


   /** 
    * Values.
    */
   /** The day of the week will be shown before the day. */
   public static final int _leadingPosition = 0;
   /** The day of the week will be shown before the day. */
   public static final DayOfWeekPosition leadingPosition = new DayOfWeekPosition(_leadingPosition);
   /** The day of the week will be shown after the day. */
   public static final int _trailingPosition = 1;
   /** The day of the week will be shown after the day. */
   public static final DayOfWeekPosition trailingPosition = new DayOfWeekPosition(_trailingPosition);


   /**
    * Constructor.
    * @param value Enum value.
    */
   private DayOfWeekPosition( int value )
   {
      // Only the two static instances exist, so values can be compared with ==.
      this.intValue = value;
   }


   /**
    * Converts from an int value to an DayOfWeekPosition object.
    * @param value Value to convert.
    * @return DayOfWeekPosition corresponding to int value.
    * @exception IndexOutOfBoundsException Exception occurs if invalid value for DayOfWeekPosition is provided.
    */
   public static final DayOfWeekPosition from_int( int value )
   {
      // Accepts 0 and 1 only; any other code throws IndexOutOfBoundsException.
      switch( value ){
         case _leadingPosition:
            return leadingPosition;
         case _trailingPosition:
            return trailingPosition;
         default:
            throw new IndexOutOfBoundsException();
      }
   }


   /**
    * Converts from a string value to an DayOfWeekPosition object.
    * @param value Value to convert.
    * @return DayOfWeekPosition corresponding to string value.
    * @exception IndexOutOfBoundsException Exception occurs if invalid value for DayOfWeekPosition is provided.
    */
   public static final DayOfWeekPosition from_string( String value )
   {
      // Case-sensitive names that match toString(), so a name from toString() converts back to the
      // same instance. A null value throws NullPointerException, and an unknown name throws
      // IndexOutOfBoundsException.
      if( value.equals("LeadingPosition") ){
         return leadingPosition;
      }else if( value.equals("TrailingPosition") ){
         return trailingPosition;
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
         case _leadingPosition:
            return "LeadingPosition";
         case _trailingPosition:
            return "TrailingPosition";
         default:
            // Not reached, since only codes 0 and 1 are ever constructed.
            return null;
      }
   }


   /**
    * Returns integer value of this object.
    * @return Integer representation of this object.
    */
   public int value()
   {
      // Round-trips with from_int, for example from_int(trailingPosition.value()) returns
      // trailingPosition.
      return intValue;
   }


}
