package com.dranetor.sdk.occa.report.document;

/**
 * The paper size to print on; useDefault leaves it to the printer.
 * One instance per code, so comparing with == is enough.
 */
public final class PaperSize
{
   public static final int _useDefault = 0;
   public static final PaperSize useDefault = new PaperSize(_useDefault);
   private int code = 0;

   private PaperSize(int inCode)
   {
      code = inCode;
   }

   /**
    * Maps the code 0 to its constant. Any other value throws IndexOutOfBoundsException.
    */
   public static final PaperSize from_int(int value)
   {
      switch(value)
      {
         case _useDefault:
            return useDefault;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Accepts only the exact text that toString produces, so it reads back what was written to
    * XML. Anything else throws IndexOutOfBoundsException, and null throws NullPointerException.
    */
   public static final PaperSize from_string(String value)
   {
      if (value.equals("Default"))
      {
         return useDefault;
      }
      else
      {
         throw new IndexOutOfBoundsException();
      }
   }

   public String toString()
   {
      switch (code)
      {
         case _useDefault :
            return "Default";

         default :
            return null;
      }
   }

   public int value()
   {
      return code;
   }
}
