/*
 * Fixed set of four series layout values with codes 30 to 33, each paired with a name. Only these
 * constants exist, so fromCode and fromName return shared instances comparable with ==, and
 * getCode and toString give back the code and name.
 */
package com.dranetor.sdk.occa.report.definition;

final class SeriesLayout {
   public static final int REGULAR_CODE = 30;
   public static final int FAKED_3D_REGULAR_CODE = 31;
   public static final int MULTIPLE_CODE = 32;
   public static final int MULTIPLE_PROPORTIONAL_CODE = 33;
   public static final SeriesLayout REGULAR = new SeriesLayout(30);
   public static final SeriesLayout FAKED_3D_REGULAR = new SeriesLayout(31);
   public static final SeriesLayout MULTIPLE = new SeriesLayout(32);
   public static final SeriesLayout MULTIPLE_PROPORTIONAL = new SeriesLayout(33);
   private int code = 30;

   private SeriesLayout(int code) {
      this.code = code;
   }

   public static final SeriesLayout fromCode(int key) {
      switch (key) {
         case 30:
            return REGULAR;
         case 31:
            return FAKED_3D_REGULAR;
         case 32:
            return MULTIPLE;
         case 33:
            return MULTIPLE_PROPORTIONAL;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Both lookups throw IndexOutOfBoundsException on an unknown input. Names must match exactly,
    * so "faked3dregular" is rejected, and null throws NullPointerException.
    */
   public static final SeriesLayout fromName(String key) {
      if (key.equals("Regular")) {
         return REGULAR;
      } else if (key.equals("Faked3DRegular")) {
         return FAKED_3D_REGULAR;
      } else if (key.equals("Multiple")) {
         return MULTIPLE;
      } else if (key.equals("MultipleProportional")) {
         return MULTIPLE_PROPORTIONAL;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Returns a newly built String. The null default is never reached, since every instance carries
    * one of codes 30 to 33.
    */
   public String toString() {
      switch (this.code) {
         case 30:
            return new String("Regular");
         case 31:
            return new String("Faked3DRegular");
         case 32:
            return new String("Multiple");
         case 33:
            return new String("MultipleProportional");
         default:
            return null;
      }
   }

   public int getCode() {
      return this.code;
   }
}
