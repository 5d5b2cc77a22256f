/*
 * A report object that carries a chart definition and a chart style, each replaceable through its
 * setter.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of ChartObject.
 */
public interface IChartObject extends IReportObject
{
    IChartDefinition getChartDefinition();
    void setChartDefinition(IChartDefinition value);
    IChartStyle getChartStyle();
    void setChartStyle(IChartStyle value);
}
