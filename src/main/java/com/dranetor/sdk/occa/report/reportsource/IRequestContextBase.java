package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.sdk.occa.report.lib.PropertyBag;

/**
 * What every request context carries: the report state info and the client capabilities.
 */
public interface IRequestContextBase
{
    /**
     * The interface sets no rule on null state info; implementations decide.
     */
    IReportStateInfo getReportStateInfo();

    void setReportStateInfo(IReportStateInfo reportStateInfo);

    /**
     * The capabilities are a PropertyBag, replaced whole by setClientCapability.
     */
    PropertyBag getClientCapability();

    void setClientCapability(PropertyBag clientCapability);
}
