package com.dranetor.sdk.occa.report.data;

/**
 * A data set: its tables, their links and the fetched rowsets.
 */
public interface IDataSet
{
    /**
     * Each setter replaces the whole collection it names.
     */
    Rowsets getRowsets();
    TableLinks getTableLinks();
    Tables getTables();
    void setRowsets(Rowsets rowsets);
    void setTableLinks(TableLinks tableLinks);
    void setTables(Tables tables);
}
