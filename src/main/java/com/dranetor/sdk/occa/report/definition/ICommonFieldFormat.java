/*
 * Holds format settings common to fields: condition formulas and two flags, one for suppressing
 * duplicated values and one for using the system default.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of CommonFieldFormat.
 */
public interface ICommonFieldFormat
{
    CommonFieldFormatConditionFormulas getConditionFormulas();
    void setConditionFormulas(CommonFieldFormatConditionFormulas value);
    boolean getEnableSuppressIfDuplicated();
    void setEnableSuppressIfDuplicated(boolean value);
    boolean getEnableSystemDefault();
    void setEnableSystemDefault(boolean value);
}
