/*
 * A report object whose only added property is its cross-tab grid options.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of CrossTabObject.
 */
public interface ICrossTabObject extends IReportObject
{
    ICrossTabGridOptions getGridFormat();
    void setGridFormat(ICrossTabGridOptions value);
}
