/*
 * Pairs a boolean field's output format with its condition formulas, each read and replaced
 * through a getter and setter.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of BooleanFieldFormat.
 */
public interface IBooleanFieldFormat
{
    BooleanFieldFormatConditionFormulas getConditionFormulas();
    void setConditionFormulas(BooleanFieldFormatConditionFormulas value);
    BooleanOutputFormat getOutputFormat();
    void setOutputFormat(BooleanOutputFormat value);
}
