package com.dranetor.sdk.occa.report.data;

/**
 * <p>This enumeration defines types of parameter field value
 * ranges a user may be allowed to choose from.</p>
 */
public final class ParameterValueRangeKind
{
   // Values.
   /**
    * Continuous range of values.
    */
   public static final int _range            = 0;
   /**
    * Discrete list of values.
    */
   public static final int _discrete         = 1;
   /**
    * A combination of values and ranges.
    */
   public static final int _discreteAndRange = 2;

   // Objects.
   /**
    * Enumeration literal. Indicates a continuous range of values.
    */
   public static final ParameterValueRangeKind range =
      new ParameterValueRangeKind(_range);
   /**
    * Enumeration literal. Indicates a discrete list of values.
    */
   public static final ParameterValueRangeKind discrete =
      new ParameterValueRangeKind(_discrete);
   /**
    * Enumeration literal. Indicates a combination of values and ranges.
    */
   public static final ParameterValueRangeKind discreteAndRange =
      new ParameterValueRangeKind(_discreteAndRange);

   private int code = 0;

   private ParameterValueRangeKind(int c)
   {
      code = c;
   }

   /**
    * Codes outside 0 to 2 throw IndexOutOfBoundsException.
    */
   public static final ParameterValueRangeKind from_int(int code)
   {
      switch (code)
      {
         case _range:            return range;
         case _discrete:         return discrete;
         case _discreteAndRange: return discreteAndRange;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Matching is exact and case-sensitive. An unknown name throws IndexOutOfBoundsException, and
    * null throws NullPointerException.
    */
   public static final ParameterValueRangeKind from_string(String code)
   {
      if (code.equals("Range"))
         return range;
      else if (code.equals("Discrete"))
         return discrete;
      else if (code.equals("DiscreteAndRange"))
         return discreteAndRange;
      else
         throw new IndexOutOfBoundsException();
   }

   /**
    * These strings are the same ones from_string accepts, so values read back to the same
    * constant.
    */
   public String toString()
   {
      switch (code)
      {
         case _range:            return "Range";
         case _discrete:         return "Discrete";
         case _discreteAndRange: return "DiscreteAndRange";
         default:
            return null;
      }
   }

   public int value()
   {
      return code;
   }
}
