/*
 * Lists, as a class with a fixed set of shared instances, the fourteen date-format properties that
 * can carry a condition formula, each paired with an int code from 0 to 13 and a text name.
 * from_int and from_string turn a code or a name back into the shared instance, and toString gives
 * the name. As a result, an ID read from XML maps to the same object a caller passes to
 * DateFieldFormatConditionFormulas. The names match the element names DateFieldFormat reads and
 * writes for the same properties.
 */
package com.dranetor.sdk.occa.report.definition;

public final class DateFieldFormatConditionFormulaType {

  // private constructor
  private DateFieldFormatConditionFormulaType(int value) {
    // Because the constructor is private, the fourteen static instances below are the only ones,
    // so instances can be compared with ==.
    _value = value;
  }

  // return the integer value this enum represents
  public int value() {
    return _value;
  }

  /**
   * Unknown codes, such as 14 or -1, throw IndexOutOfBoundsException instead of returning null.
   */
  public static final DateFieldFormatConditionFormulaType from_int(int value) {
    switch (value) {
    case _yearFormat:
      return yearFormat;
    case _monthFormat:
      return monthFormat;
    case _dayFormat:
      return dayFormat;
    case _systemDefaultType:
      return systemDefaultType;
    case _dateOrder:
      return dateOrder;
    case _dayOfWeekType:
      return dayOfWeekType;
    case _dayOfWeekSeparator:
      return dayOfWeekSeparator;
    case _dayOfWeekPosition:
      return dayOfWeekPosition;
    case _dateFirstSeparator:
      return dateFirstSeparator;
    case _dateSecondSeparator:
      return dateSecondSeparator;
    case _eraType:
      return eraType;
    case _calendarType:
      return calendarType;
    case _datePrefixSeparator:
      return datePrefixSeparator;
    case _dateSuffixSeparator:
      return dateSuffixSeparator;

    default:
      throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Matching is exact and case-sensitive against the names toString returns. Any other text throws
   * IllegalArgumentException, unlike DateOrder and DateSystemDefaultType, which throw
   * IndexOutOfBoundsException. A null argument throws NullPointerException at the first equals.
   */
  public static final DateFieldFormatConditionFormulaType from_string(final String _str) {
    String str = _str;
    if (str.equals("YearFormat")) {
      return yearFormat;
    } else if (str.equals("MonthFormat")) {
      return monthFormat;
    } else if (str.equals("DayFormat")) {
      return dayFormat;
    } else if (str.equals("SystemDefaultType")) {
      return systemDefaultType;
    } else if (str.equals("DateOrder")) {
      return dateOrder;
    } else if (str.equals("DayOfWeekType")) {
      return dayOfWeekType;
    } else if (str.equals("DayOfWeekSeparator")) {
      return dayOfWeekSeparator;
    } else if (str.equals("DayOfWeekPosition")) {
      return dayOfWeekPosition;
    } else if (str.equals("DateFirstSeparator")) {
      return dateFirstSeparator;
    } else if (str.equals("DateSecondSeparator")) {
      return dateSecondSeparator;
    } else if (str.equals("EraType")) {
      return eraType;
    } else if (str.equals("CalendarType")) {
      return calendarType;
    } else if (str.equals("DatePrefixSeparator")) {
      return datePrefixSeparator;
    } else if (str.equals("DateSuffixSeparator")) {
      return dateSuffixSeparator;
    } else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Each call builds a new String, so compare results with equals, not ==. The default branch
   * cannot be reached, because every instance holds one of the fourteen codes.
   */
  public String toString() {
    switch (_value) {
    case _yearFormat:
      return new String("YearFormat");
    case _monthFormat:
      return new String("MonthFormat");
    case _dayFormat:
      return new String("DayFormat");
    case _systemDefaultType:
      return new String("SystemDefaultType");
    case _dateOrder:
      return new String("DateOrder");
    case _dayOfWeekType:
      return new String("DayOfWeekType");
    case _dayOfWeekSeparator:
      return new String("DayOfWeekSeparator");
    case _dayOfWeekPosition:
      return new String("DayOfWeekPosition");
    case _dateFirstSeparator:
      return new String("DateFirstSeparator");
    case _dateSecondSeparator:
      return new String("DateSecondSeparator");
    case _eraType:
      return new String("EraType");
    case _calendarType:
      return new String("CalendarType");
    case _datePrefixSeparator:
      return new String("DatePrefixSeparator");
    case _dateSuffixSeparator:
      return new String("DateSuffixSeparator");

    default:
      return null;
    }

  }

  // public static data members.
  static public final int _yearFormat = 0;
  static public final int _monthFormat = 1;
  static public final int _dayFormat = 2;
  static public final int _systemDefaultType = 3;
  static public final int _dateOrder = 4;
  static public final int _dayOfWeekType = 5;
  static public final int _dayOfWeekSeparator = 6;
  static public final int _dayOfWeekPosition = 7;
  static public final int _dateFirstSeparator = 8;
  static public final int _dateSecondSeparator = 9;
  static public final int _eraType = 10;
  static public final int _calendarType = 11;
  static public final int _datePrefixSeparator = 12;
  static public final int _dateSuffixSeparator = 13;

  /**
   * The int codes are compile-time constants, so these instances can use them during class
   * initialisation. Each code is given to exactly one instance.
   */
  static public final DateFieldFormatConditionFormulaType yearFormat = new DateFieldFormatConditionFormulaType(
      _yearFormat);
  static public final DateFieldFormatConditionFormulaType monthFormat = new DateFieldFormatConditionFormulaType(
      _monthFormat);
  static public final DateFieldFormatConditionFormulaType dayFormat = new DateFieldFormatConditionFormulaType(
      _dayFormat);
  static public final DateFieldFormatConditionFormulaType systemDefaultType = new DateFieldFormatConditionFormulaType(
      _systemDefaultType);
  static public final DateFieldFormatConditionFormulaType dateOrder = new DateFieldFormatConditionFormulaType(
      _dateOrder);
  static public final DateFieldFormatConditionFormulaType dayOfWeekType = new DateFieldFormatConditionFormulaType(
      _dayOfWeekType);
  static public final DateFieldFormatConditionFormulaType dayOfWeekSeparator = new DateFieldFormatConditionFormulaType(
      _dayOfWeekSeparator);
  static public final DateFieldFormatConditionFormulaType dayOfWeekPosition = new DateFieldFormatConditionFormulaType(
      _dayOfWeekPosition);
  static public final DateFieldFormatConditionFormulaType dateFirstSeparator = new DateFieldFormatConditionFormulaType(
      _dateFirstSeparator);
  static public final DateFieldFormatConditionFormulaType dateSecondSeparator = new DateFieldFormatConditionFormulaType(
      _dateSecondSeparator);
  static public final DateFieldFormatConditionFormulaType eraType = new DateFieldFormatConditionFormulaType(
      _eraType);
  static public final DateFieldFormatConditionFormulaType calendarType = new DateFieldFormatConditionFormulaType(
      _calendarType);
  static public final DateFieldFormatConditionFormulaType datePrefixSeparator = new DateFieldFormatConditionFormulaType(
      _datePrefixSeparator);
  static public final DateFieldFormatConditionFormulaType dateSuffixSeparator = new DateFieldFormatConditionFormulaType(
      _dateSuffixSeparator);

  /**
   * The constructor overwrites this initial 0 on every instance.
   */
  private int _value = 0;

}
