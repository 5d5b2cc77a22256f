package com.dranetor.sdk.occa.report.data;

/**
 * A parameter value that is a range with bound types at each end.
 */
public interface IParameterFieldRangeValue extends IParameterFieldValue
{
    Object getBeginValue();
    Object getEndValue();
    /**
     * Each end has its own bound type, so the two ends are set apart.
     */
    RangeValueBoundType getLowerBoundType();
    RangeValueBoundType getUpperBoundType();
    void setBeginValue(Object beginValue);
    void setEndValue(Object endValue);
    void setLowerBoundType(RangeValueBoundType lowerBoundType);
    void setUpperBoundType(RangeValueBoundType upperBoundType);
}
