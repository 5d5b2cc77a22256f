package com.dranetor.sdk.occa.report.data;

/**
 * A value given as an expression text.
 */
public interface IExpressionValue extends IValue
{
    /**
     * Unlike IConstantValue, the value is held as expression text, not as an object.
     */
    String getExpression();
    void setExpression(String expression);
}
