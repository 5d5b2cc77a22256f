package com.dranetor.sdk.occa.report.data;

/**
 * <p>This enumeration defines the inclusive, exclusive or
 * unbounded characteristics of a parameter field range
 * value.</p>
 */
public final class RangeValueBoundType
{
   // Values.
   /**
    * Indicates an unbounded value.
    */
   public static final int _noBound    = 0;
   /**
    * Indicates an exclusive bounded value.
    */
   public static final int _exclusive  = 1;
   /**
    * Indicates an inclusive bounded value.
    */
   public static final int _inclusive  = 2;

   // Objects.
   /**
    * Enumeration literal. Indicates an unbounded value.
    */
   public static final RangeValueBoundType noBound =
      new RangeValueBoundType(_noBound);
   /**
    * Enumeration literal. Indicates an exclusive bounded value.
    */
   public static final RangeValueBoundType exclusive =
      new RangeValueBoundType(_exclusive);
   /**
    * Enumeration literal. Indicates an inclusive bounded value.
    */
   public static final RangeValueBoundType inclusive =
      new RangeValueBoundType(_inclusive);

   /**
    * Every instance is one of the three shared constants, so callers compare bound types by
    * reference.
    */
   private int code = 0;

   private RangeValueBoundType(int c)
   {
      code = c;
   }

   /**
    * A code outside 0 to 2 throws IndexOutOfBoundsException.
    */
   public static final RangeValueBoundType from_int(int code)
   {
      switch (code)
      {
         case _noBound:    return noBound;
         case _exclusive:  return exclusive;
         case _inclusive:  return inclusive;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * The string for noBound is "Unbounded", not "NoBound". Any other text throws, and null throws
    * NullPointerException.
    */
   public static final RangeValueBoundType from_string(String code)
   {
      if (code.equals("Unbounded"))
         return noBound;
      else if (code.equals("Exclusive"))
         return exclusive;
      else if (code.equals("Inclusive"))
         return inclusive;
      else
         throw new IndexOutOfBoundsException();
   }

   /**
    * These names are written by saveContents and parsed by from_string, so the three must stay
    * identical.
    */
   public String toString()
   {
      switch (code)
      {
         case _noBound:    return "Unbounded";
         case _exclusive:  return "Exclusive";
         case _inclusive:  return "Inclusive";
         default:
            return null;
      }
   }

   public int value()
   {
      return code;
   }
}
