package com.dranetor.sdk.occa.report.data;

/**
 * <p>The enumeration defines state of usage in the report of target
 * parameter fields. Empty definition indicates unknown usage.</p>
 */
public final class ParameterFieldUsage
{
   // Values.
   /**
    * Enumeration literal, unknown usage.
    */
   public static final int _unknown                         = 0x00;
   /**
    * Enumeration literal, parameter fields is in use.
    */
   public static final int _inUse                           = 0x01;
   /**
    * Enumeration literal, parameter fields is not in use.
    */
   public static final int _notInUse                        = 0x02;
   /**
    * Enumeration literal, indicates whether or not a Parameter Field's
    * current value was provided as a result of a Server subroutine call.
    */
   public static final int _currentValuesProvidedByServer   = 0x04;

   // Objects.
   public static final ParameterFieldUsage unknown =
      new ParameterFieldUsage(_unknown);
   /**
    * The codes are single bits so that several usages can be combined into one int, which
    * parseUsage splits into names and back.
    */
   public static final ParameterFieldUsage inUse =
      new ParameterFieldUsage(_inUse);
   public static final ParameterFieldUsage notInUse =
      new ParameterFieldUsage(_notInUse);
   public static final ParameterFieldUsage currentValuesProvidedByServer =
      new ParameterFieldUsage(_currentValuesProvidedByServer);

   private int code = 0;

   private ParameterFieldUsage(int c)
   {
      code = c;
   }

   /**
    * Unlike the other enumerations here, an unrecognised code maps to unknown instead of throwing.
    * A combined code such as 5 also maps to unknown.
    */
   public static final ParameterFieldUsage from_int(int code)
   {
      switch (code)
      {
         case _unknown:                       return unknown;
         case _inUse:                         return inUse;
         case _notInUse:                      return notInUse;
         case _currentValuesProvidedByServer: return currentValuesProvidedByServer;
         default:                             return unknown;
      }
   }

   /**
    * An unrecognised string maps to unknown instead of throwing. A null string still throws
    * NullPointerException.
    */
   public static final ParameterFieldUsage from_string(String code)
   {
      if (code.equals("Unknown"))
         return unknown;
      else if (code.equals("InUse"))
         return inUse;
      else if (code.equals("NotInUse"))
         return notInUse;
      else if (code.equals("CurrentValuesProvidedByServer"))
         return currentValuesProvidedByServer;
      else
         return unknown;
   }

   /**
    * Converts the string representation of paramater field usage
    * to the corrosponding integer value of the paramater field usage.
    * @param usage the String representation of the  parameter Field Usage
    * @return the integer representation of the paramater field usage
   */
   public static final int toInt(String usage)
   {
      if (usage.equals("Unknown"))
         return _unknown;
      else if (usage.equals("InUse"))
         return _inUse;
      else if (usage.equals("NotInUse"))
         return _notInUse;
      else if (usage.equals("CurrentValuesProvidedByServer"))
         return _currentValuesProvidedByServer;
      else
         return _unknown;
   }

   /**
	 * @param intUsage the integer representation of the parameter field
    * @return the String representation of the paramater field usage
	*/
   public static final String toString(int intUsage)
   {
      // This returns null for any code that is not a single defined flag, for example 3.
      switch (intUsage)
      {
         case _unknown:                       return "Unknown";
         case _inUse:                         return "InUse";
         case _notInUse:                      return "NotInUse";
         case _currentValuesProvidedByServer: return "CurrentValuesProvidedByServer";
         default:
            return null;
      }
   }

   public String toString()
   {
      return toString(code);
   }

   public int value()
   {
      return code;
   }

   /* This method returns a comma delimited string containing all
    * the constants identified by the usage int.
    *
    * @param usage specifies the parameter usage
    * @return a string containing the parameter usage constants specified
    *         by <b>usage</b>
    *
    * @see #unknown
    * @see #currentValuesProvidedByServer
    * @see #inUse
    * @see #notInUse
    * @see #parseUsage(String usage)
    */
   public static final String parseUsage(int usage)
   {
      // Flags are removed from the highest down (4, then 2, then 1), so the names come out highest
      // flag first. For example, 5 gives "CurrentValuesProvidedByServer,InUse".
      String result = "";
      String delim = ",";
      int currInt = 4;    // highest flag value

      do
      {
         int temp = usage - currInt;
         if (temp >= 0)
         {
            usage = temp;
            // The reference comparison works here only because result still holds the same empty
            // literal it was initialised with.
            if (result == "")
               result = toString(currInt);
            else
               result = result + delim + toString(currInt);
         }
         // The zero flag is never visited, so a usage of 0 gives an empty string, not "Unknown".
         // Bits above 4 are also never subtracted and do not appear in the result.
         currInt /= 2;
      } while (currInt >= 1);

      return result;
   }

  /* This method returns the sum of the ints specified in the usage
   * constants.
   *
   * @param usage contains a string of usage constants
   * @return the int sum of the specifed usage constants
   *
   * @see #unknown
   * @see #currentValuesProvidedByServer
   * @see #inUse
   * @see #notInUse
   * @see #parseUsage(int)
   */
   public static final int parseUsage(String usage)
   {
      // Each comma-separated name is trimmed and its flag added. For example, "InUse, NotInUse"
      // gives 1 + 2 = 3.
      int count = 0;
      char sep = ',';   //default to comma
      int length = usage.length();
      int j;

      for (int start = 0; start < length; start = j + 1)
      {
         j = usage.indexOf(sep, start);
         if (j < 0)
            j = length;
         // Unknown names add 0, and a name that appears twice is counted twice. For example,
         // "InUse,InUse" gives 2, which reads back as "NotInUse".
         int param = toInt(usage.substring(start, j).trim());
         count += param;
      }

      return count;
   }
}
