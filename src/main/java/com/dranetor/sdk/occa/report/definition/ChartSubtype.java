/*
 * Fixed set of four chart subtype values with codes 70 to 73, each with a name. The private
 * constructor makes the four constants the only instances, so fromCode and fromName return those
 * shared objects and callers can compare them with ==.
 */
package com.dranetor.sdk.occa.report.definition;

final class ChartSubtype {
   public static final int REGULAR_CODE = 70;
   public static final int DUAL_AXIS_CODE = 71;
   public static final int WITH_LABELS_CODE = 72;
   public static final int DUAL_AXIS_WITH_LABELS_CODE = 73;
   public static final ChartSubtype REGULAR = new ChartSubtype(70);
   public static final ChartSubtype DUAL_AXIS = new ChartSubtype(71);
   public static final ChartSubtype WITH_LABELS = new ChartSubtype(72);
   public static final ChartSubtype DUAL_AXIS_WITH_LABELS = new ChartSubtype(73);
   private int code = 70;

   private ChartSubtype(int code) {
      this.code = code;
   }

   public static final ChartSubtype fromCode(int key) {
      switch (key) {
         case 70:
            return REGULAR;
         case 71:
            return DUAL_AXIS;
         case 72:
            return WITH_LABELS;
         case 73:
            return DUAL_AXIS_WITH_LABELS;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Lookup uses exact, case-sensitive equals, so "dualaxis" is rejected with
    * IndexOutOfBoundsException. A null key fails with NullPointerException.
    */
   public static final ChartSubtype fromName(String key) {
      if (key.equals("Regular")) {
         return REGULAR;
      } else if (key.equals("DualAxis")) {
         return DUAL_AXIS;
      } else if (key.equals("WithLabels")) {
         return WITH_LABELS;
      } else if (key.equals("DualAxisWithLabels")) {
         return DUAL_AXIS_WITH_LABELS;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Each call builds a new String, so compare the result with equals rather than ==. None of the
    * four constants reaches the null branch.
    */
   public String toString() {
      switch (this.code) {
         case 70:
            return new String("Regular");
         case 71:
            return new String("DualAxis");
         case 72:
            return new String("WithLabels");
         case 73:
            return new String("DualAxisWithLabels");
         default:
            return null;
      }
   }

   public int getCode() {
      return this.code;
   }
}
