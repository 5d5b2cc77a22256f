/*
 * Defines bit values for formula dependency flags and converts between an int mask and a
 * comma-separated list of flag names. parseOptions(long) renders a mask as names, and
 * parseOptions(String) reads a list back by summing toInt of each name. Each instance wraps one
 * flag value and is exposed as a shared static constant, which from_String returns by name. The
 * name strings used by from_String, toInt and both toString methods are the same, so a mask
 * written by one parseOptions reads back through the other.
 */
package com.dranetor.sdk.occa.report.data;

public final class FormulaFieldOptions
{
  /**
   * Each constant instance holds a single bit; the constructor stores any int unchecked, and
   * toString returns null for anything but one of the nine bits.
   */
  private int flags;
  public static final int _hasSideEffects = 0x1;
  public static final int _dependsOnRecurringField = 0x2;
  public static final int _dependsOnSummaryField = 0x4;
  public static final int _dependsOnRunningTotalField = 0x8;
  public static final int _dependsOnPrintOrderField = 0x10;
  public static final int _dependentOnDateTime = 0x20;
  public static final int _dependentOnStringComparison = 0x40;
  public static final int _dependentOnDefaultAttribute = 0x80;
  public static final int _dependentOnCurrentFieldValue = 0x100;

  public FormulaFieldOptions(int flag)
  {
    this.flags = 0;
    flags = flag;
  }

