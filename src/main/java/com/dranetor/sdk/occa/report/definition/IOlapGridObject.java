package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of OlapGridObject.
 */
public interface IOlapGridObject extends IReportObject
{

}
