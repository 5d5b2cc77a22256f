package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.sdk.occa.report.definition.ReportPartIDs;
import com.dranetor.sdk.occa.report.lib.IClone;

/**
 * Base class for report part request contexts.
 * 
 */
public abstract class ReportPartRequestContextBase extends RequestContextBase
        implements
          IReportPartRequestContextBase,
          IClone

{
    ////////////////
    // Members
    ////////////////
    private ReportPartIDs reportPartIDs = null;

    ////////////////
    // Interface
    ////////////////

    /**
     * Public Constructor.
     */
    public ReportPartRequestContextBase()
    {
    }

    /**
     * Public Constructor from a ReportPartRequestContextBase
     * 
     * @param ReportPartRequestContextBase
     *            ReportPartRequestContextBase &nbsp;<br/>
     *            <br/>
     */
    public ReportPartRequestContextBase(ReportPartRequestContextBase c)
    {
        // Report part IDs are always deep-cloned here, whatever depth a later copy uses.
        super(c);
        if (c != null && c.getReportPartIDs() != null)
            reportPartIDs = (ReportPartIDs) (((IClone) c.getReportPartIDs())
                    .clone(true));
    }

    /**
     * Public Constructor from a RequestContextBase
     * 
     * @param RequestContextBase
     *            requestContextBase &nbsp;<br/>
     *            <br/>
     */
    public ReportPartRequestContextBase(RequestContextBase c)
    {
        // Report part IDs stay null when building from a plain RequestContextBase.
        super(c);
    }

    /**
     * Returns null; concrete subclasses must build their own instance and call copyTo on it.
     */
    public Object clone(boolean arg)
    {
        /*
         * Abstract so return null Subclass must call copyTo method on itself.
         */
        return null;
    }

    public void copyTo(Object arg, boolean deeply)
    {
        if (arg == null)
            throw new NullPointerException();

        // The inherited state is copied first, then the type is checked, so a target of the wrong
        // type is partly written before the exception.
        super.copyTo(arg, deeply);

        if (!(arg instanceof IReportPartRequestContextBase))
            throw new ClassCastException();

        IReportPartRequestContextBase v = (IReportPartRequestContextBase) arg;

        // A shallow copy, or null IDs, shares the reference with the target.
        if (reportPartIDs != null && deeply)
            v.setReportPartIDs((ReportPartIDs) ((IClone) reportPartIDs)
                    .clone(deeply));
        else
            v.setReportPartIDs(reportPartIDs);
    }

    public boolean hasContent(Object arg)
    {
        if (arg == null)
            return false;

        if (!(arg instanceof IReportPartRequestContextBase))
            return false;

        IReportPartRequestContextBase v = (IReportPartRequestContextBase) arg;

        if (!super.hasContent(v))
            return false;

        // The report part ID collection is compared by content, after the inherited fields match.
        if (!CloneUtil.hasContent(reportPartIDs, v.getReportPartIDs()))
            return false;

        return true;
    }

    /**
     * This property contains a collection of ReportPartIDs describing topics
     * to be retrieved.
     * 
     * @return The ReportPartIDs to be retrieved.
     */
    public ReportPartIDs getReportPartIDs()
    {
        return reportPartIDs;
    }

    /**
     * This property contains a collection of ReportPartIDs describing topics
     * to be retrieved.
     * 
     * @param arg
     *            ReportPartIDs to be retrieved &nbsp;<br/>
     *            <br/>
     */
    public void setReportPartIDs(ReportPartIDs arg)
    {
        reportPartIDs = arg;
    }
}
