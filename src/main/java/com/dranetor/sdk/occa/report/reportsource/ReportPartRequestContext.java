package com.dranetor.sdk.occa.report.reportsource;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.sdk.occa.report.lib.IClone;

/**
 * Request context defining the characteristics for retrieval and formatting of
 * a report.
 * 
 */
public class ReportPartRequestContext extends ReportPartRequestContextBase
        implements
          IReportPartRequestContext,
          IClone

{
    ////////////////
    // Members
    ////////////////
    private String bookmark = null;

    /**
     * The defaults are a forward search, page 1, page size 1 and options 0.
     */
    private boolean isSearchForward = true;

    private int pageNumber = 1;

    private int pageSize = 1;

    private int options = 0;

    ////////////////
    // Interface
    ////////////////

    /**
     * Public Constructor.
     */
    public ReportPartRequestContext()
    {
    }

    /**
     * Public Constructor.
     * 
     * @param IReportPartRequestContext
     *            ReportPartRequestContext &nbsp;<br/>
     *            <br/>
     */
    public ReportPartRequestContext(IReportPartRequestContext c)
    {
        // The argument must implement IClone, and the copy is always deep; a null argument throws
        // NullPointerException.
        super();
        ((IClone) c).copyTo(this, true);
    }

    /**
     * Public Constructor.
     * 
     * @param RequestContext
     *            requestContext &nbsp;<br/>
     *            <br/>
     */
    public ReportPartRequestContext(RequestContext c)
    {
        // Only the base-class state is taken from a RequestContext; the fields here keep their
        // defaults.
        super(c);
    }

    /**
     * Copy Constructor
     * 
     * @param ReportPartRequestContext
     *            c &nbsp;<br/>
     *            <br/>
     */
    public ReportPartRequestContext(ReportPartRequestContext c)
    {
        // The base constructor deep-copies the report part IDs and state info; the fields here are
        // then copied by value.
        super(c);
        // A null source leaves every field at its default.
        if (c != null)
        {
            bookmark = c.getBookmark();
            isSearchForward = c.getIsSearchForward();
            pageNumber = c.getPageNumber();
            pageSize = c.getPageSize();
            options = c.getOptions();
        }
    }

    /**
     * Public Constructor.
     * 
     * @param ReportPartRequestContextBase
     *            reportPartRequestContextBase &nbsp;<br/>
     *            <br/>
     */
    public ReportPartRequestContext(ReportPartRequestContextBase c)
    {
        // Only the inherited state is copied; bookmark, search direction, page and options keep
        // their defaults.
        super(c);
    }

    /**
     * The new instance is filled through copyTo; the deep flag only affects inherited object
     * fields.
     */
    public Object clone(boolean deeply)
    {
        ReportPartRequestContext v = new ReportPartRequestContext();
        copyTo(v, deeply);
        return v;
    }

    public void copyTo(Object c, boolean deeply)
    {
        if (c == null)
            throw new NullPointerException();

        // Inherited fields are written before the type check, so a target of the wrong type is
        // partly changed before the exception.
        super.copyTo(c, deeply);

        if (!(c instanceof IReportPartRequestContext))
            throw new ClassCastException();

        IReportPartRequestContext v = (IReportPartRequestContext) c;

        v.setIsSearchForward(isSearchForward);

        v.setOptions(options);

        v.setPageNumber(pageNumber);

        v.setPageSize(pageSize);

        // The bookmark string is shared in both modes, which needs no cloning because Java strings
        // are immutable.
        v.setBookmark(bookmark);
    }

    public boolean hasContent(Object c)
    {
        if (c == null)
            return false;

        if (!(c instanceof IReportPartRequestContext))
            return false;

        IReportPartRequestContext v = (IReportPartRequestContext) c;

        if (!super.hasContent(v))
            return false;

        if (isSearchForward != v.getIsSearchForward())
            return false;

        if (pageNumber != v.getPageNumber())
            return false;

        if (pageSize != v.getPageSize())
            return false;

        if (options != v.getOptions())
            return false;

        // Bookmarks are compared ignoring case, so "A" and "a" count as the same content.
        if (!CloneUtil.equalStringsIgnoreCase(bookmark, v.getBookmark()))
            return false;

        return true;
    }

    /**
     * The bookmark used to define where the report retrieval must start.
     * 
     * @return The bookmark used to define where the report retrieval must
     *         start.
     */
    public String getBookmark()
    {
        return bookmark;
    }

    /**
     * Defines the direction to use for the search.
     * 
     * @return -boolean Defines the direction to use for the search &nbsp;
     *         <br/>
     */
    public boolean getIsSearchForward()
    {
        return isSearchForward;
    }

    /**
     * Retrieves a flag describing the options associated with the request
     * context.
     * 
     * @return The options associated with the request context.
     */
    public int getOptions()
    {
        return options;
    }

    /**
     * The page number to start retrieving from.
     * 
     * @return The page number to start retrieving from.
     */
    public int getPageNumber()
    {
        return pageNumber;
    }

    /**
     * The size of the page output buffer.
     * 
     * @return The size of the page output buffer.
     */
    public int getPageSize()
    {
        return pageSize;
    }

    /**
     * The bookmark to use as a starting point for the retrieval of the report.
     * 
     * @param String
     *            bookmark &nbsp;<br/>
     *            The bookmark used to define where the report retrieval must
     *            start. <br/>
     *            <br/>
     */
    public void setBookmark(String c)
    {
        bookmark = c;
    }

    /**
     * Defines the direction to use for the search.
     * 
     * @param boolean
     *            isSearchForward arg &nbsp;<br/>
     *            Defines the direction to use for the search &nbsp;<br/>
     *            <br/>
     */
    public void setIsSearchForward(boolean arg)
    {
        isSearchForward = arg;
    }

    /**
     * Sets a flag describing the options associated with the request context.
     * 
     * @param int arg &nbsp;<br/>
     */
    public void setOptions(int arg)
    {
        options = arg;
    }

    /**
     * The page number to start retrieving from.
     * 
     * @param int pageNumber &nbsp;<br/>
     *        The page number to start retrieving from. <br/>
     *        <br/>
     */
    public void setPageNumber(int c)
    {
        pageNumber = c;
    }

    /**
     * The size of the page output buffer.
     * 
     * @param int pageSize &nbsp;<br/>
     *        The size of the page output buffer. <br/>
     *        <br/>
     */
    public void setPageSize(int c)
    {
        pageSize = c;
    }
}
