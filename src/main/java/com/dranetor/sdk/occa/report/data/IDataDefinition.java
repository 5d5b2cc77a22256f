package com.dranetor.sdk.occa.report.data;

/**
 * What a report reads and how: result fields, groups, sorts, filters, formulas, parameters
 * and running totals.
 */
public interface IDataDefinition
{
    Fields getFormulaFields();
    /**
     * The group filter is separate from the record filter; the example sets only the record
     * filter.
     */
    IFilter getGroupFilter();
    /**
     * Each collection is filled through its getter, as the example does, or replaced whole by its
     * setter.
     */
    Groups getGroups();
    Fields getParameterFields();
    IFilter getRecordFilter();
    Fields getResultFields();
    Fields getRunningTotalFields();
    Sorts getSorts();
    void setFormulaFields(Fields formulaFields);
    void setGroupFilter(IFilter groupFilter);
    void setGroups(Groups groups);
    void setParameterFields(Fields parameterFields);
    void setRecordFilter(IFilter recordFilter);
    void setResultFields(Fields resultFields);
    void setRunningTotalFields(Fields runningTotalFields);
    void setSorts(Sorts sorts);
}
