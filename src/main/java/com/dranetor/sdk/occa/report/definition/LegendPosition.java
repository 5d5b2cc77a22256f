/*
 * Fixed set of six legend positions, each pairing an int code with a name: Custom uses -1 and the
 * other positions use 0 to 4. Instances exist only as these constants, so fromCode and fromName
 * hand back shared objects that callers can compare with ==. getCode and toString recover the code
 * and name.
 */
package com.dranetor.sdk.occa.report.definition;

final class LegendPosition {
   public static final int CUSTOM_CODE = -1;
   public static final int UPPER_RIGHT_CODE = 0;
   public static final int BOTTOM_CENTER_CODE = 1;
   public static final int TOP_CENTER_CODE = 2;
   public static final int RIGHT_CODE = 3;
   public static final int LEFT_CODE = 4;
   public static final LegendPosition CUSTOM = new LegendPosition(-1);
   public static final LegendPosition UPPER_RIGHT = new LegendPosition(0);
   public static final LegendPosition BOTTOM_CENTER = new LegendPosition(1);
   public static final LegendPosition TOP_CENTER = new LegendPosition(2);
   public static final LegendPosition RIGHT = new LegendPosition(3);
   public static final LegendPosition LEFT = new LegendPosition(4);
   private int code = 0;

   private LegendPosition(int code) {
      this.code = code;
   }

   /**
    * -1 is a valid code here and maps to CUSTOM. Any code outside -1 to 4 throws
    * IndexOutOfBoundsException.
    */
   public static final LegendPosition fromCode(int key) {
      switch (key) {
         case -1:
            return CUSTOM;
         case 0:
            return UPPER_RIGHT;
         case 1:
            return BOTTOM_CENTER;
         case 2:
            return TOP_CENTER;
         case 3:
            return RIGHT;
         case 4:
            return LEFT;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Names match exactly and case-sensitively. An unknown name throws IllegalArgumentException
    * rather than the IndexOutOfBoundsException of fromCode, and null throws NullPointerException.
    */
   public static final LegendPosition fromName(String key) {
      if (key.equals("Custom")) {
         return CUSTOM;
      } else if (key.equals("UpperRight")) {
         return UPPER_RIGHT;
      } else if (key.equals("BottomCenter")) {
         return BOTTOM_CENTER;
      } else if (key.equals("TopCenter")) {
         return TOP_CENTER;
      } else if (key.equals("Right")) {
         return RIGHT;
      } else if (key.equals("Left")) {
         return LEFT;
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * A new String per call, so use equals on the result. None of the six constants reaches the
    * null branch.
    */
   public String toString() {
      switch (this.code) {
         case -1:
            return new String("Custom");
         case 0:
            return new String("UpperRight");
         case 1:
            return new String("BottomCenter");
         case 2:
            return new String("TopCenter");
         case 3:
            return new String("Right");
         case 4:
            return new String("Left");
         default:
            return null;
      }
   }

   public int getCode() {
      return this.code;
   }
}
