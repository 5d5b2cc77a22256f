package com.dranetor.sdk.occa.report.data;

/**
 * Group options of a date field, with the date interval of a group.
 */
public interface IDateGroupOptions extends IGroupOptions
{
    /**
     * Only date fields get this; other groups use plain GroupOptions.
     */
    DateCondition getDateCondition();
    void setDateCondition(DateCondition dateCondition);
}
