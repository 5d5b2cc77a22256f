package com.dranetor.sdk.occa.report.data;

/**
 * A sort on a field in a direction.
 */
public interface ISort
{
    SortDirection getDirection();
    /**
     * May be the same field instance used by groups and filters, as in the example.
     */
    IField getSortField();
    void setDirection(SortDirection direction);
    void setSortField(IField sortField);
}
