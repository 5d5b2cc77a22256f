/*
 * Defines a closed set of four currency-position values, with one shared instance per int code.
 * from_int and from_string map a code or a name to that shared instance, toString gives the name
 * back, and value gives the code back. Because the constructor is private, callers can compare
 * instances with ==.
 */
package com.dranetor.sdk.occa.report.definition;

public final class CurrencyPositionFormat { 

  public static final int _leadingCurrencyInsideNegative = 0;
  public static final int _leadingCurrencyOutsideNegative = 1;
  public static final int _trailingCurrencyInsideNegative = 2;
  public static final int _trailingCurrencyOutsideNegative = 3;

  public static final CurrencyPositionFormat leadingCurrencyInsideNegative =
      new CurrencyPositionFormat(_leadingCurrencyInsideNegative);
  public static final CurrencyPositionFormat leadingCurrencyOutsideNegative =
      new CurrencyPositionFormat(_leadingCurrencyOutsideNegative);
  public static final CurrencyPositionFormat trailingCurrencyInsideNegative =
      new CurrencyPositionFormat(_trailingCurrencyInsideNegative);
  public static final CurrencyPositionFormat trailingCurrencyOutsideNegative =
      new CurrencyPositionFormat(_trailingCurrencyOutsideNegative);

  /**
   * Only the private constructor sets this field, and it only ever receives one of the four codes.
   */
  private int code = _leadingCurrencyInsideNegative;

  private CurrencyPositionFormat(int _c) {
    code = _c;
  }

  /**
   * Returns the shared constant, never a new object. Any code outside 0 to 3 throws
   * IndexOutOfBoundsException.
   */
  public static final CurrencyPositionFormat from_int(int i) {
    switch(i) {
    case _leadingCurrencyInsideNegative:
      return leadingCurrencyInsideNegative;
    case _leadingCurrencyOutsideNegative:
      return leadingCurrencyOutsideNegative;
    case _trailingCurrencyInsideNegative:
      return trailingCurrencyInsideNegative;
    case _trailingCurrencyOutsideNegative:
      return trailingCurrencyOutsideNegative;
    default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Matches exactly and case-sensitively against the names that toString produces. An unknown name
   * throws IndexOutOfBoundsException, and a null argument throws NullPointerException from
   * str.equals.
   */
  public static final CurrencyPositionFormat from_string(String str) {
    if (str.equals("LeadingCurrencyInsideNegative")) return leadingCurrencyInsideNegative;
    if (str.equals("LeadingCurrencyOutsideNegative")) return leadingCurrencyOutsideNegative;
    if (str.equals("TrailingCurrencyInsideNegative")) return trailingCurrencyInsideNegative;
    if (str.equals("TrailingCurrencyOutsideNegative")) return trailingCurrencyOutsideNegative;
    throw new IndexOutOfBoundsException();
  }

  public String toString() {
    switch(code) {
    case _leadingCurrencyInsideNegative:
      return "LeadingCurrencyInsideNegative";
    case _leadingCurrencyOutsideNegative:
      return "LeadingCurrencyOutsideNegative";
    case _trailingCurrencyInsideNegative:
      return "TrailingCurrencyInsideNegative";
    case _trailingCurrencyOutsideNegative:
      return "TrailingCurrencyOutsideNegative";
    } 
    // Reached only for a code outside the four, which the private constructor never receives.
    return null;
  }

  public int value() {
    return code;
  }
}
