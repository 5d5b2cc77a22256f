/*
 * Defines a closed set of three currency-symbol values, codes 0 to 2, each a shared instance.
 * Callers convert between code, name and instance through from_int, from_string, toString and
 * value.
 */
package com.dranetor.sdk.occa.report.definition;

public final class CurrencySymbolType { 

  public static final int _noSymbol = 0;
  public static final int _fixedSymbol = 1;
  public static final int _floatingSymbol = 2;

  public static final CurrencySymbolType noSymbol =
      new CurrencySymbolType(_noSymbol);
  public static final CurrencySymbolType fixedSymbol =
      new CurrencySymbolType(_fixedSymbol);
  public static final CurrencySymbolType floatingSymbol =
      new CurrencySymbolType(_floatingSymbol);

  private int code = _noSymbol;

  private CurrencySymbolType(int _c) {
    code = _c;
  }

  /**
   * Returns the shared constant. Any code other than 0, 1 or 2 throws IndexOutOfBoundsException.
   */
  public static final CurrencySymbolType from_int(int i) {
    switch(i) {
    case _noSymbol:
      return noSymbol;
    case _fixedSymbol:
      return fixedSymbol;
    case _floatingSymbol:
      return floatingSymbol;
    default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Case-sensitive exact match on the toString names. An unknown name throws
   * IndexOutOfBoundsException, and null throws NullPointerException.
   */
  public static final CurrencySymbolType from_string(String str) {
    if (str.equals("NoSymbol")) return noSymbol;
    if (str.equals("FixedSymbol")) return fixedSymbol;
    if (str.equals("FloatingSymbol")) return floatingSymbol;
    throw new IndexOutOfBoundsException();
  }

  public String toString() {
    switch(code) {
    case _noSymbol:
      return "NoSymbol";
    case _fixedSymbol:
      return "FixedSymbol";
    case _floatingSymbol:
      return "FloatingSymbol";
    }
    return null;
  }

  public int value() {
    return code;
  }
}