  /**
   * Matching is exact and case-sensitive. Unknown names throw IndexOutOfBoundsException, unlike
   * toInt, which returns 0, and a null s throws NullPointerException.
   */
  public static final FormulaFieldOptions from_String(String s)
  {
    if (s.equals("HasSideEffects"))
    {
      return hasSideEffects;
    }
    if (s.equals("DependsOnRecurringField"))
    {
      return dependsOnRecurringField;
    }
    if (s.equals("DependsOnSummaryField"))
    {
      return dependsOnSummaryField;
    }
    if (s.equals("DependsOnRunningTotalField"))
    {
      return dependsOnRunningTotalField;
    }
    if (s.equals("DependsOnPrintOrderField"))
    {
      return dependsOnPrintOrderField;
    }
    if (s.equals("DependentOnDateTime"))
    {
      return dependentOnDateTime;
    }
    if (s.equals("DependentOnStringComparison"))
    {
      return dependentOnStringComparison;
    }
    if (s.equals("DependentOnDefaultAttribute"))
    {
      return dependentOnDefaultAttribute;
    }
    if (s.equals("DependentOnCurrentFieldValue"))
    {
      return dependentOnCurrentFieldValue;
    }
    else
    {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Tests the bits from 0x100 down to 0x1 and appends the name of each one that is set. For 17
   * (0x11) the result is "DependsOnPrintOrderField,HasSideEffects". Bits above 0x100 are never
   * tested and do not appear, and 0 gives "".
   */
  public static final String parseOptions(long lFlags)
  {
    String sRet = "";
    String sTags = ",";
    int flag = _dependentOnCurrentFieldValue;
    // walk the flags from the highest down, clearing each one that is set
    do
    {
      // The remainder differs from lFlags only when the current bit is set; it also clears that
      // bit.
      long remainder = lFlags & ~flag;
      if (remainder != lFlags)
      {
        lFlags = remainder;
        // Reference check against the initial literal: it holds only until the first name is
        // stored, so that first name gets no leading comma.
        if(sRet == "")
          sRet = toString(flag);
        else
          sRet = (new StringBuffer()).append(sRet).append(sTags).append(toString(flag)).toString();
      }
      // Halving steps through 256, 128, … 1; the next step gives 0 and ends the loop after nine
      // passes.
      flag /= 2;
    } while (flag >= 1);

    return sRet;
  }

  /**
   * Splits on commas, trims each piece and adds the toInt values: "DependsOnRecurringField,
   * HasSideEffects" gives 2 + 1 = 3. The empty string gives 0, as do empty or unknown pieces.
   * Because values are added rather than ORed, "HasSideEffects,HasSideEffects" gives 2.
   */
  public static final int parseOptions(String s)
  {
    int s_start=0;
    int s_stop=0;
    int ret=0;
    int sep=',';
    
    int source_length=s.length();
    while (s_start < source_length)
    {
       s_stop=s.indexOf(sep,s_start);
       // The last piece has no trailing comma, so it runs to the end of the string.
       if (s_stop < 0)
       {
          s_stop=source_length;
       }
       ret+=FormulaFieldOptions.toInt(s.substring(s_start,s_stop).trim());
       s_start=s_stop+1;
    }
    return ret;
  }

  /**
   * Case-sensitive, returning 0 instead of throwing for an unknown name, so parseOptions(String)
   * skips such names.
   */
  public static final int toInt(String s)
  {
    if (s.equals("HasSideEffects"))
    {
      return 1;
    }
    if (s.equals("DependsOnRecurringField"))
    {
      return 2;
    }
    if (s.equals("DependsOnSummaryField"))
    {
      return 4;
    }
    if (s.equals("DependsOnRunningTotalField"))
    {
      return 8;
    }
    if (s.equals("DependsOnPrintOrderField"))
    {
      return 16;
    }
    if (s.equals("DependentOnDateTime"))
    {
      return 32;
    }
    if (s.equals("DependentOnStringComparison"))
    {
      return 64;
    }
    if (s.equals("DependentOnDefaultAttribute"))
    {
      return 128;
    }
    if (s.equals("DependentOnCurrentFieldValue"))
    {
      return 256;
    }
    else return 0;
  }

  public String toString()
  {
    switch (flags)
    {
      case _hasSideEffects:
        return new String("HasSideEffects");
      case _dependsOnRecurringField:
        return new String("DependsOnRecurringField");
      case _dependsOnSummaryField:
        return new String("DependsOnSummaryField");
      case _dependsOnRunningTotalField:
        return new String("DependsOnRunningTotalField");
      case _dependsOnPrintOrderField:
        return new String("DependsOnPrintOrderField");
      case _dependentOnDateTime:
        return new String("DependentOnDateTime");
      case _dependentOnStringComparison:
        return new String("DependentOnStringComparison");
      case _dependentOnDefaultAttribute:
        return new String("DependentOnDefaultAttribute");
      case _dependentOnCurrentFieldValue:
        return new String("DependentOnCurrentFieldValue");
    }
    return null;
  }

  /**
   * Same mapping as the instance toString, but for a raw int. parseOptions(long) passes only
   * single bits from 1 to 256, so it never gets null here.
   */
  public static final String toString(int i_flags)
  {
    switch (i_flags)
    {
      case _hasSideEffects:
        return new String("HasSideEffects");
      case _dependsOnRecurringField:
        return new String("DependsOnRecurringField");
      case _dependsOnSummaryField:
        return new String("DependsOnSummaryField");
      case _dependsOnRunningTotalField:
        return new String("DependsOnRunningTotalField");
      case _dependsOnPrintOrderField:
        return new String("DependsOnPrintOrderField");
      case _dependentOnDateTime:
        return new String("DependentOnDateTime");
      case _dependentOnStringComparison:
        return new String("DependentOnStringComparison");
      case _dependentOnDefaultAttribute:
        return new String("DependentOnDefaultAttribute");
      case _dependentOnCurrentFieldValue:
        return new String("DependentOnCurrentFieldValue");
    }
    return null;
  }

  public int value()
  {
    return flags;
  }

  public static final FormulaFieldOptions hasSideEffects = new FormulaFieldOptions(1);
  public static final FormulaFieldOptions dependsOnRecurringField = new FormulaFieldOptions(2);
  public static final FormulaFieldOptions dependsOnSummaryField = new FormulaFieldOptions(4);
  public static final FormulaFieldOptions dependsOnRunningTotalField = new FormulaFieldOptions(8);
  public static final FormulaFieldOptions dependsOnPrintOrderField = new FormulaFieldOptions(16);
  public static final FormulaFieldOptions dependentOnDateTime = new FormulaFieldOptions(32);
  public static final FormulaFieldOptions dependentOnStringComparison = new FormulaFieldOptions(64);
  public static final FormulaFieldOptions dependentOnDefaultAttribute = new FormulaFieldOptions(128);
  public static final FormulaFieldOptions dependentOnCurrentFieldValue = new FormulaFieldOptions(256);
}
