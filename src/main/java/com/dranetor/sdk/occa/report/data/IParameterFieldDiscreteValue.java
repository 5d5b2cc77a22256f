package com.dranetor.sdk.occa.report.data;

/**
 * A single parameter value.
 */
public interface IParameterFieldDiscreteValue extends IParameterFieldValue
{
    /**
     * Any object; nothing here ties its type to the parameter's type.
     */
    Object getValue();
    void setValue(Object value);
}
