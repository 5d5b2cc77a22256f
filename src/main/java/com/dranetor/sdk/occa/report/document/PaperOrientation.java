package com.dranetor.sdk.occa.report.document;

/**
 * The orientation of the printed page.
 * One instance per code, so comparing with == is enough.
 */
public final class PaperOrientation
{
   public static final int _portrait = 1;
   public static final int _landscape = 2;
   public static final PaperOrientation portrait = new PaperOrientation(_portrait);
   public static final PaperOrientation landscape = new PaperOrientation(_landscape);
   /**
    * code is set only through the private constructor, so portrait and landscape are the only
    * instances and == comparison is exact.
    */
   private int code = 0;

   private PaperOrientation(int inCode)
   {
      code = inCode;
   }

   /**
    * Maps each code to its constant. Any other value throws IndexOutOfBoundsException.
    */
   public static final PaperOrientation from_int(int value)
   {
      // For each constant x, from_int(x.value()) returns x itself. For example, from_int(2)
      // returns landscape.
      switch(value)
      {
         case _portrait:
            return portrait;
         case _landscape:
            return landscape;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Accepts only the exact text that toString produces, so it reads back what was written to
    * XML. Anything else throws IndexOutOfBoundsException, and null throws NullPointerException.
    */
   public static final PaperOrientation from_string(String value)
   {
      // The comparison is case-sensitive, so "portrait" throws.
      if (value.equals("Portrait"))
      {
         return portrait;
      }
      else if (value.equals("Landscape"))
      {
         return landscape;
      }
      else
      {
         throw new IndexOutOfBoundsException();
      }
   }

   /**
    * For each constant x, from_string(x.toString()) returns x itself.
    */
   public String toString()
   {
      switch (code)
      {
         case _portrait :
            return "Portrait";

         case _landscape :
            return "Landscape";

         default :
            return null;
      }
   }

   public int value()
   {
      return code;
   }
}
