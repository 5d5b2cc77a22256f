package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the format for displaying hours.
 */
public final class HourFormat
{
   /** Numeric hour with leading zeros. */
   public static final int _numericHour = 0;
   /** Numeric hour without leading zeros. */
   public static final int _noLeadingZeroNumericHour = 1;
   /** Do not display hours. */
   public static final int _noHour = 2;
   /** Numeric hour with leading zeros. */
   public static final HourFormat numericHour = new HourFormat(_numericHour);
   /** Numeric hour without leading zeros. */
   public static final HourFormat noLeadingZeroNumericHour = new HourFormat(_noLeadingZeroNumericHour);
   /** Do not display hours. */
   public static final HourFormat noHour = new HourFormat(_noHour);

   private int intValue = 0;

   /**
    * The constructor is private, so only the three shared instances exist, and they can be
    * compared by reference.
    */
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
         case _noLeadingZeroNumericHour:
            return noLeadingZeroNumericHour;
         case _noHour:
            return noHour;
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
      // A null name throws NullPointerException, not IndexOutOfBoundsException.
      if (value.equals("NumericHour")) {
         return numericHour;
      }
      if (value.equals("NoLeadingZeroNumericHour")) {
         return noLeadingZeroNumericHour;
      }
      if (value.equals("NoHour")) {
         return noHour;
      }
      throw new IndexOutOfBoundsException();
   }

   public String toString()
   {
      // The default branch cannot be reached, since only the three constants are ever built.
      switch (intValue) {
         case _numericHour:
            return "NumericHour";
         case _noLeadingZeroNumericHour:
            return "NoLeadingZeroNumericHour";
         case _noHour:
            return "NoHour";
         default:
            return null;
      }
   }

   /**
    * Returns the code that from_int maps back to this same instance.
    */
   public int value()
   {
      return intValue;
   }
}
