package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the kind of hyperlink on a report object; the hyperlink text is its target.
 */
public final class HyperlinkType
{
   /** No hyperlink kind is set. */
   public static final int _undefined = 0;
   /** A web site address. */
   public static final int _website = 1;
   /** An e-mail address. */
   public static final int _email = 2;
   /** A file. */
   public static final int _file = 3;
   /** No hyperlink kind is set. */
   public static final HyperlinkType undefined = new HyperlinkType(_undefined);
   /** A web site address. */
   public static final HyperlinkType website = new HyperlinkType(_website);
   /** An e-mail address. */
   public static final HyperlinkType email = new HyperlinkType(_email);
   /** A file. */
   public static final HyperlinkType file = new HyperlinkType(_file);

   private int intValue = 0;

   /**
    * The constructor is private, so only the four shared instances exist, and reference comparison
    * works.
    */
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
         case _website:
            return website;
         case _email:
            return email;
         case _file:
            return file;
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
      // A null name fails with NullPointerException before any match is tried.
      if (value.equals("Undefined")) {
         return undefined;
      }
      if (value.equals("Website")) {
         return website;
      }
      if (value.equals("Email")) {
         return email;
      }
      if (value.equals("File")) {
         return file;
      }
      throw new IndexOutOfBoundsException();
   }

   public String toString()
   {
      // Returns null only for a code outside the four constants, which the private constructor
      // never receives.
      switch (intValue) {
         case _undefined:
            return "Undefined";
         case _website:
            return "Website";
         case _email:
            return "Email";
         case _file:
            return "File";
         default:
            return null;
      }
   }

   /**
    * from_int of this code gives back this instance.
    */
   public int value()
   {
      return intValue;
   }
}
