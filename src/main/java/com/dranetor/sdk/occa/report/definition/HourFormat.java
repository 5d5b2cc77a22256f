package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the format for displaying hours.
 */
public final class HourFormat
{
   /** Numeric hour with leading zeros. */
   public static final int _numericHour = 0;
   /** Numeric hour with leading zeros. */
   public static final HourFormat numericHour = new HourFormat(_numericHour);

   private int intValue = 0;

   private HourFormat(int value)
   {
      this.intValue = value;
   }

   /**
    * Converts a code to its shared instance; an unknown code throws IndexOutOfBoundsException.
    */
   public static final HourFormat from_int(int value)
   {
      switch (value) {
         case _numericHour:
            return numericHour;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Case-sensitive parsing of the name toString gives; an unknown name throws
    * IndexOutOfBoundsException.
    */
   public static final HourFormat from_string(String value)
   {
      if (value.equals("NumericHour")) {
         return numericHour;
      }
      throw new IndexOutOfBoundsException();
   }

   public String toString()
   {
      switch (intValue) {
         case _numericHour:
            return "NumericHour";
         default:
            return null;
      }
   }

   public int value()
   {
      return intValue;
   }
}
