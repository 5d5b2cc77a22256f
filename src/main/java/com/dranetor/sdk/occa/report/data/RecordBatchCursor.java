/*
 * Walks a RecordBatch by index and copies the record at the current position into a cursor-owned
 * Record, which getCurrentRecord returns. setRecordBatch must be called before any move, add or
 * delete, since those read the batch directly; only getRecordCount accepts a missing batch. Moves
 * that leave the valid range still change the index, so isEOF reports the result afterwards.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.ReportSDKException;

class RecordBatchCursor implements ICursor
{
    /**
     * The cursor's own copy of the current record; changes to it do not reach the batch.
     */
    private Record _currentRecord;
    private RecordBatch _rb;
    private int _currentIndex;

    public RecordBatchCursor()
    {
        _currentRecord = new Record();
        _rb = null;
        _currentIndex = 0;
    }

    public void addNew()
    {
        _rb.addRecord();
        _currentIndex = _rb.getRecordCount() - 1;
        loadCurrentRecord();
    }

    private void loadCurrentRecord()
    {
        Record rec = _rb.getRecord(_currentIndex);
        if (rec != null)
        {
            // The current record is cleared first, since its size may differ
            //   from the size of the new record.
            _currentRecord.clear();
            _currentRecord.addAll(rec);
        }
    }

    /**
     * Example: with three records and the cursor on index 2, delete leaves two records, clamps the
     * index to 1 and loads that record. Deleting the only record leaves the index at -1 and the
     * copy unchanged.
     */
    public void delete()
    {
        _rb.removeRecord(_currentIndex);
        int count = _rb.getRecordCount();
        if (_currentIndex >= count)
            _currentIndex = count - 1;

        if (_currentIndex < 0 || count <= _currentIndex)
            return;

        loadCurrentRecord();
    }

    public Record getCurrentRecord()
    {
        return _currentRecord;
    }

    public int getCurrentRecordNumber()
    {
        return _currentIndex;
    }

    public boolean getIsTotalRecordKnown()
    {
        return true;  // Obviously always true, since this is an in-memory-list.
    }

    public int getRecordCount(FetchedRecordCountInfo recordCountInfo)
    {
        if (_rb == null)
            return 0;
        else
            return _rb.getRecordCount();
    }

    public boolean isEOF() throws ReportSDKException
    {
        boolean isEOF = false;
        int count = _rb.getRecordCount();
        if (_currentIndex < 0 || count <= _currentIndex)
        {
            isEOF = true;
        }

        return isEOF;
    }

    public void moveFirst() throws ReportSDKException
    {
        // An empty batch leaves the index where it was, so callers check the count or isEOF
        // afterwards.
        if (_rb.getRecordCount() <= 0)
        {
            return;
        }
        _currentIndex = 0;
        loadCurrentRecord();
    }

    public void moveLast() throws ReportSDKException
    {
        int count = _rb.getRecordCount();
        if (count <= 0)
        {
            return;
        }
        _currentIndex = count - 1;
        loadCurrentRecord();
    }

    public boolean moveNext() throws ReportSDKException
    {
        int count = _rb.getRecordCount();
        // Increments before checking, so from the last row this returns false with the index at
        // count and isEOF true; movePrevious from row 0 likewise leaves -1.
        _currentIndex++;
        if (_currentIndex < 0 || count <= _currentIndex)
        {
            return false;
        }
        loadCurrentRecord();
        return true;
    }

    public boolean movePrevious() throws ReportSDKException
    {
        int count = _rb.getRecordCount();
        _currentIndex--;
        if (_currentIndex < 0 || count <= _currentIndex)
        {
            return false;
        }
        loadCurrentRecord();
        return true;
    }

    public boolean moveTo(int index) throws ReportSDKException
    {
        int count = _rb.getRecordCount();

        if (index < 0)
            throw new IllegalArgumentException();

        // A target past the end moves to the last row.
        if (index >= count)
        {
            _currentIndex = count - 1;
        }
        else
        {
            _currentIndex = index;
        }
        // Example: with three rows, moveTo(5) loads row 2 and returns false; with no rows the
        // index becomes -1 and nothing is loaded.
        if (_currentIndex < 0 || count <= _currentIndex)
        {
            return false;
        }
        loadCurrentRecord();

        // Returns true only when the target row exists.
        return index < count;
    }

    public void setRecordBatch(RecordBatch rb)
    {
        _rb = rb;
    }
}
