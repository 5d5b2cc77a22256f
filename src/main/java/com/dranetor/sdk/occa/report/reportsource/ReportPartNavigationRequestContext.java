/*
 * Carries the target report part for a navigation request on top of the report state and client
 * capability held by RequestContextBase. Copying and comparison both run the base class step first
 * and then handle the report part, so a subclass that extends the chain should keep the same
 * order. The report part getter creates an empty ReportPartID on first read, so callers of
 * getReportPart never get null from it.
 */
package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.sdk.occa.report.definition.IReportPartID;
import com.dranetor.sdk.occa.report.definition.ReportPartID;
import com.dranetor.sdk.occa.report.lib.IClone;

/**
 * Defines a report context to be used when navigating to a topic.
 * 
 */
public class ReportPartNavigationRequestContext extends RequestContextBase
        implements
          IReportPartNavigationRequestContext,
          IClone

{
    ////////////////
    // Members
    ////////////////
    private IReportPartID reportPart = null;

    ////////////////
    // Interface
    ////////////////

    /**
     * Public Constructor.
     */
    public ReportPartNavigationRequestContext()
    {
    }

    /**
     * Public Constructor.
     * 
     * @param RequestContextBase
     *            ReportPartRequestContext &nbsp;<br/>
     *            <br/>
     */
    public ReportPartNavigationRequestContext(RequestContextBase c)
    {
        super(c);
    }

    /**
     * Public Constructor.
     * 
     * @param IReportPartNavigationRequestContext
     *            NavigationRequestContext &nbsp;<br/>
     *            <br/>
     */
    public ReportPartNavigationRequestContext(
            IReportPartNavigationRequestContext c)
    {
        // Hands the whole copy to the source's own copyTo as a deep copy; the source must also
        // implement IClone or the cast throws ClassCastException.
        super();
        ((IClone) c).copyTo(this, true);
    }

    /**
     * 
     * 
     * @return The target topic to retrieve.
     */
    public IReportPartID getReportPart()
    {
        // Lazy creation means reading the property also sets it, so after one read a shallow
        // copyTo passes that new object on instead of null.
        if (reportPart == null)
            reportPart = new ReportPartID();

        return reportPart;
    }

    /**
     * Set the target topic to retrieve.
     * 
     * @param ReportPartID
     *            topicID &nbsp;<br/>
     *            The topic ID to navigate to <br/>
     *            <br/>
     */
    public void setReportPart(IReportPartID topicID)
    {
        reportPart = topicID;
    }

    public Object clone(boolean deeply)
    {
        ReportPartNavigationRequestContext v = new ReportPartNavigationRequestContext();
        copyTo(v, deeply);
        return v;
    }

    public void copyTo(Object c, boolean deeply)
    {
        if (c == null)
            throw new NullPointerException();

        super.copyTo(c, deeply);

        if (!(c instanceof IReportPartNavigationRequestContext))
            throw new ClassCastException();

        IReportPartNavigationRequestContext v = (IReportPartNavigationRequestContext) c;

        // A deep copy clones the part through IClone; a shallow copy, or a null part, hands over
        // the same reference.
        if (reportPart != null && deeply)
            v.setReportPart((IReportPartID) ((IClone) reportPart).clone(deeply));
        else
            v.setReportPart(reportPart);
    }

    public boolean hasContent(Object c)
    {
        if (c == null)
            return false;

        if (!(c instanceof IReportPartNavigationRequestContext))
            return false;

        IReportPartNavigationRequestContext v = (IReportPartNavigationRequestContext) c;

        if (!super.hasContent(v))
            return false;

        // Reads this side through its getter, so a null part here is replaced by a fresh
        // ReportPartID before the comparison.
        if (!CloneUtil.hasContent(getReportPart(), v.getReportPart()))
            return false;

        return true;
    }
}
