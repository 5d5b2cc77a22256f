/*
 * Defines a closed set of three era display styles, codes 0 to 2, each a shared instance. Callers
 * convert between code, name and instance with from_int, from_string, toString and value.
 */
package com.dranetor.sdk.occa.report.definition;

public final class DateEraType {

  public static final int _shortEra = 0;
  public static final int _longEra = 1;
  public static final int _noEra = 2;

  public static final DateEraType shortEra =
      new DateEraType(_shortEra);
  public static final DateEraType longEra =
      new DateEraType(_longEra);
  public static final DateEraType noEra =
      new DateEraType(_noEra);

  private int code = _shortEra;

  private DateEraType(int _c) {
    code = _c;
  }

  /**
   * Returns the shared constant. Codes other than 0, 1 and 2 throw IndexOutOfBoundsException.
   */
  public static final DateEraType from_int(int i) {
    switch(i) {
    case _shortEra:
      return shortEra;
    case _longEra:
      return longEra;
    case _noEra:
      return noEra;
    default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Case-sensitive exact match on the names that toString returns. Anything else throws
   * IndexOutOfBoundsException.
   */
  public static final DateEraType from_string(String str) {
    if (str.equals("ShortEra")) return shortEra;
    if (str.equals("LongEra")) return longEra;
    if (str.equals("NoEra")) return noEra;
    throw new IndexOutOfBoundsException();
  }

  public String toString() {
    switch(code) {
    case _shortEra:
      return "ShortEra";
    case _longEra:
      return "LongEra";
    case _noEra:
      return "NoEra";
    }
    return null;
  }

  public int value() {
    return code;
  }
}
