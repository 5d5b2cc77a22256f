package com.dranetor.sdk.occa.report.data;

/**
 * The path of a group in the group tree.
 */
public interface IGroupPath
{
}
