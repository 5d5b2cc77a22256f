package com.dranetor.sdk.occa.report.reportsource;

/**
 * A report part request context with paging, search direction, options and a start bookmark.
 */
public interface IReportPartRequestContext extends IReportPartRequestContextBase
{
    String getBookmark();

    void setBookmark(String bookmark);

    /**
     * The bookmark gives the start point, and this flag sets which way the search goes from it.
     */
    boolean getIsSearchForward();

    void setIsSearchForward(boolean isSearchForward);

    int getOptions();

    void setOptions(int options);

    int getPageNumber();

    void setPageNumber(int pageNumber);

    int getPageSize();

    void setPageSize(int pageSize);
}
