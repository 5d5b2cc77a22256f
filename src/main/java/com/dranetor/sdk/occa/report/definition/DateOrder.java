/*
 * Defines three shared values for the order of year, month and day in a date, each with an int
 * code from 0 to 2 and a text name. toString and from_string use the name, and DateFieldFormat
 * parses it from XML.
 */
package com.dranetor.sdk.occa.report.definition;

public final class DateOrder {

  /**
   * Constructor
   */
  private DateOrder(int value) {
    // The constructor is private, so yearMonthDay, dayMonthYear and monthDayYear are the only
    // instances, and == comparison is valid.
    _value = value;
  }

  /**
   * Return the integer value this enum represents
   */
  public int value() {
    return _value;
  }

  public static final DateOrder from_int(int value) {
    switch (value) {
    case _yearMonthDay:
      return yearMonthDay;
    case _dayMonthYear:
      return dayMonthYear;
    case _monthDayYear:
      return monthDayYear;

    default:
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Unknown text throws IndexOutOfBoundsException. Matching is exact and case-sensitive, so
   * "dayMonthYear" fails where "DayMonthYear" returns dayMonthYear.
   */
  public static final DateOrder from_string(final String _str) {
    String str = _str;
    if (str.equals("YearMonthDay")) {
      return yearMonthDay;
    } else if (str.equals("DayMonthYear")) {
      return dayMonthYear;
    } else if (str.equals("MonthDayYear")) {
      return monthDayYear;
    } else {
      throw new IndexOutOfBoundsException();
    }

  }

  public String toString() {
    switch (_value) {
    case _yearMonthDay:
      return "YearMonthDay";
    case _dayMonthYear:
      return "DayMonthYear";
    case _monthDayYear:
      return "MonthDayYear";

    default:
      return null;
    }
  }

  // public static data members
  static public final int _yearMonthDay = 0;
  static public final int _dayMonthYear = 1;
  static public final int _monthDayYear = 2;

  static public final DateOrder yearMonthDay = new DateOrder(_yearMonthDay);
  static public final DateOrder dayMonthYear = new DateOrder(_dayMonthYear);
  static public final DateOrder monthDayYear = new DateOrder(_monthDayYear);

  private int _value = 0;

}
