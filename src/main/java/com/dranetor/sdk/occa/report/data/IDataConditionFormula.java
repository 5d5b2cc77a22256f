package com.dranetor.sdk.occa.report.data;

/**
 * A condition formula: text, syntax and how it treats null values.
 */
public interface IDataConditionFormula
{
    /**
     * Null treatment travels with the formula, as in IFilter and IFormulaField.
     */
    FormulaNullTreatment getFormulaNullTreatment();
    FormulaSyntax getSyntax();
    String getText();
    void setFormulaNullTreatment(FormulaNullTreatment formulaNullTreatment);
    void setSyntax(FormulaSyntax syntax);
    void setText(String text);
}
