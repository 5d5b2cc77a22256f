package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.sdk.occa.report.lib.IClone;

/**
 * Defines a result context to be used when navigating to a topic.
 * 
 */
public class ReportPartNavigationResult
        implements
          IReportPartNavigationResult,
          IClone

{
    ////////////////
    // Members
    ////////////////
    private int pageNumber = 1;

    /**
     * Page and section numbers both start at 1 unless set.
     */
    private int sectionNumber = 1;

    private ITotallerNodeID drillDownContext = null;

    ////////////////
    // Interface
    ////////////////

    /**
     * Public Constructor.
     */
    public ReportPartNavigationResult()
    {
    }

    /**
     * Public Constructor.
     * 
     * @param IReportPartNavigationResult
     *            c &nbsp;<br/>
     *            <br/>
     */
    public ReportPartNavigationResult(IReportPartNavigationResult c)
    {
        // The argument must implement IClone, and the copy is always deep; a null argument throws
        // NullPointerException.
        super();
        ((IClone) c).copyTo(this, true);
    }

    /**
     * Page number to report where the topic resides.
     * 
     * @return
     */
    public int getPageNumber()
    {
        return pageNumber;
    }

    /**
     * Sets the page number to report where the topic resides.
     * 
     * @param arg
     *            The page number to report where the topic resides.
     */
    public void setPageNumber(int arg)
    {
        pageNumber = arg;
    }

    /**
     * Gets the Section where the topic resides.
     * 
     * @return
     */
    public int getSectionNumber()
    {
        return sectionNumber;
    }

    /**
     * Sets the Section where the topic resides.
     * 
     * @param arg
     *            The Section where the topic resides.
     * 
     */
    public void setSectionNumber(int arg)
    {
        sectionNumber = arg;
    }

    /**
     * Returns the drill down context.
     * 
     * @return
     */
    public ITotallerNodeID getDrillDownContext()
    {
        return drillDownContext;
    }

    /**
     * Sets the drill down context.
     * 
     * @param arg
     *            The drill down context.
     * 
     */
    public void setDrillDownContext(ITotallerNodeID arg)
    {
        drillDownContext = arg;
    }

    public Object clone(boolean deeply)
    {
        // The new instance is filled through copyTo, so the clone follows the same deep or shallow
        // rule.
        ReportPartNavigationResult v = new ReportPartNavigationResult();
        copyTo(v, deeply);
        return v;
    }

    public void copyTo(Object c, boolean deeply)
    {
        if (c == null)
            throw new NullPointerException();

        if (!(c instanceof IReportPartNavigationResult))
            throw new ClassCastException();

        IReportPartNavigationResult v = (IReportPartNavigationResult) c;

        // Page and section numbers are primitives, so they are copied by value whether or not the
        // copy is deep.
        v.setPageNumber(pageNumber);

        v.setSectionNumber(sectionNumber);

        // The drill-down context is cloned only on a deep copy; otherwise the target shares this
        // reference, which may be null.
        if (drillDownContext != null && deeply)
            v.setDrillDownContext((ITotallerNodeID) ((IClone) drillDownContext)
                    .clone(deeply));
        else
            v.setDrillDownContext(drillDownContext);
    }

    public boolean hasContent(Object c)
    {
        if (c == null)
            return false;

        if (!(c instanceof IReportPartNavigationResult))
            return false;

        IReportPartNavigationResult v = (IReportPartNavigationResult) c;

        // Page and section numbers must match exactly; the drill-down context is then compared by
        // content.
        if (pageNumber != v.getPageNumber())
            return false;

        if (sectionNumber != v.getSectionNumber())
            return false;

        if (!CloneUtil.hasContent(drillDownContext, v.getDrillDownContext()))
            return false;

        return true;
    }
}
