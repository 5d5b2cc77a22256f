package com.dranetor.sdk.occa.report.data;

/**
 * A value that holds a constant object.
 */
public interface IConstantValue extends IValue
{
    /**
     * Any object; the example stores an Integer here.
     */
    Object getValue();
    void setValue(Object value);
}
