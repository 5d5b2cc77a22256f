/*
 * Fixed set of six stacking modes coded 20 to 25: Absolute, Stacked and Percent at 20 to 22, then
 * their Faked3D counterparts at 23 to 25, so each Faked3D code is its plain counterpart plus 3.
 * Each constant pairs its code with a name, and the private constructor keeps them the only
 * instances. fromCode, fromName, getCode and toString convert between the forms.
 */
package com.dranetor.sdk.occa.report.definition;

final class StackingMode {
   public static final int ABSOLUTE_CODE = 20;
   public static final int STACKED_CODE = 21;
   public static final int PERCENT_CODE = 22;
   public static final int FAKED_3D_ABSOLUTE_CODE = 23;
   public static final int FAKED_3D_STACKED_CODE = 24;
   public static final int FAKED_3D_PERCENT_CODE = 25;
   public static final StackingMode ABSOLUTE = new StackingMode(20);
   public static final StackingMode STACKED = new StackingMode(21);
   public static final StackingMode PERCENT = new StackingMode(22);
   public static final StackingMode FAKED_3D_ABSOLUTE = new StackingMode(23);
   public static final StackingMode FAKED_3D_STACKED = new StackingMode(24);
   public static final StackingMode FAKED_3D_PERCENT = new StackingMode(25);
   /**
    * The initial 20 is always replaced by the constructor argument.
    */
   private int code = 20;

   private StackingMode(int code) {
      this.code = code;
   }

   /**
    * Any code outside 20 to 25 throws IndexOutOfBoundsException; for example, 24 returns
    * FAKED_3D_STACKED.
    */
   public static final StackingMode fromCode(int key) {
      switch (key) {
         case 20:
            return ABSOLUTE;
         case 21:
            return STACKED;
         case 22:
            return PERCENT;
         case 23:
            return FAKED_3D_ABSOLUTE;
         case 24:
            return FAKED_3D_STACKED;
         case 25:
            return FAKED_3D_PERCENT;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Exact, case-sensitive match against the names toString returns. Unknown names throw
    * IndexOutOfBoundsException, and a null key throws NullPointerException.
    */
   public static final StackingMode fromName(String key) {
      if (key.equals("Absolute")) {
         return ABSOLUTE;
      } else if (key.equals("Stacked")) {
         return STACKED;
      } else if (key.equals("Percent")) {
         return PERCENT;
      } else if (key.equals("Faked3DAbsolute")) {
         return FAKED_3D_ABSOLUTE;
      } else if (key.equals("Faked3DStacked")) {
         return FAKED_3D_STACKED;
      } else if (key.equals("Faked3DPercent")) {
         return FAKED_3D_PERCENT;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Builds a new String each call; the null default is unreachable for the six constants.
    */
   public String toString() {
      switch (this.code) {
         case 20:
            return new String("Absolute");
         case 21:
            return new String("Stacked");
         case 22:
            return new String("Percent");
         case 23:
            return new String("Faked3DAbsolute");
         case 24:
            return new String("Faked3DStacked");
         case 25:
            return new String("Faked3DPercent");
         default:
            return null;
      }
   }

   public int getCode() {
      return this.code;
   }
}
