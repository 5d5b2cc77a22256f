/*
 * Contract for a report parameter field: its type and report name, its current and default values,
 * how default values are sorted and displayed, and whether custom, multiple or null values are
 * allowed.
 */
package com.dranetor.sdk.occa.report.data;

/**
 * A parameter field: its values, limits and prompting options.
 */
public interface IParameterField extends IField
{
    boolean getAllowCustomCurrentValues();
    boolean getAllowMultiValue();
    boolean getAllowNullValue();
    IField getBrowseField();
    /**
     * Current and default values are both Values lists and can hold several entries;
     * getAllowMultiValue reports whether more than one current value is allowed.
     */
    Values getCurrentValues();
    ParameterDefaultValueDisplayType getDefaultValueDisplayType();
    ParameterSortMethod getDefaultValueSortMethod();
    ParameterSortOrder getDefaultValueSortOrder();
    Values getDefaultValues();
    String getEditMask();
    /**
     * The minimum and maximum limits are typed as single discrete values, not range values.
     */
    IParameterFieldDiscreteValue getMaximumValue();
    IParameterFieldDiscreteValue getMinimumValue();
    ParameterFieldType getParameterType();
    String getReportName();
    ParameterValueRangeKind getValueRangeKind();
    void setAllowCustomCurrentValues(boolean allowCustomCurrentValues);
    void setAllowMultiValue(boolean allowMultiValue);
    void setAllowNullValue(boolean allowNullValue);
    void setBrowseField(IField browseField);
    void setCurrentValues(Values currentValues);
    void setDefaultValueDisplayType(ParameterDefaultValueDisplayType defaultValueDisplayType);
    void setDefaultValueSortMethod(ParameterSortMethod defaultValueSortMethod);
    void setDefaultValueSortOrder(ParameterSortOrder defaultValueSortOrder);
    void setDefaultValues(Values defaultValues);
    void setEditMask(String editMask);
    void setMaximumValue(IParameterFieldDiscreteValue maximumValue);
    void setMinimumValue(IParameterFieldDiscreteValue minimumValue);
    void setParameterType(ParameterFieldType parameterType);
    void setReportName(String reportName);
    void setValueRangeKind(ParameterValueRangeKind valueRangeKind);
}
