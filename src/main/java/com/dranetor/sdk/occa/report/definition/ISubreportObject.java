package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of SubreportObject.
 */
public interface ISubreportObject extends IReportObject
{

}
