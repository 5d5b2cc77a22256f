/*
 * Sets how a date-time field is shown through a date-time order, a date-time separator string and
 * condition formulas.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of DateTimeFieldFormat.
 */
public interface IDateTimeFieldFormat
{
    DateTimeFieldFormatConditionFormulas getConditionFormulas();
    void setConditionFormulas(DateTimeFieldFormatConditionFormulas value);
    DateTimeOrder getDateTimeOrder();
    void setDateTimeOrder(DateTimeOrder value);
    String getDateTimeSeparator();
    void setDateTimeSeparator(String value);
}
