package com.dranetor.sdk.occa.report.reportsource;

/**
 * A request context that may target a subreport and a totaller node.
 */
public interface IRequestContext extends IRequestContextBase
{
    /**
     * The subreport context and the totaller node are separate targets, each set on its own.
     */
    ISubreportRequestContext getSubreportRequestContext();

    void setSubreportRequestContext(ISubreportRequestContext subreportRequestContext);

    ITotallerNodeID getTotallerNodeID();

    void setTotallerNodeID(ITotallerNodeID totallerNodeID);
}
