package com.dranetor.sdk.occa.report.data;

/**
 * The tables of a report's database and the links between them.
 */
public interface IDatabase
{
    /**
     * The same tables-and-links pair as IDataSet, without rowsets.
     */
    TableLinks getTableLinks();
    Tables getTables();
    void setTableLinks(TableLinks tableLinks);
    void setTables(Tables tables);
}
