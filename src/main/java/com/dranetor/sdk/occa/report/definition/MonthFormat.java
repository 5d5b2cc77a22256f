/*
 * Defines a closed set of five month display styles as shared singleton instances, each holding an
 * int code from 0 to 4. Callers get an instance by code through from_int or by name through
 * from_string. toString returns the same name that from_string accepts, so a value written by name
 * reads back to the same instance.
 */
package com.dranetor.sdk.occa.report.definition;

public final class MonthFormat {
   public static final int _numericMonth = 0;
   public static final int _leadingZeroNumericMonth = 1;
   public static final int _shortMonth = 2;
   public static final int _longMonth = 3;
   public static final int _noMonth = 4;
   /**
    * Only these five instances exist because the constructor is private, so callers may compare
    * them with == instead of equals.
    */
   public static final MonthFormat numericMonth = new MonthFormat(0);
   public static final MonthFormat leadingZeroNumericMonth = new MonthFormat(1);
   public static final MonthFormat shortMonth = new MonthFormat(2);
   public static final MonthFormat longMonth = new MonthFormat(3);
   public static final MonthFormat noMonth = new MonthFormat(4);
   private int code = 0;

   private MonthFormat(int code) {
      this.code = code;
   }

   public static final MonthFormat from_int(int value) {
      switch(value) {
      case 0:
         return numericMonth;
      case 1:
         return leadingZeroNumericMonth;
      case 2:
         return shortMonth;
      case 3:
         return longMonth;
      case 4:
         return noMonth;
      default:
         // Codes outside 0 to 4 are rejected rather than mapped to a default.
         throw new IndexOutOfBoundsException();
      }
   }

   public static final MonthFormat from_string(String str) {
      // Matching is exact and case-sensitive, and a null str throws NullPointerException from the
      // equals call.
      if (str.equals("NumericMonth")) {
         return numericMonth;
      } else if (str.equals("LeadingZeroNumericMonth")) {
         return leadingZeroNumericMonth;
      } else if (str.equals("ShortMonth")) {
         return shortMonth;
      } else if (str.equals("LongMonth")) {
         return longMonth;
      } else if (str.equals("NoMonth")) {
         return noMonth;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   public String toString() {
      switch(this.code) {
      case 0:
         return "NumericMonth";
      case 1:
         return "LeadingZeroNumericMonth";
      case 2:
         return "ShortMonth";
      case 3:
         return "LongMonth";
      case 4:
         return "NoMonth";
      default:
         return null;
      }
   }

   public int value() {
      return this.code;
   }
}
