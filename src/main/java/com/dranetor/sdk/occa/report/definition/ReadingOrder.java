/*
 * Enum-like type with two shared constants, leftToRight (0) and rightToLeft (1). It is looked up
 * by int code or exact name, and value and toString give those back.
 */
package com.dranetor.sdk.occa.report.definition;

public final class ReadingOrder
{

  private ReadingOrder(int code)
  {
    this.code = 1;
    this.code = code;
  }

  /**
   * Codes other than 0 and 1, and names other than LeftToRight and RightToLeft (case-sensitive),
   * raise IndexOutOfBoundsException.
   */
  public static final ReadingOrder from_int(int i)
  {
    switch (i)
    {
      case 0: // '\0'
        return leftToRight;

      case 1: // '\001'
        return rightToLeft;
    }
    throw new IndexOutOfBoundsException();
  }

  public static final ReadingOrder from_string(String s)
  {
    if (s.equals("LeftToRight"))
    {
      return leftToRight;
    }
    if (s.equals("RightToLeft"))
    {
      return rightToLeft;
    }
    else
    {
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Returns the same names from_string accepts, so a value round-trips through text.
   */
  public String toString()
  {
    switch (code)
    {
      case 0: // '\0'
        return "LeftToRight";

      case 1: // '\001'
        return "RightToLeft";
    }
    return null;
  }

  public int value()
  {
    return code;
  }

  private int code;
  public static final int _leftToRight = 0;
  public static final int _rightToLeft = 1;
  public static final ReadingOrder leftToRight = new ReadingOrder(0);
  public static final ReadingOrder rightToLeft = new ReadingOrder(1);
}
