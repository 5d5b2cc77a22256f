/*
 * Describes how a time value is formatted: the hour, minute and second formats, the AM/PM format
 * and the AM and PM strings, the hour-minute and minute-second separators, the time base, and a
 * set of condition formulas. Every property can be both read and set.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of TimeFieldFormat.
 */
public interface ITimeFieldFormat
{
    AMPMFormat getAMPMFormat();
    void setAMPMFormat(AMPMFormat value);
    String getAMString();
    void setAMString(String value);
    TimeFieldFormatConditionFormulas getConditionFormulas();
    void setConditionFormulas(TimeFieldFormatConditionFormulas value);
    HourFormat getHourFormat();
    void setHourFormat(HourFormat value);
    String getHourMinuteSeparator();
    void setHourMinuteSeparator(String value);
    MinuteFormat getMinuteFormat();
    void setMinuteFormat(MinuteFormat value);
    String getMinuteSecondSeparator();
    void setMinuteSecondSeparator(String value);
    String getPMString();
    void setPMString(String value);
    SecondFormat getSecondFormat();
    void setSecondFormat(SecondFormat value);
    TimeBase getTimeBase();
    void setTimeBase(TimeBase value);
}
