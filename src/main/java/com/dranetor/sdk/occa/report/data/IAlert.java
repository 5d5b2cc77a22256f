package com.dranetor.sdk.occa.report.data;

/**
 * A report alert: a name, a message or message formula, and the condition that raises it.
 */
public interface IAlert
{
    /**
     * The condition is an IFilter, the same type as record and group filters.
     */
    IFilter getConditionFilter();
    String getMessage();
    IFormulaField getMessageFormula();
    String getName();
    boolean isEnable();
    void setConditionFilter(IFilter conditionFilter);
    void setEnable(boolean enable);
    void setMessage(String message);
    void setMessageFormula(IFormulaField messageFormula);
    void setName(String name);
}
