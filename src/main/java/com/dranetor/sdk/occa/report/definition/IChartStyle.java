/*
 * Pairs a chart style type with the text options that hold the chart's titles and footnote.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of ChartStyle.
 */
public interface IChartStyle
{
    IChartTextOptions getTextOptions();
    void setTextOptions(IChartTextOptions value);
    ChartStyleType getType();
    void setType(ChartStyleType value);
}
