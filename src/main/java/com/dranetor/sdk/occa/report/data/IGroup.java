package com.dranetor.sdk.occa.report.data;

/**
 * A group of a report: its condition field and options.
 */
public interface IGroup
{
    IField getConditionField();
    /**
     * Options should fit the field: date options for a date field.
     */
    IGroupOptions getOptions();
    void setConditionField(IField conditionField);
    void setOptions(IGroupOptions options);
}
