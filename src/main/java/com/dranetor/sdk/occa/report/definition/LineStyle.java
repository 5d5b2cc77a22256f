package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the style of a border line.
 */
public final class LineStyle
{
   /** No line is drawn. */
   public static final int _noLine = 0;
   /** No line is drawn. */
   public static final LineStyle noLine = new LineStyle(_noLine);

   private int intValue = 0;

   private LineStyle(int value)
   {
      this.intValue = value;
   }

   /**
    * Converts a code to its shared instance; an unknown code throws IndexOutOfBoundsException.
    */
   public static final LineStyle from_int(int value)
   {
      switch (value) {
         case _noLine:
            return noLine;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Case-sensitive parsing of the name toString gives; an unknown name throws
    * IndexOutOfBoundsException.
    */
   public static final LineStyle from_string(String value)
   {
      if (value.equals("NoLine")) {
         return noLine;
      }
      throw new IndexOutOfBoundsException();
   }

   public String toString()
   {
      switch (intValue) {
         case _noLine:
            return "NoLine";
         default:
            return null;
      }
   }

   public int value()
   {
      return intValue;
   }
}
