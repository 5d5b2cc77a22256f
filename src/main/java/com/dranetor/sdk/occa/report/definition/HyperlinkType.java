package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the kind of hyperlink on a report object.
 */
public final class HyperlinkType
{
   /** No hyperlink kind is set. */
   public static final int _undefined = 0;
   /** No hyperlink kind is set. */
   public static final HyperlinkType undefined = new HyperlinkType(_undefined);

   private int intValue = 0;

   private HyperlinkType(int value)
   {
      this.intValue = value;
   }

   /**
    * Converts a code to its shared instance; an unknown code throws IndexOutOfBoundsException.
    */
   public static final HyperlinkType from_int(int value)
   {
      switch (value) {
         case _undefined:
            return undefined;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Case-sensitive parsing of the name toString gives; an unknown name throws
    * IndexOutOfBoundsException.
    */
   public static final HyperlinkType from_string(String value)
   {
      if (value.equals("Undefined")) {
         return undefined;
      }
      throw new IndexOutOfBoundsException();
   }

   public String toString()
   {
      switch (intValue) {
         case _undefined:
            return "Undefined";
         default:
            return null;
      }
   }

   public int value()
   {
      return intValue;
   }
}
