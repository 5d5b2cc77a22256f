package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the style of a border line.
 */
public final class LineStyle
{
   /** No line is drawn. */
   public static final int _noLine = 0;
   /** A single line. */
   public static final int _singleLine = 1;
   /** A double line. */
   public static final int _doubleLine = 2;
   /** A dashed line. */
   public static final int _dashLine = 3;
   /** A dotted line. */
   public static final int _dotLine = 4;
   /** No line is drawn. */
   public static final LineStyle noLine = new LineStyle(_noLine);
   /** A single line. */
   public static final LineStyle singleLine = new LineStyle(_singleLine);
   /** A double line. */
   public static final LineStyle doubleLine = new LineStyle(_doubleLine);
   /** A dashed line. */
   public static final LineStyle dashLine = new LineStyle(_dashLine);
   /** A dotted line. */
   public static final LineStyle dotLine = new LineStyle(_dotLine);

   /**
    * Set once by the private constructor. The only instances are the five constants, and from_int
    * and from_string return those same objects, so callers can compare with ==.
    */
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
         case _singleLine:
            return singleLine;
         case _doubleLine:
            return doubleLine;
         case _dashLine:
            return dashLine;
         case _dotLine:
            return dotLine;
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
      // equals is called on the argument, so a null name throws NullPointerException rather than
      // IndexOutOfBoundsException.
      if (value.equals("NoLine")) {
         return noLine;
      }
      if (value.equals("SingleLine")) {
         return singleLine;
      }
      if (value.equals("DoubleLine")) {
         return doubleLine;
      }
      if (value.equals("DashLine")) {
         return dashLine;
      }
      if (value.equals("DotLine")) {
         return dotLine;
      }
      throw new IndexOutOfBoundsException();
   }

   public String toString()
   {
      switch (intValue) {
         case _noLine:
            return "NoLine";
         case _singleLine:
            return "SingleLine";
         case _doubleLine:
            return "DoubleLine";
         case _dashLine:
            return "DashLine";
         case _dotLine:
            return "DotLine";
         // Unreachable for instances of this class, since every constant is built from one of the
         // listed codes.
         default:
            return null;
      }
   }

   /**
    * Gives the code from_int accepts, so from_int(x.value()) returns x itself.
    */
   public int value()
   {
      return intValue;
   }
}
