/*
 * Describes how a date field is shown, as getter-setter pairs: calendar type, era type, date
 * order, year, month and day formats, day-of-week type, position and separator, four separator
 * strings (prefix, first, second and suffix), a system default type and condition formulas.
 * Separators are plain strings, while the other choices are typed values.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of DateFieldFormat.
 */
public interface IDateFieldFormat
{
    DateCalendarType getCalendarType();
    void setCalendarType(DateCalendarType value);
    DateFieldFormatConditionFormulas getConditionFormulas();
    void setConditionFormulas(DateFieldFormatConditionFormulas value);
    String getDateFirstSeparator();
    void setDateFirstSeparator(String value);
    DateOrder getDateOrder();
    void setDateOrder(DateOrder value);
    String getDatePrefixSeparator();
    void setDatePrefixSeparator(String value);
    String getDateSecondSeparator();
    void setDateSecondSeparator(String value);
    String getDateSuffixSeparator();
    void setDateSuffixSeparator(String value);
    DayFormat getDayFormat();
    void setDayFormat(DayFormat value);
    DayOfWeekPosition getDayOfWeekPosition();
    void setDayOfWeekPosition(DayOfWeekPosition value);
    String getDayOfWeekSeparator();
    void setDayOfWeekSeparator(String value);
    DayOfWeekType getDayOfWeekType();
    void setDayOfWeekType(DayOfWeekType value);
    DateEraType getEraType();
    void setEraType(DateEraType value);
    MonthFormat getMonthFormat();
    void setMonthFormat(MonthFormat value);
    DateSystemDefaultType getSystemDefaultType();
    void setSystemDefaultType(DateSystemDefaultType value);
    YearFormat getYearFormat();
    void setYearFormat(YearFormat value);
}
