package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the format for displaying minutes.
 */
public final class MinuteFormat
{
   /** Numeric minute with leading zeros. */
   public static final int _numericMinute = 0;
   /** Numeric minute without leading zeros. */
   public static final int _noLeadingZeroNumericMinute = 1;
   /** Do not display minutes. */
   public static final int _noMinute = 2;
   /** Numeric minute with leading zeros. */
   public static final MinuteFormat numericMinute = new MinuteFormat(_numericMinute);
   /** Numeric minute without leading zeros. */
   public static final MinuteFormat noLeadingZeroNumericMinute = new MinuteFormat(_noLeadingZeroNumericMinute);
   /** Do not display minutes. */
   public static final MinuteFormat noMinute = new MinuteFormat(_noMinute);

   /**
    * Fixed by the private constructor; only the three shared constants exist, so identity
    * comparison matches equality.
    */
   private int intValue = 0;

   private MinuteFormat(int value)
   {
      this.intValue = value;
   }

   /**
    * Converts a code to its shared instance; an unknown code throws IndexOutOfBoundsException.
    */
   public static final MinuteFormat from_int(int value)
   {
      switch (value) {
         case _numericMinute:
            return numericMinute;
         case _noLeadingZeroNumericMinute:
            return noLeadingZeroNumericMinute;
         case _noMinute:
            return noMinute;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Case-sensitive parsing of the name toString gives; an unknown name throws
    * IndexOutOfBoundsException.
    */
   public static final MinuteFormat from_string(String value)
   {
      // A null name fails on this equals call with NullPointerException, before any of the names
      // are tried.
      if (value.equals("NumericMinute")) {
         return numericMinute;
      }
      if (value.equals("NoLeadingZeroNumericMinute")) {
         return noLeadingZeroNumericMinute;
      }
      if (value.equals("NoMinute")) {
         return noMinute;
      }
      throw new IndexOutOfBoundsException();
   }

   public String toString()
   {
      switch (intValue) {
         case _numericMinute:
            return "NumericMinute";
         case _noLeadingZeroNumericMinute:
            return "NoLeadingZeroNumericMinute";
         case _noMinute:
            return "NoMinute";
         // Never reached, because each constant is built from a listed code.
         default:
            return null;
      }
   }

   /**
    * from_int(x.value()) gives back the same shared instance x.
    */
   public int value()
   {
      return intValue;
   }
}
