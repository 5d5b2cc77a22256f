/*
 * Defines a fixed set of paper-tray values, one shared instance per printer paper-bin code, and
 * converts between those instances, their int codes and their text names. from_int maps a code to
 * its instance. toString and from_string map an instance to its name and back, and value gives the
 * code. The constructor is private, so the thirteen constants here are the only instances.
 */
package com.dranetor.sdk.occa.report.document;

/**
 * The paper tray to print from, by its printer paper-bin code; auto lets the printer choose.
 * One instance per code, so comparing with == is enough.
 */
public final class PaperSource
{
   /**
    * Codes 12 and 13 have no constant, so from_int(12) and from_int(13) throw just like any other
    * unknown code.
    */
   public static final int _upper = 1;
   public static final int _lower = 2;
   public static final int _middle = 3;
   public static final int _manual = 4;
   public static final int _envelope = 5;
   public static final int _envelopeManual = 6;
   public static final int _auto = 7;
   public static final int _tractor = 8;
   public static final int _smallFormat = 9;
   public static final int _largeFormat = 10;
   public static final int _largeCapacity = 11;
   public static final int _cassette = 14;
   public static final int _formSource = 15;
   /**
    * Each constant is built once, at class initialisation, from its matching code, so
    * upper.value() is 1 and cassette.value() is 14.
    */
   public static final PaperSource upper = new PaperSource(_upper);
   public static final PaperSource lower = new PaperSource(_lower);
   public static final PaperSource middle = new PaperSource(_middle);
   public static final PaperSource manual = new PaperSource(_manual);
   public static final PaperSource envelope = new PaperSource(_envelope);
   public static final PaperSource envelopeManual = new PaperSource(_envelopeManual);
   public static final PaperSource auto = new PaperSource(_auto);
   public static final PaperSource tractor = new PaperSource(_tractor);
   public static final PaperSource smallFormat = new PaperSource(_smallFormat);
   public static final PaperSource largeFormat = new PaperSource(_largeFormat);
   public static final PaperSource largeCapacity = new PaperSource(_largeCapacity);
   public static final PaperSource cassette = new PaperSource(_cassette);
   public static final PaperSource formSource = new PaperSource(_formSource);
   /**
    * Set only by the private constructor and never changed afterwards, so an instance's code, name
    * and identity stay fixed.
    */
   private int code = 0;

   /**
    * The constructor is private, so no caller can create a second instance for a code.
    */
   private PaperSource(int inCode)
   {
      code = inCode;
   }

   /**
    * Maps each code to its constant. Any other value throws IndexOutOfBoundsException.
    */
   public static final PaperSource from_int(int value)
   {
      // Each case returns the shared constant rather than a new object. For example, from_int(14)
      // returns the same cassette object that PaperSource.cassette holds.
      switch(value)
      {
         case _upper:
            return upper;
         case _lower:
            return lower;
         case _middle:
            return middle;
         case _manual:
            return manual;
         case _envelope:
            return envelope;
         case _envelopeManual:
            return envelopeManual;
         case _auto:
            return auto;
         case _tractor:
            return tractor;
         case _smallFormat:
            return smallFormat;
         case _largeFormat:
            return largeFormat;
         case _largeCapacity:
            return largeCapacity;
         case _cassette:
            return cassette;
         case _formSource:
            return formSource;
         default:
            // Unknown codes are rejected here instead of returning null, so a bad stored code
            // fails at the point of conversion.
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Accepts only the exact text that toString produces, so it reads back what was written to
    * XML. Anything else throws IndexOutOfBoundsException, and null throws NullPointerException.
    */
   public static final PaperSource from_string(String value)
   {
      // The comparison uses equals, so it is case-sensitive: "Cassette" returns cassette, while
      // "cassette" or " Cassette" falls through to the exception.
      if (value.equals("Upper"))
      {
         return upper;
      }
      else if (value.equals("Lower"))
      {
         return lower;
      }
      else if (value.equals("Middle"))
      {
         return middle;
      }
      else if (value.equals("Manual"))
      {
         return manual;
      }
      else if (value.equals("Envelope"))
      {
         return envelope;
      }
      else if (value.equals("EnvelopeManual"))
      {
         return envelopeManual;
      }
      else if (value.equals("Auto"))
      {
         return auto;
      }
      else if (value.equals("Tractor"))
      {
         return tractor;
      }
      else if (value.equals("SmallFormat"))
      {
         return smallFormat;
      }
      else if (value.equals("LargeFormat"))
      {
         return largeFormat;
      }
      else if (value.equals("LargeCapacity"))
      {
         return largeCapacity;
      }
      else if (value.equals("Cassette"))
      {
         return cassette;
      }
      else if (value.equals("FormSource"))
      {
         return formSource;
      }
      else
      {
         throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Each name is the exact string that from_string accepts, so from_string(x.toString()) returns
    * x for every constant. The null default cannot be reached through the private constructor.
    */
   public String toString()
   {
      switch (code)
      {
         case _upper :
            return "Upper";

         case _lower :
            return "Lower";

         case _middle :
            return "Middle";

         case _manual :
            return "Manual";

         case _envelope :
            return "Envelope";

         case _envelopeManual :
            return "EnvelopeManual";

         case _auto :
            return "Auto";

         case _tractor :
            return "Tractor";

         case _smallFormat :
            return "SmallFormat";

         case _largeFormat :
            return "LargeFormat";

         case _largeCapacity :
            return "LargeCapacity";

         case _cassette :
            return "Cassette";

         case _formSource :
            return "FormSource";

         default :
            return null;
      }
   }

   /**
    * Returns the bin code, which from_int turns back into the same constant. For example,
    * auto.value() is 7 and from_int(7) is auto.
    */
   public int value()
   {
      return code;
   }
}
