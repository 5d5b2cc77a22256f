/*
 * Fixed set of five element size values, codes 0 (Small) through 4 (Large), each paired with a
 * name. The private constructor limits instances to these constants, so lookups return shared
 * objects and == comparison works. fromCode, getCode and toString convert in both directions.
 */
package com.dranetor.sdk.occa.report.definition;

final class ElementSize {
   public static final int SMALL_CODE = 0;
   public static final int MEDIUM_SMALL_CODE = 1;
   public static final int MEDIUM_CODE = 2;
   public static final int MEDIUM_LARGE_CODE = 3;
   public static final int LARGE_CODE = 4;
   public static final ElementSize SMALL = new ElementSize(0);
   public static final ElementSize MEDIUM_SMALL = new ElementSize(1);
   public static final ElementSize MEDIUM = new ElementSize(2);
   public static final ElementSize MEDIUM_LARGE = new ElementSize(3);
   public static final ElementSize LARGE = new ElementSize(4);
   private int code = 0;

   private ElementSize(int code) {
      this.code = code;
   }

   public static final ElementSize fromCode(int key) {
      switch (key) {
         case 0:
            return SMALL;
         case 1:
            return MEDIUM_SMALL;
         case 2:
            return MEDIUM;
         case 3:
            return MEDIUM_LARGE;
         case 4:
            return LARGE;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Unlike fromCode, which throws IndexOutOfBoundsException, an unknown name here throws
    * IllegalArgumentException. Matching is case-sensitive, and a null key throws
    * NullPointerException.
    */
   public static final ElementSize fromName(String key) {
      if (key.equals("Small")) {
         return SMALL;
      } else if (key.equals("MediumSmall")) {
         return MEDIUM_SMALL;
      } else if (key.equals("Medium")) {
         return MEDIUM;
      } else if (key.equals("MediumLarge")) {
         return MEDIUM_LARGE;
      } else if (key.equals("Large")) {
         return LARGE;
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Returns a fresh String per call. The null default is unreachable because every instance holds
    * one of the five codes.
    */
   public String toString() {
      switch (this.code) {
         case 0:
            return new String("Small");
         case 1:
            return new String("MediumSmall");
         case 2:
            return new String("Medium");
         case 3:
            return new String("MediumLarge");
         case 4:
            return new String("Large");
         default:
            return null;
      }
   }

   public int getCode() {
      return this.code;
   }
}
