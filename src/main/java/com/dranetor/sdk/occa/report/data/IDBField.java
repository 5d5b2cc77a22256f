package com.dranetor.sdk.occa.report.data;

/**
 * A field read from a database table, known by the table alias.
 */
public interface IDBField extends IField
{
    /**
     * The field name comes from IField; this adds only the table alias.
     */
    String getTableAlias();
    void setTableAlias(String tableAlias);
}
