package com.dranetor.sdk.occa.report.data;

/**
 * Group options that group by specified values, selected by filters.
 */
public interface ISpecifiedGroupOptions extends IGroupOptions
{
    /**
     * Specified values are chosen by filters; the rest go under the unspecified type and name.
     */
    Filters getSpecifiedValueFilters();
    String getUnspecifiedValuesName();
    UnspecifiedValuesType getUnspecifiedValuesType();
    void setSpecifiedValueFilters(Filters specifiedValueFilters);
    void setUnspecifiedValuesName(String unspecifiedValuesName);
    void setUnspecifiedValuesType(UnspecifiedValuesType unspecifiedValuesType);
}
