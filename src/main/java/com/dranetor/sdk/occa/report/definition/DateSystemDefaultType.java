/*
 * Defines the three shared values useLongDate, useShortDate and notUsingDefaults, each with an int
 * code from 0 to 2 and a text name. DateFieldFormat starts from useShortDate and parses the name
 * when reading XML.
 */
package com.dranetor.sdk.occa.report.definition;

public final class DateSystemDefaultType {

  // private constructor
  private DateSystemDefaultType(int value) {
    // The constructor is private, so the three static instances are the only ones, and
    // DateFieldFormat can compare them with ==.
    _value = value;
  }

  // return the integer value this enum represents
  public int value() {
    return _value;
  }

  public static final DateSystemDefaultType from_int(int value) {
    switch (value) {
    case _useLongDate:
      return useLongDate;
    case _useShortDate:
      return useShortDate;
    case _notUsingDefaults:
      return notUsingDefaults;

    default:
      throw new IndexOutOfBoundsException();
    }
  }

  public static final DateSystemDefaultType from_string(final String _str) {
    String str = _str;
    // The text names drop the "use" prefix of the field names, so useLongDate reads and prints as
    // "LongDate". Unknown text throws IndexOutOfBoundsException, and a null argument throws
    // NullPointerException.
    if (str.equals("LongDate")) {
      return useLongDate;
    } else if (str.equals("ShortDate")) {
      return useShortDate;
    } else if (str.equals("NotUsingDefaults")) {
      return notUsingDefaults;
    } else {
      throw new IndexOutOfBoundsException();
    }

  }

  public String toString() {
    switch (_value) {
    case _useLongDate:
      return "LongDate";
    case _useShortDate:
      return "ShortDate";
    case _notUsingDefaults:
      return "NotUsingDefaults";

    default:
      return null;
    }
  }

  // public static data members
  static public final int _useLongDate = 0;
  static public final int _useShortDate = 1;
  static public final int _notUsingDefaults = 2;

  static public final DateSystemDefaultType useLongDate = new DateSystemDefaultType(
      _useLongDate);
  static public final DateSystemDefaultType useShortDate = new DateSystemDefaultType(
      _useShortDate);
  static public final DateSystemDefaultType notUsingDefaults = new DateSystemDefaultType(
      _notUsingDefaults);

  private int _value = 0;

}
