/*
 * Represents the seven ways parameter values can be ordered as shared constant instances carrying
 * codes 0 to 6: none, or alphabetical, numerical or date-time, each ascending or descending.
 * Callers convert from stored data with from_int or from_string, and back with value or toString.
 * The constructor is private and each lookup returns one of the static instances, so two orders
 * with the same code are the same object and == compares them.
 */
package com.dranetor.sdk.occa.report.data;

/**
 * <p>The enumeration identifies various means of sorting parameter
 * field values.</p>
 */
public final class ParameterSortOrder
{
   // Values.
   public static final int _noSort                    = 0;
   /**
    * Each ascending and descending pair has adjacent codes, ascending first: 1 and 2, 3 and 4, 5
    * and 6.
    */
   public static final int _alphabeticalAscending     = 1;
   public static final int _alphabeticalDescending    = 2;
   public static final int _numericalAscending        = 3;
   public static final int _numericalDescending       = 4;
   public static final int _datetimeAscending         = 5;
   public static final int _datetimeDescending        = 6;

   // Objects.
   /**
    * Enumeration literal. Indicates no sorting.
    */
   public static final ParameterSortOrder noSort =
      new ParameterSortOrder(_noSort);
   /**
    * Enumeration literal. Indicates alphabetical sort, ascending order.
    */
   public static final ParameterSortOrder alphabeticalAscending =
      new ParameterSortOrder(_alphabeticalAscending);
    /**
    * Enumeration literal. Indicates alphabetical sort, descending order.
    */
   public static final ParameterSortOrder alphabeticalDescending =
      new ParameterSortOrder(_alphabeticalDescending);
    /**
    * Enumeration literal. Indicates numerical sort, ascending order.
    */
   public static final ParameterSortOrder numericalAscending =
      new ParameterSortOrder(_numericalAscending);
    /**
    * Enumeration literal. Indicates numerical sort, descending order.
    */
   public static final ParameterSortOrder numericalDescending =
      new ParameterSortOrder(_numericalDescending);
    /**
    * Enumeration literal. Indicates datetime sort, ascending order.
    */
   public static final ParameterSortOrder datetimeAscending =
      new ParameterSortOrder(_datetimeAscending);
    /**
    * Enumeration literal. Indicates datetime sort, descending order.
    */
   public static final ParameterSortOrder datetimeDescending =
      new ParameterSortOrder(_datetimeDescending);

   /**
    * Holds one of the seven codes above; there is no setter, so it cannot change after
    * construction.
    */
   private int code = 0;

   private ParameterSortOrder(int c)
   {
      code = c;
   }

   /**
    * Returns the instance whose code matches; for example, 4 gives numericalDescending. Negative
    * numbers or anything above 6 throw IndexOutOfBoundsException.
    */
   public static final ParameterSortOrder from_int(int code)
   {
      switch (code)
      {
         case _noSort:                    return noSort;
         case _alphabeticalAscending:     return alphabeticalAscending;
         case _alphabeticalDescending:    return alphabeticalDescending;
         case _numericalAscending:        return numericalAscending;
         case _numericalDescending:       return numericalDescending;
         case _datetimeAscending:         return datetimeAscending;
         case _datetimeDescending:        return datetimeDescending;
         default:
            throw new IndexOutOfBoundsException();
      }
   }

   /**
    * Names are compared exactly, so the date-time entries must be spelled DateTimeAscending and
    * DateTimeDescending with a capital T, even though the fields read datetime. Any other text,
    * including a different letter case, throws IndexOutOfBoundsException, and null throws
    * NullPointerException.
    */
   public static final ParameterSortOrder from_string(String code)
   {
      if (code.equals("NoSort"))
         return noSort;
      else if (code.equals("AlphabeticalAscending"))
         return alphabeticalAscending;
      else if (code.equals("AlphabeticalDescending"))
         return alphabeticalDescending;
      else if (code.equals("NumericalAscending"))
         return numericalAscending;
      else if (code.equals("NumericalDescending"))
         return numericalDescending;
      else if (code.equals("DateTimeAscending"))
         return datetimeAscending;
      else if (code.equals("DateTimeDescending"))
         return datetimeDescending;
      else
         throw new IndexOutOfBoundsException();
   }

   /**
    * Produces the exact names that from_string expects; for example, datetimeAscending gives
    * DateTimeAscending, which from_string turns back into the same instance.
    */
   public String toString()
   {
      switch (code)
      {
         case _noSort:                    return "NoSort";
         case _alphabeticalAscending:     return "AlphabeticalAscending";
         case _alphabeticalDescending:    return "AlphabeticalDescending";
         case _numericalAscending:        return "NumericalAscending";
         case _numericalDescending:       return "NumericalDescending";
         case _datetimeAscending:         return "DateTimeAscending";
         case _datetimeDescending:        return "DateTimeDescending";
         default:
            return null;
      }
   }

   /**
    * Returns the code that from_int accepts, completing the numeric round trip.
    */
   public int value()
   {
      return code;
   }
}
