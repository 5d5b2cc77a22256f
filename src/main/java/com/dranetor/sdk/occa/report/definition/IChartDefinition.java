/*
 * Sets a chart's type and its two field lists, condition fields and data fields, both using the
 * data package's Fields type.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.data.Fields;

/**
 * Interface of ChartDefinition.
 */
public interface IChartDefinition
{
    ChartType getChartType();
    void setChartType(ChartType value);
    Fields getConditionFields();
    void setConditionFields(Fields value);
    Fields getDataFields();
    void setDataFields(Fields value);
}
