/*
 * Maps a fixed set of paper-size codes to shared constant objects and converts between three
 * forms: the int code, the object and a text name. from_int and value() go between code and
 * object, and from_string and toString go between text and object. Both lookups return the same
 * static instances, so a round trip through either form gives back the identical object. The codes
 * run without gaps from 0 to 41, one constant object per code. No state changes after class
 * initialization.
 */
package com.dranetor.sdk.occa.report.document;

/**
 * The paper size to print on, by its printer paper-size code; useDefault leaves it to the printer.
 * One instance per code, so comparing with == is enough.
 */
public final class PaperSize
{
   /**
    * Int codes for each size, numbered 0 through 41 with no gaps; from_int and toString both
    * switch on these names, so a new size needs its code here, an instance below, and a matching
    * entry in from_int, from_string and toString.
    */
   public static final int _useDefault = 0;
   public static final int _paperLetter = 1;
   public static final int _paperLetterSmall = 2;
   public static final int _paperTabloid = 3;
   public static final int _paperLedger = 4;
   public static final int _paperLegal = 5;
   public static final int _paperStatement = 6;
   public static final int _paperExecutive = 7;
   public static final int _paperA3 = 8;
   public static final int _paperA4 = 9;
   public static final int _paperA4Small = 10;
   public static final int _paperA5 = 11;
   public static final int _paperB4 = 12;
   public static final int _paperB5 = 13;
   public static final int _paperFolio = 14;
   public static final int _paperQuarto = 15;
   public static final int _paper10x14 = 16;
   public static final int _paper11x17 = 17;
   public static final int _paperNote = 18;
   public static final int _paperEnvelope9 = 19;
   public static final int _paperEnvelope10 = 20;
   public static final int _paperEnvelope11 = 21;
   public static final int _paperEnvelope12 = 22;
   /**
    * Name digits are not codes: paperEnvelope14 follows paperEnvelope12 directly and takes code
    * 23, and paper10x14 has code 16.
    */
   public static final int _paperEnvelope14 = 23;
   public static final int _paperCsheet = 24;
   public static final int _paperDsheet = 25;
   public static final int _paperEsheet = 26;
   public static final int _paperEnvelopeDL = 27;
   public static final int _paperEnvelopeC5 = 28;
   public static final int _paperEnvelopeC3 = 29;
   public static final int _paperEnvelopeC4 = 30;
   public static final int _paperEnvelopeC6 = 31;
   /**
    * _paperEnvelopeC3 (29) comes after C5 (28), so code order does not follow the order the names
    * suggest; no lookup depends on that order.
    */
   public static final int _paperEnvelopeC65 = 32;
   public static final int _paperEnvelopeB4 = 33;
   public static final int _paperEnvelopeB5 = 34;
   public static final int _paperEnvelopeB6 = 35;
   public static final int _paperEnvelopeItaly = 36;
   public static final int _paperEnvelopeMonarch = 37;
   public static final int _paperEnvelopePersonal = 38;
   public static final int _paperFanfoldUS = 39;
   public static final int _paperFanfoldStdGerman = 40;
   public static final int _paperFanfoldLegalGerman = 41;
   /**
    * One shared instance per code, built once when the class is initialized; these are the only
    * instances that exist, since the private constructor is called nowhere else.
    */
   public static final PaperSize useDefault = new PaperSize(_useDefault);
   public static final PaperSize paperLetter = new PaperSize(_paperLetter);
   public static final PaperSize paperLetterSmall = new PaperSize(_paperLetterSmall);
   public static final PaperSize paperTabloid = new PaperSize(_paperTabloid);
   public static final PaperSize paperLedger = new PaperSize(_paperLedger);
   public static final PaperSize paperLegal = new PaperSize(_paperLegal);
   public static final PaperSize paperStatement = new PaperSize(_paperStatement);
   public static final PaperSize paperExecutive = new PaperSize(_paperExecutive);
   public static final PaperSize paperA3 = new PaperSize(_paperA3);
   public static final PaperSize paperA4 = new PaperSize(_paperA4);
   public static final PaperSize paperA4Small = new PaperSize(_paperA4Small);
   public static final PaperSize paperA5 = new PaperSize(_paperA5);
   public static final PaperSize paperB4 = new PaperSize(_paperB4);
   public static final PaperSize paperB5 = new PaperSize(_paperB5);
   public static final PaperSize paperFolio = new PaperSize(_paperFolio);
   public static final PaperSize paperQuarto = new PaperSize(_paperQuarto);
   public static final PaperSize paper10x14 = new PaperSize(_paper10x14);
   public static final PaperSize paper11x17 = new PaperSize(_paper11x17);
   public static final PaperSize paperNote = new PaperSize(_paperNote);
   public static final PaperSize paperEnvelope9 = new PaperSize(_paperEnvelope9);
   public static final PaperSize paperEnvelope10 = new PaperSize(_paperEnvelope10);
   public static final PaperSize paperEnvelope11 = new PaperSize(_paperEnvelope11);
   public static final PaperSize paperEnvelope12 = new PaperSize(_paperEnvelope12);
   public static final PaperSize paperEnvelope14 = new PaperSize(_paperEnvelope14);
   public static final PaperSize paperCsheet = new PaperSize(_paperCsheet);
   public static final PaperSize paperDsheet = new PaperSize(_paperDsheet);
   public static final PaperSize paperEsheet = new PaperSize(_paperEsheet);
   public static final PaperSize paperEnvelopeDL = new PaperSize(_paperEnvelopeDL);
   public static final PaperSize paperEnvelopeC5 = new PaperSize(_paperEnvelopeC5);
   public static final PaperSize paperEnvelopeC3 = new PaperSize(_paperEnvelopeC3);
   public static final PaperSize paperEnvelopeC4 = new PaperSize(_paperEnvelopeC4);
   public static final PaperSize paperEnvelopeC6 = new PaperSize(_paperEnvelopeC6);
   public static final PaperSize paperEnvelopeC65 = new PaperSize(_paperEnvelopeC65);
   public static final PaperSize paperEnvelopeB4 = new PaperSize(_paperEnvelopeB4);
   public static final PaperSize paperEnvelopeB5 = new PaperSize(_paperEnvelopeB5);
   public static final PaperSize paperEnvelopeB6 = new PaperSize(_paperEnvelopeB6);
   public static final PaperSize paperEnvelopeItaly = new PaperSize(_paperEnvelopeItaly);
   public static final PaperSize paperEnvelopeMonarch = new PaperSize(_paperEnvelopeMonarch);
   public static final PaperSize paperEnvelopePersonal = new PaperSize(_paperEnvelopePersonal);
   public static final PaperSize paperFanfoldUS = new PaperSize(_paperFanfoldUS);
   public static final PaperSize paperFanfoldStdGerman = new PaperSize(_paperFanfoldStdGerman);
   public static final PaperSize paperFanfoldLegalGerman = new PaperSize(_paperFanfoldLegalGerman);
   /**
    * Set only by the constructor; the initializer value of 0 is overwritten before the constructor
    * returns, so useDefault is the only instance whose code is 0.
    */
   private int code = 0;

