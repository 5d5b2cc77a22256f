package com.dranetor.sdk.occa.report.data;

/**
 * A batch of records that starts at a given record key and is read through cursors.
 */
public interface IRecordBatch
{
    ICursor createCursor(CursorType cursorType, int index);
    void ensureCapacity(int index);
    /**
     * Records in the batch are keyed from this value, not from zero.
     */
    int getFirstRecordKey();
    int getRecordCount();
    void removeAll();
    void setFirstRecordKey(int firstRecordKey);
}
