package com.dranetor.sdk.occa.report.reportsource;

/**
 * Where a navigated report part resides: page, section and drill-down context.
 */
public interface IReportPartNavigationResult
{
    int getPageNumber();

    void setPageNumber(int pageNumber);

    int getSectionNumber();

    void setSectionNumber(int sectionNumber);

    /**
     * The same ITotallerNodeID type that IRequestContext carries as its totaller node.
     */
    ITotallerNodeID getDrillDownContext();

    void setDrillDownContext(ITotallerNodeID drillDownContext);
}
