/*
 * Formula field contract: the formula text, its syntax, how nulls are treated and an int of
 * options, on top of the IField members.
 */
package com.dranetor.sdk.occa.report.data;

/**
 * A field computed by a formula.
 */
public interface IFormulaField extends IField
{
    FormulaNullTreatment getFormulaNullTreatment();
    int getOptions();
    FormulaSyntax getSyntax();
    String getText();
    void setFormulaNullTreatment(FormulaNullTreatment formulaNullTreatment);
    void setOptions(int options);
    void setSyntax(FormulaSyntax syntax);
    void setText(String text);
}
