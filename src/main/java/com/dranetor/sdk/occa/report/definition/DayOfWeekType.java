package com.dranetor.sdk.occa.report.definition;

/**
 * The format that the day of the week will be shown.
 */

public final class DayOfWeekType
{

   /** 
    * Private integer representation.
    */
   private int intValue = 0;


   /** 
    * Values.
    */
   /** The day of the week will be displayed as an abbreviation (e.g., Mon). */
   public static final int _shortType = 0;
   /** The day of the week will be displayed as an abbreviation (e.g., Mon). */
   public static final DayOfWeekType shortType = new DayOfWeekType(_shortType);
   /** The day of the week will be displayed in the long form (e.g., Monday). */
   public static final int _longType = 1;
   /** The day of the week will be displayed in the long form (e.g., Monday). */
   public static final DayOfWeekType longType = new DayOfWeekType(_longType);
   /** The day of the week will not be displayed. */
   public static final int _noType = 2;
   /** The day of the week will not be displayed. */
   public static final DayOfWeekType noType = new DayOfWeekType(_noType);


   /**
    * Constructor.
    * @param value Enum value.
    */
   private DayOfWeekType( int value )
   {
      // Only the three static instances exist, so values can be compared with ==.
      this.intValue = value;
   }


   /**
    * Converts from an int value to an DayOfWeekType object.
    * @param value Value to convert.
    * @return DayOfWeekType corresponding to int value.
    * @exception IndexOutOfBoundsException Exception occurs if invalid value for DayOfWeekType is provided.
    */
   public static final DayOfWeekType from_int( int value )
   {
      // Accepts 0 to 2 only; any other code throws IndexOutOfBoundsException.
      switch( value ){
         case _shortType:
            return shortType;
         case _longType:
            return longType;
         case _noType:
            return noType;
         default:
            throw new IndexOutOfBoundsException();
      }
   }


   /**
    * Converts from a string value to an DayOfWeekType object.
    * @param value Value to convert.
    * @return DayOfWeekType corresponding to string value.
    * @exception IndexOutOfBoundsException Exception occurs if invalid value for DayOfWeekType is provided.
    */
   public static final DayOfWeekType from_string( String value )
   {
      // Case-sensitive names that match toString(), so a name from toString() converts back to the
      // same instance. A null value throws NullPointerException, and an unknown name throws
      // IndexOutOfBoundsException.
      if( value.equals("ShortType") ){
         return shortType;
      }else if( value.equals("LongType") ){
         return longType;
      }else if( value.equals("NoType") ){
         return noType;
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
         case _shortType:
            return "ShortType";
         case _longType:
            return "LongType";
         case _noType:
            return "NoType";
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
      // Round-trips with from_int, for example from_int(longType.value()) returns longType.
      return intValue;
   }


}
