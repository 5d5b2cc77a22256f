/*
 * Represents the two null-handling modes for a formula, code 0 for asException and 1 for
 * asDefaultValue. The private constructor means these two shared instances are the only ones.
 * from_int, from_string and toString convert between codes, the strings "Exception"/"Default" and
 * instances; unknown input throws IndexOutOfBoundsException.
 */
package com.dranetor.sdk.occa.report.data;

public class FormulaNullTreatment
{
  private int code;
  public static final int _asException = 0;
  public static final int _asDefaultValue = 1;
  public static final FormulaNullTreatment asException = new FormulaNullTreatment(0);
  public static final FormulaNullTreatment asDefaultValue = new FormulaNullTreatment(1);

  private FormulaNullTreatment(int i)
  {
    this.code = 0;
    code = i;
  }

  public static final FormulaNullTreatment from_int(int i)
  {
    switch (i)
    {
      case 0:
        return asException;
      case 1:
        return asDefaultValue;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  /**
   * The comparison is case-sensitive, unlike FormulaSyntax.from_string.
   */
  public static final FormulaNullTreatment from_string(String s)
  {
    if (s.equals("Exception"))
    {
      return asException;
    }
    if (s.equals("Default"))
    {
      return asDefaultValue;
    }
    else
    {
      throw new IndexOutOfBoundsException();
    }
  }

  public String toString()
  {
    switch (code)
    {
      case _asException:
        return "Exception";
      case _asDefaultValue:
        return "Default";
    }
    return null;
  }

  public int value()
  {
    return code;
  }
}
