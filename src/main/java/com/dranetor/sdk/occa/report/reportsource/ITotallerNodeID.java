package com.dranetor.sdk.occa.report.reportsource;

/**
 * Identifies a totaller node, the target of a request or a drill-down.
 */
public interface ITotallerNodeID
{
}
