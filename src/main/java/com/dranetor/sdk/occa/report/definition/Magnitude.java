/*
 * Fixed five-step scale from Min (code 0) to Max (code 4), each value pairing its code with a
 * name. The private constructor keeps these constants the only instances, so fromCode and fromName
 * return shared objects. The code can be stored and read back through getCode.
 */
package com.dranetor.sdk.occa.report.definition;

final class Magnitude {
   public static final int MIN_CODE = 0;
   public static final int SMALL_CODE = 1;
   public static final int AVERAGE_CODE = 2;
   public static final int LARGE_CODE = 3;
   public static final int MAX_CODE = 4;
   public static final Magnitude MIN = new Magnitude(0);
   public static final Magnitude SMALL = new Magnitude(1);
   public static final Magnitude AVERAGE = new Magnitude(2);
   public static final Magnitude LARGE = new Magnitude(3);
   public static final Magnitude MAX = new Magnitude(4);
   private int code = 0;

   private Magnitude(int code) {
      this.code = code;
   }

   public static final Magnitude fromCode(int key) {
      switch (key) {
         case 0:
            return MIN;
         case 1:
            return SMALL;
         case 2:
            return AVERAGE;
         case 3:
            return LARGE;
         case 4:
            return MAX;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Case-sensitive exact match. Unknown names throw IllegalArgumentException, while fromCode
    * throws IndexOutOfBoundsException for unknown codes.
    */
   public static final Magnitude fromName(String key) {
      if (key.equals("Min")) {
         return MIN;
      } else if (key.equals("Small")) {
         return SMALL;
      } else if (key.equals("Average")) {
         return AVERAGE;
      } else if (key.equals("Large")) {
         return LARGE;
      } else if (key.equals("Max")) {
         return MAX;
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Builds a new String each call. For example, SMALL gives "Small", which fromName maps back to
    * SMALL.
    */
   public String toString() {
      switch (this.code) {
         case 0:
            return new String("Min");
         case 1:
            return new String("Small");
         case 2:
            return new String("Average");
         case 3:
            return new String("Large");
         case 4:
            return new String("Max");
         default:
            return null;
      }
   }

   public int getCode() {
      return this.code;
   }
}
