/*
 * Describes a formula by its text, its syntax and its null treatment, the last two typed by
 * classes from the data package.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.data.FormulaNullTreatment;
import com.dranetor.sdk.occa.report.data.FormulaSyntax;

/**
 * Interface of ConditionFormula.
 */
public interface IConditionFormula
{
    FormulaNullTreatment getFormulaNullTreatment();
    void setFormulaNullTreatment(FormulaNullTreatment value);
    FormulaSyntax getSyntax();
    void setSyntax(FormulaSyntax value);
    String getText();
    void setText(String value);
}
