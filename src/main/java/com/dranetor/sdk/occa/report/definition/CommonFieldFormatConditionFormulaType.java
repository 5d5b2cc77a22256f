/*
 * Names the two options that a common field format can attach a condition formula to: code 0 for
 * suppressing duplicates and code 1 for using the system default. from_int and from_string map
 * back to the two shared instances, and toString returns the same names that from_string accepts.
 */
package com.dranetor.sdk.occa.report.definition;

public final class CommonFieldFormatConditionFormulaType
{
  static public final int _suppressIfDuplicated = 0;
  static public final int _useSystemDefault = 1;
  static public final CommonFieldFormatConditionFormulaType suppressIfDuplicated = new CommonFieldFormatConditionFormulaType(0);
  static public final CommonFieldFormatConditionFormulaType useSystemDefault = new CommonFieldFormatConditionFormulaType(1);

  private int code = 0;

  public int value()
  {
    return this.code;
  }

  static public final CommonFieldFormatConditionFormulaType from_int(int i)
  {
    switch (i) {
    case _suppressIfDuplicated:
      return suppressIfDuplicated;
    case _useSystemDefault:
      return useSystemDefault;
    }
    // Codes other than 0 and 1 throw IndexOutOfBoundsException.
    throw new IndexOutOfBoundsException();
  }

  static public final CommonFieldFormatConditionFormulaType from_string(String str)
  {
    if (str.equals("SuppressIfDuplicated")) {
      return suppressIfDuplicated;
    }
    if (str.equals("UseSystemDefault")) {
      return useSystemDefault;
    }
    // Unknown names throw IllegalArgumentException, not the IndexOutOfBoundsException that
    // ChartType uses, so callers catching one will not catch the other.
    throw new IllegalArgumentException();
  }

  public String toString()
  {
    switch (this.code) {
    case _suppressIfDuplicated:
      // A new String is built on each call, so compare the results with equals, not ==.
      return new String("SuppressIfDuplicated");
    case _useSystemDefault:
      return new String("UseSystemDefault");
    }
    return null;
  }

  private CommonFieldFormatConditionFormulaType(int i)
  {
    this.code = i;
  }
}
