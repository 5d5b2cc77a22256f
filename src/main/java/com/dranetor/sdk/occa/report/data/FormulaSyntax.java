/*
 * Represents the three formula syntaxes as shared instances with codes -1 (SQL), 1 (crystal) and 2
 * (basic); the private constructor allows no others. from_int and from_string map codes and names
 * to these instances and throw IndexOutOfBoundsException for anything else, while toString gives
 * the names back.
 */
package com.dranetor.sdk.occa.report.data;

public final class FormulaSyntax
{
  private int code;
  /**
   * FormulaField.setSyntax compares against this code to choose its "%" prefix.
   */
  public static final int _SQL = -1;
  public static final int _crystal = 1;
  public static final int _basic = 2;

  private FormulaSyntax(int i)
  {
    this.code = 1;
    code = i;
  }

  public static final FormulaSyntax from_int(int i)
  {
    switch (i)
    {
      case -1:
        return SQL;
      case 1:
        return crystal;
      case 2:
        return basic;
      default:
        throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Case-insensitive, so "sql" and "SQL" both give SQL; the names from toString read back here.
   */
  public static final FormulaSyntax from_string(String s)
  {
    if (s.equalsIgnoreCase("SQL"))
    {
      return SQL;
    }
    if (s.equalsIgnoreCase("Crystal"))
    {
      return crystal;
    }
    if (s.equalsIgnoreCase("Basic"))
    {
      return basic;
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
      case _SQL:
        return "SQL";
      case _crystal:
        return "Crystal";
      case _basic:
        return "Basic";
    }
    return null;
  }

  public int value()
  {
    return code;
  }

  public static final FormulaSyntax SQL = new FormulaSyntax(-1);
  public static final FormulaSyntax crystal = new FormulaSyntax(1);
  public static final FormulaSyntax basic = new FormulaSyntax(2);
}
