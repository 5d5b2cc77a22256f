/*
 * Fixed set of four shape styles with codes 50 to 53, each paired with a name. The constants are
 * the only instances, so fromCode and fromName return shared objects, and getCode and toString
 * recover the code and name.
 */
package com.dranetor.sdk.occa.report.definition;

final class ShapeStyle {
   public static final int REGULAR_CODE = 50;
   public static final int PYRAMID_CODE = 51;
   public static final int OCTAGON_CODE = 52;
   public static final int CUTCORNERS_CODE = 53;
   public static final ShapeStyle REGULAR = new ShapeStyle(50);
   public static final ShapeStyle PYRAMID = new ShapeStyle(51);
   public static final ShapeStyle OCTAGON = new ShapeStyle(52);
   public static final ShapeStyle CUTCORNERS = new ShapeStyle(53);
   private int code = 50;

   private ShapeStyle(int code) {
      this.code = code;
   }

   public static final ShapeStyle fromCode(int key) {
      switch (key) {
         case 50:
            return REGULAR;
         case 51:
            return PYRAMID;
         case 52:
            return OCTAGON;
         case 53:
            return CUTCORNERS;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Name matching is exact and case-sensitive, so "Cutcorners" is accepted but "CutCorners" is
    * not. Unknown names throw IndexOutOfBoundsException.
    */
   public static final ShapeStyle fromName(String key) {
      if (key.equals("Regular")) {
         return REGULAR;
      } else if (key.equals("Pyramid")) {
         return PYRAMID;
      } else if (key.equals("Octagon")) {
         return OCTAGON;
      } else if (key.equals("Cutcorners")) {
         return CUTCORNERS;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }

   /**
    * A fresh String per call, so compare with equals; no instance reaches the null branch.
    */
   public String toString() {
      switch (this.code) {
         case 50:
            return new String("Regular");
         case 51:
            return new String("Pyramid");
         case 52:
            return new String("Octagon");
         case 53:
            return new String("Cutcorners");
         default:
            return null;
      }
   }

   public int getCode() {
      return this.code;
   }
}
