/*
 * Extends the area format with two group flags: keeping the group together and repeating the group
 * header.
 */
package com.dranetor.sdk.occa.report.definition;

/**
 * Interface of GroupAreaFormat.
 */
public interface IGroupAreaFormat extends IAreaFormat
{
    boolean getEnableKeepGroupTogether();
    void setEnableKeepGroupTogether(boolean value);
    boolean getEnableRepeatGroupHeader();
    void setEnableRepeatGroupHeader(boolean value);
}
