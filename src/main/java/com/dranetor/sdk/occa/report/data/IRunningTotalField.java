package com.dranetor.sdk.occa.report.data;

/**
 * A field that keeps a running total.
 */
public interface IRunningTotalField extends IField
{
}
