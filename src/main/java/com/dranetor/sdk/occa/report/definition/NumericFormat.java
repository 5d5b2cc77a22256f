/*
 * Fixed set of eight numeric format values coded 0 to 7: NoDecimal, OneDecimal and TwoDecimal at 0
 * to 2, the two Currency variants at 3 and 4, and the three Percent variants at 5 to 7. Each
 * constant pairs its code with a name, and the private constructor keeps these the only instances.
 * fromCode, fromName, getCode and toString convert between the forms.
 */
package com.dranetor.sdk.occa.report.definition;

final class NumericFormat {
   public static final int NO_DECIMAL_CODE = 0;
   public static final int ONE_DECIMAL_CODE = 1;
   public static final int TWO_DECIMAL_CODE = 2;
   public static final int CURRENCY_NO_DECIMAL_CODE = 3;
   public static final int CURRENCY_TWO_DECIMAL_CODE = 4;
   public static final int PERCENT_NO_DECIMAL_CODE = 5;
   public static final int PERCENT_ONE_DECIMAL_CODE = 6;
   public static final int PERCENT_TWO_DECIMAL_CODE = 7;
   public static final NumericFormat NO_DECIMAL = new NumericFormat(0);
   public static final NumericFormat ONE_DECIMAL = new NumericFormat(1);
   public static final NumericFormat TWO_DECIMAL = new NumericFormat(2);
   public static final NumericFormat CURRENCY_NO_DECIMAL = new NumericFormat(3);
   public static final NumericFormat CURRENCY_TWO_DECIMAL = new NumericFormat(4);
   public static final NumericFormat PERCENT_NO_DECIMAL = new NumericFormat(5);
   public static final NumericFormat PERCENT_ONE_DECIMAL = new NumericFormat(6);
   public static final NumericFormat PERCENT_TWO_DECIMAL = new NumericFormat(7);
   /**
    * Set once by the constructor and read by getCode and toString.
    */
   private int code = 0;

   private NumericFormat(int code) {
      this.code = code;
   }

   /**
    * Currency has no one-decimal variant, so the codes go from CURRENCY_TWO_DECIMAL at 4 straight
    * to PERCENT_NO_DECIMAL at 5. Codes outside 0 to 7 throw IndexOutOfBoundsException.
    */
   public static final NumericFormat fromCode(int key) {
      switch (key) {
         case 0:
            return NO_DECIMAL;
         case 1:
            return ONE_DECIMAL;
         case 2:
            return TWO_DECIMAL;
         case 3:
            return CURRENCY_NO_DECIMAL;
         case 4:
            return CURRENCY_TWO_DECIMAL;
         case 5:
            return PERCENT_NO_DECIMAL;
         case 6:
            return PERCENT_ONE_DECIMAL;
         case 7:
            return PERCENT_TWO_DECIMAL;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Matches the exact, case-sensitive names that toString produces. An unknown name throws
    * IllegalArgumentException, and a null key throws NullPointerException.
    */
   public static final NumericFormat fromName(String key) {
      if (key.equals("NoDecimal")) {
         return NO_DECIMAL;
      } else if (key.equals("OneDecimal")) {
         return ONE_DECIMAL;
      } else if (key.equals("TwoDecimal")) {
         return TWO_DECIMAL;
      } else if (key.equals("CurrencyNoDecimal")) {
         return CURRENCY_NO_DECIMAL;
      } else if (key.equals("CurrencyTwoDecimal")) {
         return CURRENCY_TWO_DECIMAL;
      } else if (key.equals("PercentNoDecimal")) {
         return PERCENT_NO_DECIMAL;
      } else if (key.equals("PercentOneDecimal")) {
         return PERCENT_ONE_DECIMAL;
      } else if (key.equals("PercentTwoDecimal")) {
         return PERCENT_TWO_DECIMAL;
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * A new String is built on each call, so compare results with equals. Every instance holds a
    * code from 0 to 7, so the null default is not reached.
    */
   public String toString() {
      switch (this.code) {
         case 0:
            return new String("NoDecimal");
         case 1:
            return new String("OneDecimal");
         case 2:
            return new String("TwoDecimal");
         case 3:
            return new String("CurrencyNoDecimal");
         case 4:
            return new String("CurrencyTwoDecimal");
         case 5:
            return new String("PercentNoDecimal");
         case 6:
            return new String("PercentOneDecimal");
         case 7:
            return new String("PercentTwoDecimal");
         default:
            return null;
      }
   }

   public int getCode() {
      return this.code;
   }
}
