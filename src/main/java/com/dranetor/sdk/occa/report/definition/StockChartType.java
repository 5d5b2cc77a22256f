/*
 * Two stock chart types, HighLow (code 100) and HighLowOpenClose (code 101). fromCode and fromName
 * return the shared constants, and getCode and toString give back the code and name.
 */
package com.dranetor.sdk.occa.report.definition;

final class StockChartType {
   public static final int HIGH_LOW_CODE = 100;
   public static final int HIGH_LOW_OPEN_CLOSE_CODE = 101;
   public static final StockChartType HIGH_LOW = new StockChartType(100);
   public static final StockChartType HIGH_LOW_OPEN_CLOSE = new StockChartType(101);
   private int code = 100;

   private StockChartType(int code) {
      this.code = code;
   }

   public static final StockChartType fromCode(int key) {
      switch (key) {
         case 100:
            return HIGH_LOW;
         case 101:
            return HIGH_LOW_OPEN_CLOSE;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Unknown or differently cased names throw IndexOutOfBoundsException, the same exception
    * fromCode uses for codes other than 100 and 101.
    */
   public static final StockChartType fromName(String key) {
      if (key.equals("HighLow")) {
         return HIGH_LOW;
      } else if (key.equals("HighLowOpenClose")) {
         return HIGH_LOW_OPEN_CLOSE;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   public String toString() {
      switch (this.code) {
         case 100:
            return new String("HighLow");
         case 101:
            return new String("HighLowOpenClose");
         default:
            return null;
      }
   }

   public int getCode() {
      return this.code;
   }
}
