/*
 * Enum-like type with two shared constants, unknown (0) and bitmap (1). It is looked up from an
 * int code or from the exact strings Unknown and Bitmap, and turned back into those by value and
 * toString.
 */
package com.dranetor.sdk.occa.report.definition;

public final class PictureType
{

  /**
   * Builds a code-0 instance that is not the unknown constant, so identity checks, including the
   * equals used on picture types, fail against it.
   */
  public PictureType()
  {
    code = 0;
  }

  private PictureType(int code)
  {
    this.code = 0;
    this.code = code;
  }

  /**
   * Any code or string outside the two known ones raises IndexOutOfBoundsException, and the string
   * match is case-sensitive.
   */
  public static final PictureType from_int(int i)
  {
    switch (i)
    {
      case 0: // '\0'
        return unknown;

      case 1: // '\001'
        return bitmap;
    }
    throw new IndexOutOfBoundsException();
  }

  public static final PictureType from_string(String s)
  {
    if (s.equals("Unknown"))
    {
      return unknown;
    }
    if (s.equals("Bitmap"))
    {
      return bitmap;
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
      case 0: // '\0'
        return new String("Unknown");

      case 1: // '\001'
        return new String("Bitmap");
    }
    return null;
  }

  public int value()
  {
    return code;
  }

  private int code;
  public static final int _unknown = 0;
  public static final int _bitmap = 1;
  public static final PictureType unknown = new PictureType(0);
  public static final PictureType bitmap = new PictureType(1);

}
