package com.dranetor.sdk.occa.report.data;

/**
 * A parameter value with a description.
 */
public interface IParameterFieldValue extends IValue
{
    /**
     * Shared by both discrete and range values.
     */
    String getDescription();
    void setDescription(String description);
}
