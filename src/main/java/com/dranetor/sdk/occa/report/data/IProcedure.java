package com.dranetor.sdk.occa.report.data;

/**
 * A stored procedure used as a table, with its parameters.
 */
public interface IProcedure extends ITable
{
    /**
     * Procedure parameters are held as Fields, like report fields.
     */
    Fields getParameters();
    void setParameters(Fields parameters);
}
