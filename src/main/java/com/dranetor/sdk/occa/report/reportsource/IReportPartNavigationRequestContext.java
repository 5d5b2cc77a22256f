package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.sdk.occa.report.definition.IReportPartID;

/**
 * A request context for navigating to one report part.
 */
public interface IReportPartNavigationRequestContext extends IRequestContextBase
{
    /**
     * A single part ID, unlike the ReportPartIDs list of IReportPartRequestContextBase.
     */
    IReportPartID getReportPart();

    void setReportPart(IReportPartID reportPart);
}
