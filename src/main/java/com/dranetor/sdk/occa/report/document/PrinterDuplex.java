/*
 * Duplex mode as a type-safe enumeration: four shared instances, each holding a fixed int code.
 * from_int and from_string map codes and names back to those same instances, so values compare by
 * identity. toString and value give the name and the code back out.
 */
package com.dranetor.sdk.occa.report.document;

public final class PrinterDuplex
{
   public static final int _useDefault = 0;
   public static final int _simplex = 1;
   public static final int _vertical = 2;
   public static final int _horizontal = 3;
   public static final PrinterDuplex useDefault = new PrinterDuplex(_useDefault);
   public static final PrinterDuplex simplex = new PrinterDuplex(_simplex);
   public static final PrinterDuplex vertical = new PrinterDuplex(_vertical);
   public static final PrinterDuplex horizontal = new PrinterDuplex(_horizontal);
   /**
    * Set once by the private constructor, which only the four constants call, so it holds one of 0
    * to 3.
    */
   private int code = 0;

   private PrinterDuplex(int inCode)
   {
      code = inCode;
   }

   /**
    * For example, 2 returns vertical; any value outside 0 to 3 throws IndexOutOfBoundsException
    * rather than returning null.
    */
   public static final PrinterDuplex from_int(int value)
   {
      switch(value)
      {
         case _useDefault:
            return useDefault;
         case _simplex:
            return simplex;
         case _vertical:
            return vertical;
         case _horizontal:
            return horizontal;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Exact, case-sensitive match on the names toString produces; "simplex" throws
    * IndexOutOfBoundsException, and a null argument throws NullPointerException at the first
    * equals.
    */
   public static final PrinterDuplex from_string(String value)
   {
      if (value.equals("Default"))
      {
         return useDefault;
      }
      else
         if (value.equals("Simplex"))
         {
            return simplex;
         }
         else
            if (value.equals("Vertical"))
            {
               return vertical;
            }
            else
               if (value.equals("Horizontal"))
               {
                  return horizontal;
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

         case _simplex :
            return "Simplex";

         case _vertical :
            return "Vertical";

         case _horizontal :
            return "Horizontal";

         default :
            return null;
      }
   }

   public int value()
   {
      return code;
   }
}
