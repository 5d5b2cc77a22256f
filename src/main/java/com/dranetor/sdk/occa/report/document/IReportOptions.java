package com.dranetor.sdk.occa.report.document;

/**
 * The options of a report document.
 */
public interface IReportOptions
{
}
