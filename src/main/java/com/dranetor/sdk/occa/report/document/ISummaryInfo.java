package com.dranetor.sdk.occa.report.document;

/**
 * The summary information of a report document.
 */
public interface ISummaryInfo
{
}
