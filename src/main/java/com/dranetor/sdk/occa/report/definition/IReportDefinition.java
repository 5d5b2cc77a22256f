/*
 * Gives get and set access to the areas and the report style of a report definition.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of ReportDefinition.
 */
public interface IReportDefinition
{
    Areas getAreas();
    void setAreas(Areas value);
    ReportStyle getReportStyle();
    void setReportStyle(ReportStyle value);
}