   private PaperSize(int inCode)
   {
      code = inCode;
   }

   /**
    * Maps each code to its constant. Any other value throws IndexOutOfBoundsException.
    */
   public static final PaperSize from_int(int value)
   {
      // Switches on the compile-time constants, so from_int(9) takes the _paperA4 case and returns
      // paperA4, the same object as the field.
      switch(value)
      {
         // Code 0 is valid and gives useDefault; only values below 0 or above 41 reach the default
         // branch.
         case _useDefault:
            return useDefault;
         case _paperLetter:
            return paperLetter;
         case _paperLetterSmall:
            return paperLetterSmall;
         case _paperTabloid:
            return paperTabloid;
         case _paperLedger:
            return paperLedger;
         case _paperLegal:
            return paperLegal;
         case _paperStatement:
            return paperStatement;
         case _paperExecutive:
            return paperExecutive;
         case _paperA3:
            return paperA3;
         // from_int(10) lands one case later on paperA4Small; the small and regular variants are
         // separate codes and separate instances.
         case _paperA4:
            return paperA4;
         case _paperA4Small:
            return paperA4Small;
         case _paperA5:
            return paperA5;
         case _paperB4:
            return paperB4;
         case _paperB5:
            return paperB5;
         case _paperFolio:
            return paperFolio;
         case _paperQuarto:
            return paperQuarto;
         case _paper10x14:
            return paper10x14;
         case _paper11x17:
            return paper11x17;
         case _paperNote:
            return paperNote;
         case _paperEnvelope9:
            return paperEnvelope9;
         case _paperEnvelope10:
            return paperEnvelope10;
         case _paperEnvelope11:
            return paperEnvelope11;
         case _paperEnvelope12:
            return paperEnvelope12;
         case _paperEnvelope14:
            return paperEnvelope14;
         case _paperCsheet:
            return paperCsheet;
         case _paperDsheet:
            return paperDsheet;
         case _paperEsheet:
            return paperEsheet;
         case _paperEnvelopeDL:
            return paperEnvelopeDL;
         case _paperEnvelopeC5:
            return paperEnvelopeC5;
         case _paperEnvelopeC3:
            return paperEnvelopeC3;
         case _paperEnvelopeC4:
            return paperEnvelopeC4;
         case _paperEnvelopeC6:
            return paperEnvelopeC6;
         case _paperEnvelopeC65:
            return paperEnvelopeC65;
         case _paperEnvelopeB4:
            return paperEnvelopeB4;
         case _paperEnvelopeB5:
            return paperEnvelopeB5;
         case _paperEnvelopeB6:
            return paperEnvelopeB6;
         case _paperEnvelopeItaly:
            return paperEnvelopeItaly;
         case _paperEnvelopeMonarch:
            return paperEnvelopeMonarch;
         case _paperEnvelopePersonal:
            return paperEnvelopePersonal;
         case _paperFanfoldUS:
            return paperFanfoldUS;
         case _paperFanfoldStdGerman:
            return paperFanfoldStdGerman;
         // The last case, code 41; a new size needs its own case here with its new code.
         case _paperFanfoldLegalGerman:
            return paperFanfoldLegalGerman;
         default:
            // Reached for any int outside 0..41, such as -1 or 42; the caller gets
            // IndexOutOfBoundsException rather than a null result.
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Accepts only the exact text that toString produces, so it reads back what was written to
    * XML. Anything else throws IndexOutOfBoundsException, and null throws NullPointerException.
    */
   public static final PaperSize from_string(String value)
   {
      // Matching uses String.equals, so it is case-sensitive and exact: "PaperA4" gives paperA4,
      // while "paperA4", or "PaperA4" followed by a trailing space, throws.
      if (value.equals("Default"))
      {
         // The text for code 0 is "Default", not the field name, so this is the one entry whose
         // text is not its field name with a capital first letter.
         return useDefault;
      }
      else if (value.equals("PaperLetter"))
      {
         // Every other text is the field name with its first letter capitalized, as with
         // "PaperLetter" for paperLetter.
         return paperLetter;
      }
      else if (value.equals("PaperLetterSmall"))
      {
         return paperLetterSmall;
      }
      else if (value.equals("PaperTabloid"))
      {
         return paperTabloid;
      }
      else if (value.equals("PaperLedger"))
      {
         return paperLedger;
      }
      else if (value.equals("PaperLegal"))
      {
         return paperLegal;
      }
      else if (value.equals("PaperStatement"))
      {
         return paperStatement;
      }
      else if (value.equals("PaperExecutive"))
      {
         return paperExecutive;
      }
      else if (value.equals("PaperA3"))
      {
         // Checks run top to bottom, with one equals call each; since all texts differ, the order
         // affects only how many comparisons a lookup takes, up to 42 for the last entry or a
         // miss.
         return paperA3;
      }
      else if (value.equals("PaperA4"))
      {
         // "PaperA4" stops here; "PaperA4Small" does not match this check, because equals needs
         // the whole string, so it falls through to the next one.
         return paperA4;
      }
      else if (value.equals("PaperA4Small"))
      {
         return paperA4Small;
      }
      else if (value.equals("PaperA5"))
      {
         return paperA5;
      }
      else if (value.equals("PaperB4"))
      {
         return paperB4;
      }
      else if (value.equals("PaperB5"))
      {
         return paperB5;
      }
      else if (value.equals("PaperFolio"))
      {
         return paperFolio;
      }
      else if (value.equals("PaperQuarto"))
      {
         return paperQuarto;
      }
      else if (value.equals("Paper10x14"))
      {
         // Names with digits are matched as written, so "Paper10x14" must keep its lowercase x.
         return paper10x14;
      }
      else if (value.equals("Paper11x17"))
      {
         return paper11x17;
      }
      else if (value.equals("PaperNote"))
      {
         return paperNote;
      }
      else if (value.equals("PaperEnvelope9"))
      {
         return paperEnvelope9;
      }
      else if (value.equals("PaperEnvelope10"))
      {
         return paperEnvelope10;
      }
      else if (value.equals("PaperEnvelope11"))
      {
         return paperEnvelope11;
      }
      else if (value.equals("PaperEnvelope12"))
      {
         return paperEnvelope12;
      }
      else if (value.equals("PaperEnvelope14"))
      {
         return paperEnvelope14;
      }
      else if (value.equals("PaperCsheet"))
      {
         // The sheet texts keep the lowercase "sheet", as in "PaperCsheet", matching toString's
         // output exactly.
         return paperCsheet;
      }
      else if (value.equals("PaperDsheet"))
      {
         return paperDsheet;
      }
      else if (value.equals("PaperEsheet"))
      {
         return paperEsheet;
      }
      else if (value.equals("PaperEnvelopeDL"))
      {
         // Letters in envelope names stay upper case in the text, as in "PaperEnvelopeDL";
         // "PaperEnvelopeDl" does not match.
         return paperEnvelopeDL;
      }
      else if (value.equals("PaperEnvelopeC5"))
      {
         return paperEnvelopeC5;
      }
      else if (value.equals("PaperEnvelopeC3"))
      {
         return paperEnvelopeC3;
      }
      else if (value.equals("PaperEnvelopeC4"))
      {
         return paperEnvelopeC4;
      }
      else if (value.equals("PaperEnvelopeC6"))
      {
         return paperEnvelopeC6;
      }
      else if (value.equals("PaperEnvelopeC65"))
      {
         // C65 is checked as its own string, so "PaperEnvelopeC6" never matches it and
         // "PaperEnvelopeC65" never matches C6, since equals compares whole strings.
         return paperEnvelopeC65;
      }
      else if (value.equals("PaperEnvelopeB4"))
      {
         return paperEnvelopeB4;
      }
      else if (value.equals("PaperEnvelopeB5"))
      {
         return paperEnvelopeB5;
      }
      else if (value.equals("PaperEnvelopeB6"))
      {
         return paperEnvelopeB6;
      }
      else if (value.equals("PaperEnvelopeItaly"))
      {
         return paperEnvelopeItaly;
      }
      else if (value.equals("PaperEnvelopeMonarch"))
      {
         return paperEnvelopeMonarch;
      }
      else if (value.equals("PaperEnvelopePersonal"))
      {
         return paperEnvelopePersonal;
      }
      else if (value.equals("PaperFanfoldUS"))
      {
         return paperFanfoldUS;
      }
      else if (value.equals("PaperFanfoldStdGerman"))
      {
         // The two German fanfold texts differ only in the middle word, and each still needs an
         // exact full match.
         return paperFanfoldStdGerman;
      }
      else if (value.equals("PaperFanfoldLegalGerman"))
      {
         return paperFanfoldLegalGerman;
      }
      else
      {
         // Reached after all 42 texts fail to match, so unknown text throws
         // IndexOutOfBoundsException, the same exception from_int uses for an unknown code.
         throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Gives the text that from_string reads back: paperA4 has code 9, takes the _paperA4 case and
    * returns "PaperA4", which from_string maps to paperA4 again.
    */
   public String toString()
   {
      switch (code)
      {
         case _useDefault :
            // Code 0 prints as "Default", matching the first check in from_string.
            return "Default";

         // Each case returns a literal, so renaming a field does not change its text, and
         // from_string must be kept in step by hand.
         case _paperLetter :
            return "PaperLetter";

         case _paperLetterSmall :
            return "PaperLetterSmall";

         case _paperTabloid :
            return "PaperTabloid";

         case _paperLedger :
            return "PaperLedger";

         case _paperLegal :
            return "PaperLegal";

         case _paperStatement :
            return "PaperStatement";

         case _paperExecutive :
            return "PaperExecutive";

         case _paperA3 :
            return "PaperA3";

         case _paperA4 :
            return "PaperA4";

         case _paperA4Small :
            return "PaperA4Small";

         case _paperA5 :
            return "PaperA5";

         case _paperB4 :
            return "PaperB4";

         case _paperB5 :
            return "PaperB5";

         case _paperFolio :
            return "PaperFolio";

         case _paperQuarto :
            return "PaperQuarto";

         case _paper10x14 :
            // Names with digits print as written; paper10x14, with code 16, gives "Paper10x14".
            return "Paper10x14";

         case _paper11x17 :
            return "Paper11x17";

         case _paperNote :
            return "PaperNote";

         case _paperEnvelope9 :
            return "PaperEnvelope9";

         case _paperEnvelope10 :
            return "PaperEnvelope10";

         case _paperEnvelope11 :
            return "PaperEnvelope11";

         case _paperEnvelope12 :
            return "PaperEnvelope12";

         case _paperEnvelope14 :
            return "PaperEnvelope14";

         case _paperCsheet :
            return "PaperCsheet";

         case _paperDsheet :
            return "PaperDsheet";

         case _paperEsheet :
            return "PaperEsheet";

         case _paperEnvelopeDL :
            return "PaperEnvelopeDL";

         case _paperEnvelopeC5 :
            return "PaperEnvelopeC5";

         case _paperEnvelopeC3 :
            return "PaperEnvelopeC3";

         // paperEnvelopeC4 is code 30, after C3 at 29; the order of the cases does not matter,
         // since each code appears in exactly one case.
         case _paperEnvelopeC4 :
            return "PaperEnvelopeC4";

         case _paperEnvelopeC6 :
            return "PaperEnvelopeC6";

         case _paperEnvelopeC65 :
            return "PaperEnvelopeC65";

         case _paperEnvelopeB4 :
            return "PaperEnvelopeB4";

         case _paperEnvelopeB5 :
            return "PaperEnvelopeB5";

         case _paperEnvelopeB6 :
            return "PaperEnvelopeB6";

         case _paperEnvelopeItaly :
            return "PaperEnvelopeItaly";

         case _paperEnvelopeMonarch :
            return "PaperEnvelopeMonarch";

         case _paperEnvelopePersonal :
            return "PaperEnvelopePersonal";

         case _paperFanfoldUS :
            return "PaperFanfoldUS";

         case _paperFanfoldStdGerman :
            return "PaperFanfoldStdGerman";

         case _paperFanfoldLegalGerman :
            // The last code, 41, prints "PaperFanfoldLegalGerman", the last text from_string
            // checks.
            return "PaperFanfoldLegalGerman";

         default :
            return null;
      }
   }

   /**
    * Returns the stored code, the inverse of from_int: paperLegal.value() is 5, and from_int(5)
    * returns paperLegal. equals and hashCode are not overridden, so comparison and hashing go by
    * identity, which is consistent because each code has exactly one instance.
    */
   public int value()
   {
      return code;
   }
}
