package com.dranetor.sdk.occa.report.data;

/**
 * A database connection with the tables and links it has fetched.
 */
public interface IConnection
{
    /**
     * Read-only here: the interface offers no setters for any of these.
     */
    String getLocation();
    String getName();
    TableLinks getTableLinks();
    Tables getTables();
    boolean getTablesFetched();
}
