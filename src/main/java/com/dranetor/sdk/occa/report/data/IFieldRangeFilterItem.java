package com.dranetor.sdk.occa.report.data;

/**
 * A filter item that compares a field with values under an operation.
 */
public interface IFieldRangeFilterItem extends IFilterItem
{
    /**
     * Inclusive is a flag of its own, separate from the operation.
     */
    boolean getInclusive();
    SelectionOperation getOperation();
    IField getRangeField();
    /**
     * A list; the example adds a single constant for greaterThan.
     */
    Values getValues();
    void setInclusive(boolean inclusive);
    void setOperation(SelectionOperation operation);
    void setRangeField(IField rangeField);
    void setValues(Values values);
}
