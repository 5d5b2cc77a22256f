package com.dranetor.sdk.occa.report.definition;

/**
 * Identifies one part of a report, the target of a report part request.
 */
public interface IReportPartID
{
}
