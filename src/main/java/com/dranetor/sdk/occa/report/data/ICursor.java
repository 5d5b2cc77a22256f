/*
 * Contract for moving through records and reading the current record, its number and whether the
 * total count is known.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.ReportSDKException;

/**
 * Moves through the records of a record batch or of a chain of cursors.
 */
public interface ICursor
{
    void addNew();
    Record getCurrentRecord() throws ReportSDKException;
    int getCurrentRecordNumber() throws ReportSDKException;
    boolean getIsTotalRecordKnown() throws ReportSDKException;
    /**
     * The FetchedRecordCountInfo argument reports whether the returned count is final.
     */
    int getRecordCount(FetchedRecordCountInfo fetchedRecordCountInfo) throws ReportSDKException;
    boolean isEOF() throws ReportSDKException;
    void moveFirst() throws ReportSDKException;
    void moveLast() throws ReportSDKException;
    boolean moveNext() throws ReportSDKException;
    boolean movePrevious() throws ReportSDKException;
    boolean moveTo(int index) throws ReportSDKException;
}
