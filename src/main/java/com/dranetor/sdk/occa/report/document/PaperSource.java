package com.dranetor.sdk.occa.report.document;

/**
 * The paper tray to print from; auto lets the printer choose.
 * One instance per code, so comparing with == is enough.
 */
public final class PaperSource
{
   public static final int _auto = 7;
   public static final PaperSource auto = new PaperSource(_auto);
   private int code = 0;

   private PaperSource(int inCode)
   {
      code = inCode;
   }

   /**
    * Maps the code 7 to its constant. Any other value throws IndexOutOfBoundsException.
    */
   public static final PaperSource from_int(int value)
   {
      switch(value)
      {
         case _auto:
            return auto;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Accepts only the exact text that toString produces, so it reads back what was written to
    * XML. Anything else throws IndexOutOfBoundsException, and null throws NullPointerException.
    */
   public static final PaperSource from_string(String value)
   {
      if (value.equals("Auto"))
      {
         return auto;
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
         case _auto :
            return "Auto";

         default :
            return null;
      }
   }

   public int value()
   {
      return code;
   }
}
