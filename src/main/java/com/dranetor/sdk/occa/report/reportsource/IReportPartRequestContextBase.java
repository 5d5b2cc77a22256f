package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.sdk.occa.report.definition.ReportPartIDs;

/**
 * A request context naming the report parts to retrieve.
 */
public interface IReportPartRequestContextBase extends IRequestContextBase
{
    /**
     * A collection of part IDs, where the navigation context holds a single IReportPartID.
     */
    ReportPartIDs getReportPartIDs();

    void setReportPartIDs(ReportPartIDs reportPartIDs);
}
