/*
 * Fixed set of four marker shapes with sparse codes 1, 4, 5 and 8, each paired with a name.
 * Lookups by code or name return the shared constants, and getCode and toString give the code and
 * name back.
 */
package com.dranetor.sdk.occa.report.definition;

final class MarkerShape {
   public static final int RECTANGLE_CODE = 1;
   public static final int CIRCLE_CODE = 4;
   public static final int DIAMOND_CODE = 5;
   public static final int TRIANGLE_CODE = 8;
   public static final MarkerShape RECTANGLE = new MarkerShape(1);
   public static final MarkerShape CIRCLE = new MarkerShape(4);
   public static final MarkerShape DIAMOND = new MarkerShape(5);
   public static final MarkerShape TRIANGLE = new MarkerShape(8);
   private int code = 1;

   private MarkerShape(int code) {
      this.code = code;
   }

   /**
    * Codes are not contiguous, so values between them such as 2, 3, 6 or 7 throw
    * IndexOutOfBoundsException just like out-of-range ones.
    */
   public static final MarkerShape fromCode(int key) {
      switch (key) {
         case 1:
            return RECTANGLE;
         case 4:
            return CIRCLE;
         case 5:
            return DIAMOND;
         case 8:
            return TRIANGLE;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Unknown names throw IllegalArgumentException. Matching is case-sensitive, so "circle" fails.
    */
   public static final MarkerShape fromName(String key) {
      if (key.equals("Rectangle")) {
         return RECTANGLE;
      } else if (key.equals("Circle")) {
         return CIRCLE;
      } else if (key.equals("Diamond")) {
         return DIAMOND;
      } else if (key.equals("Triangle")) {
         return TRIANGLE;
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Returns a new String each call; the null branch is never reached by the four constants.
    */
   public String toString() {
      switch (this.code) {
         case 1:
            return new String("Rectangle");
         case 4:
            return new String("Circle");
         case 5:
            return new String("Diamond");
         case 8:
            return new String("Triangle");
         default:
            return null;
      }
   }

   public int getCode() {
      return this.code;
   }
}
