package com.dranetor.sdk.occa.report.reportsource;

/**
 * The subreport a request context targets.
 */
public interface ISubreportRequestContext
{
}
