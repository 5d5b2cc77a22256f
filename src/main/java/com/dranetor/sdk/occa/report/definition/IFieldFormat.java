/*
 * Groups one sub-format per value kind, boolean, date, date-time, numeric, string and time, each
 * read and replaced through its own getter and setter. Settings not tied to a kind sit in the
 * common format beside them.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of FieldFormat.
 */
public interface IFieldFormat
{
    IBooleanFieldFormat getBooleanFormat();
    void setBooleanFormat(IBooleanFieldFormat value);
    ICommonFieldFormat getCommonFormat();
    void setCommonFormat(ICommonFieldFormat value);
    IDateFieldFormat getDateFormat();
    void setDateFormat(IDateFieldFormat value);
    IDateTimeFieldFormat getDateTimeFormat();
    void setDateTimeFormat(IDateTimeFieldFormat value);
    INumericFieldFormat getNumericFormat();
    void setNumericFormat(INumericFieldFormat value);
    IStringFieldFormat getStringFormat();
    void setStringFormat(IStringFieldFormat value);
    ITimeFieldFormat getTimeFormat();
    void setTimeFormat(ITimeFieldFormat value);
}
