package com.dranetor.sdk.occa.report.data;

/**
 * A table whose rows come from a command text run against the database.
 */
public interface ICommandTable extends IProcedure
{
    /**
     * Being an IProcedure, a command table also carries parameter fields.
     */
    String getCommandText();
    void setCommandText(String commandText);
}
