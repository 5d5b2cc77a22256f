/*
 * Defines a closed set of twelve calendar types, each a shared instance with a code from 1 to 12.
 * from_int and from_string map a code or name to the shared instance, toString returns the name,
 * and value returns the code. For example, from_int(7).toString() gives "ThaiCalendar", and
 * from_string("ThaiCalendar").value() gives 7.
 */
package com.dranetor.sdk.occa.report.definition;

public final class DateCalendarType {

  /**
   * Codes start at 1, not 0 as in the other value sets in this package, so 0 is not a valid
   * calendar code.
   */
  public static final int _gregorianCalendar = 1;
  public static final int _gregorianUSCalendar = 2;
  public static final int _japaneseCalendar = 3;
  public static final int _taiwaneseCalendar = 4;
  public static final int _koreanCalendar = 5;
  public static final int _hijriCalendar = 6;
  public static final int _thaiCalendar = 7;
  public static final int _hebrewCalendar = 8;
  public static final int _gregorianMEFrenchCalendar = 9;
  public static final int _gregorianArabicCalendar = 10;
  public static final int _gregorianXlitEnglishCalendar = 11;
  public static final int _gregorianXlitFrenchCalendar = 12;

  public static final DateCalendarType gregorianCalendar =
      new DateCalendarType(_gregorianCalendar);
  public static final DateCalendarType gregorianUSCalendar =
      new DateCalendarType(_gregorianUSCalendar);
  public static final DateCalendarType japaneseCalendar =
      new DateCalendarType(_japaneseCalendar);
  public static final DateCalendarType taiwaneseCalendar =
      new DateCalendarType(_taiwaneseCalendar);
  public static final DateCalendarType koreanCalendar =
      new DateCalendarType(_koreanCalendar);
  public static final DateCalendarType hijriCalendar =
      new DateCalendarType(_hijriCalendar);
  public static final DateCalendarType thaiCalendar =
      new DateCalendarType(_thaiCalendar);
  public static final DateCalendarType hebrewCalendar =
      new DateCalendarType(_hebrewCalendar);
  public static final DateCalendarType gregorianMEFrenchCalendar =
      new DateCalendarType(_gregorianMEFrenchCalendar);
  public static final DateCalendarType gregorianArabicCalendar =
      new DateCalendarType(_gregorianArabicCalendar);
  public static final DateCalendarType gregorianXlitEnglishCalendar =
      new DateCalendarType(_gregorianXlitEnglishCalendar);
  public static final DateCalendarType gregorianXlitFrenchCalendar =
      new DateCalendarType(_gregorianXlitFrenchCalendar);

  /**
   * The initializer is always overwritten by the private constructor, which only receives one of
   * the twelve codes.
   */
  private int code = _gregorianCalendar;

  private DateCalendarType(int _c) {
    code = _c;
  }

  /**
   * Returns the shared constant for codes 1 to 12. Any other value, including 0, throws
   * IndexOutOfBoundsException.
   */
  public static final DateCalendarType from_int(int i) {
    switch(i) {
    case _gregorianCalendar:
      return gregorianCalendar;
    case _gregorianUSCalendar:
      return gregorianUSCalendar;
    case _japaneseCalendar:
      return japaneseCalendar;
    case _taiwaneseCalendar:
      return taiwaneseCalendar;
    case _koreanCalendar:
      return koreanCalendar;
    case _hijriCalendar:
      return hijriCalendar;
    case _thaiCalendar:
      return thaiCalendar;
    case _hebrewCalendar:
      return hebrewCalendar;
    case _gregorianMEFrenchCalendar:
      return gregorianMEFrenchCalendar;
    case _gregorianArabicCalendar:
      return gregorianArabicCalendar;
    case _gregorianXlitEnglishCalendar:
      return gregorianXlitEnglishCalendar;
    case _gregorianXlitFrenchCalendar:
      return gregorianXlitFrenchCalendar;
    default: throw new IndexOutOfBoundsException();
    }
  }

  /**
   * Tests the twelve names in order with case-sensitive exact matches. An unknown name throws
   * IndexOutOfBoundsException, and null throws NullPointerException on the first equals call.
   */
  public static final DateCalendarType from_string(String str) {
    if (str.equals("GregorianCalendar")) return gregorianCalendar;
    if (str.equals("GregorianUSCalendar")) return gregorianUSCalendar;
    if (str.equals("JapaneseCalendar")) return japaneseCalendar;
    if (str.equals("TaiwaneseCalendar")) return taiwaneseCalendar;
    if (str.equals("KoreanCalendar")) return koreanCalendar;
    if (str.equals("HijriCalendar")) return hijriCalendar;
    if (str.equals("ThaiCalendar")) return thaiCalendar;
    if (str.equals("HebrewCalendar")) return hebrewCalendar;
    if (str.equals("GregorianMEFrenchCalendar")) return gregorianMEFrenchCalendar;
    if (str.equals("GregorianArabicCalendar")) return gregorianArabicCalendar;
    if (str.equals("GregorianXlitEnglishCalendar")) return gregorianXlitEnglishCalendar;
    if (str.equals("GregorianXlitFrenchCalendar")) return gregorianXlitFrenchCalendar;
    throw new IndexOutOfBoundsException();
  }

  /**
   * The returned names are exactly the strings that from_string accepts, so name round trips
   * return the same shared instance.
   */
  public String toString() {
    switch(code) {
    case _gregorianCalendar:
      return "GregorianCalendar";
    case _gregorianUSCalendar:
      return "GregorianUSCalendar";
    case _japaneseCalendar:
      return "JapaneseCalendar";
    case _taiwaneseCalendar:
      return "TaiwaneseCalendar";
    case _koreanCalendar:
      return "KoreanCalendar";
    case _hijriCalendar:
      return "HijriCalendar";
    case _thaiCalendar:
      return "ThaiCalendar";
    case _hebrewCalendar:
      return "HebrewCalendar";
    case _gregorianMEFrenchCalendar:
      return "GregorianMEFrenchCalendar";
    case _gregorianArabicCalendar:
      return "GregorianArabicCalendar";
    case _gregorianXlitEnglishCalendar:
      return "GregorianXlitEnglishCalendar";
    case _gregorianXlitFrenchCalendar:
      return "GregorianXlitFrenchCalendar";
    } 
    // Reached only for a code outside 1 to 12, which no instance can hold.
    return null;
  }

  public int value() {
    return code;
  }
}
