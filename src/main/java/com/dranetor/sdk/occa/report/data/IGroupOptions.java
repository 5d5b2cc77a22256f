package com.dranetor.sdk.occa.report.data;

/**
 * Options of a group; the kinds of options extend this.
 */
public interface IGroupOptions
{
}
