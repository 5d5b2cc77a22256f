/*
 * Fixed set of three axis layout values, each pairing an int code (80 to 82) with a name. fromCode
 * and fromName return the shared instances, and toString and getCode give back the name and code,
 * so a value round-trips through either form.
 */
package com.dranetor.sdk.occa.report.definition;

final class AxisLayout {
   public static final int REGULAR_CODE = 80;
   public static final int STACKED_CODE = 81;
   public static final int DUAL_AXIS_CODE = 82;
   public static final AxisLayout REGULAR = new AxisLayout(80);
   public static final AxisLayout STACKED = new AxisLayout(81);
   public static final AxisLayout DUAL_AXIS = new AxisLayout(82);
   private int code = 0;

   private AxisLayout(int code) {
      this.code = code;
   }

   public static final AxisLayout fromCode(int key) {
      switch (key) {
         case 80:
            return REGULAR;
         case 81:
            return STACKED;
         case 82:
            return DUAL_AXIS;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Matching is exact and case-sensitive. An unknown name throws IndexOutOfBoundsException, and a
    * null key throws NullPointerException.
    */
   public static final AxisLayout fromName(String key) {
      if (key.equals("Regular")) {
         return REGULAR;
      } else if (key.equals("Stacked")) {
         return STACKED;
      } else if (key.equals("DualAxis")) {
         return DUAL_AXIS;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   public String toString() {
      switch (this.code) {
         case 80:
            return new String("Regular");
         case 81:
            return new String("Stacked");
         case 82:
            return new String("DualAxis");
         default:
            return null;
      }
   }

   public int getCode() {
      return this.code;
   }
}
