/*
 * Tests cursor movement over RecordBatch rows and over CompositeCursor, which chains several
 * cursors into one row numbering. The batch helper gives each row a key and a text that encode its
 * global position, so the record read after any move shows where the cursor landed.
 * PartlyFetchedCursor stands for a source whose total stays unknown until moveTo is first called.
 * This lets the tests check how CompositeCursor reports totals and crosses a cursor whose total is
 * unknown.
 */
package com.dranetor.sdk.occa.report.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranetor.sdk.occa.report.lib.ReportSDKException;

import org.junit.Test;

public class CursorTest
{
    /** A batch of rows {key, "row" + key} starting at firstKey. */
    static RecordBatch batch(int firstKey, int rows) throws ReportSDKException
    {
        RecordBatch batch = new RecordBatch();
        batch.setFirstRecordKey(firstKey);
        for (int i = 0; i < rows; i++)
        {
            batch.addRecord();
            batch.getRecord(i).add(new Integer(firstKey + i));
            batch.getRecord(i).add("row" + (firstKey + i));
        }
        return batch;
    }

    /** A cursor whose total is not known until it has been moved to the end. */
    static class PartlyFetchedCursor extends RecordBatchCursor
    {
        /**
         * The flag starts false, becomes true on the first moveTo and never goes back.
         */
        boolean fetchedAll = false;

        PartlyFetchedCursor(RecordBatch rb)
        {
            setRecordBatch(rb);
        }

        /**
         * Until moveTo has been called, the count is reported as 1 and info is marked unknown.
         * After that the real count from the superclass is used.
         */
        public int getRecordCount(FetchedRecordCountInfo info)
        {
            info.setIsTotalRecordsKnown(fetchedAll);
            return fetchedAll ? super.getRecordCount(info) : 1;
        }

        public boolean getIsTotalRecordKnown()
        {
            return fetchedAll;
        }

        public boolean moveTo(int index) throws ReportSDKException
        {
            // The flag is set before the move is delegated, so the total counts as known even when
            // the move itself fails.
            fetchedAll = true;
            return super.moveTo(index);
        }
    }

    @Test
    public void recordBatchCursorMovesThroughTheRows() throws Exception
    {
        RecordBatch rb = batch(100, 3);
        ICursor cursor = rb.createCursor(CursorType.readOnly, 0);
        assertEquals(3, cursor.getRecordCount(new FetchedRecordCountInfo()));
        cursor.moveFirst();
        assertEquals("row100", cursor.getCurrentRecord().getValue(1));
        assertTrue(cursor.moveNext());
        // The record number is the zero-based position within the cursor, not the row key 101.
        assertEquals(1, cursor.getCurrentRecordNumber());
        cursor.moveLast();
        assertEquals(new Integer(102), cursor.getCurrentRecord().getValue(0));
        // A moveNext from the last row fails and leaves the cursor at EOF. A movePrevious from EOF
        // then lands on the last row, 102, again.
        assertFalse(cursor.moveNext());
        assertTrue(cursor.isEOF());
        assertTrue(cursor.movePrevious());
        assertEquals("row102", cursor.getCurrentRecord().getValue(1));
    }

    @Test
    public void moveToReachesTheLastRowAndStopsThere() throws Exception
    {
        ICursor cursor = batch(0, 3).createCursor(CursorType.readOnly, 0);
        cursor.moveFirst();
        assertTrue(cursor.moveTo(2));
        assertEquals("row2", cursor.getCurrentRecord().getValue(1));
        cursor.moveFirst();
        // Moving to 7 in a three-row batch returns false, but the cursor stays on the last row,
        // number 2, instead of going to EOF.
        assertFalse(cursor.moveTo(7));
        assertEquals(2, cursor.getCurrentRecordNumber());
        assertEquals("row2", cursor.getCurrentRecord().getValue(1));
    }

    @Test
    public void compositeCursorChainsBatches() throws Exception
    {
        CompositeCursor all = new CompositeCursor();
        all.add(batch(0, 2).createCursor(CursorType.readOnly, 0));
        all.add(batch(2, 3).createCursor(CursorType.readOnly, 0));
        FetchedRecordCountInfo info = new FetchedRecordCountInfo();
        // The total is 2 + 3 = 5, and it is known because both inner cursors know their counts.
        assertEquals(5, all.getRecordCount(info));
        assertTrue(info.isTotalRecordsKnown());
        assertTrue(all.getIsTotalRecordKnown());

        all.moveFirst();
        assertTrue(all.moveNext());
        // The second moveNext crosses from the first cursor (rows 0 and 1) into the second one, so
        // global number 2 is that cursor's first row.
        assertTrue(all.moveNext());
        assertEquals("row2", all.getCurrentRecord().getValue(1));
        assertEquals(2, all.getCurrentRecordNumber());

        // Global position 4 is the third row of the second cursor. The three movePrevious calls
        // step 4 to 3 to 2 to 1, crossing back into the first cursor.
        assertTrue(all.moveTo(4));
        assertEquals("row4", all.getCurrentRecord().getValue(1));
        assertTrue(all.movePrevious());
        assertTrue(all.movePrevious());
        assertTrue(all.movePrevious());
        assertEquals("row1", all.getCurrentRecord().getValue(1));
        // Position 5 is one past the last of the five rows.
        assertFalse(all.moveTo(5));
    }

    @Test
    public void compositeCursorReportsUnknownTotals() throws Exception
    {
        CompositeCursor all = new CompositeCursor();
        all.add(batch(0, 2).createCursor(CursorType.readOnly, 0));
        PartlyFetchedCursor partial = new PartlyFetchedCursor(batch(2, 3));
        all.add(partial);
        all.moveFirst();
        // the unknown total is past the active cursor
        assertFalse(all.getIsTotalRecordKnown());

        // record 3 lies past what the second cursor has fetched so far
        assertTrue(all.moveTo(3));
        assertEquals("row3", all.getCurrentRecord().getValue(1));

        // a move past the unknown cursor counts its rows once the total is known
        CompositeCursor three = new CompositeCursor();
        three.add(batch(0, 2).createCursor(CursorType.readOnly, 0));
        three.add(new PartlyFetchedCursor(batch(2, 3)));
        three.add(batch(5, 3).createCursor(CursorType.readOnly, 0));
        // Global 7 is 2 rows plus 3 rows plus local index 2 of the third batch. Reaching it needs
        // the partial cursor's real count of 3, not the 1 it reported at first.
        assertTrue(three.moveTo(7));
        assertEquals("row7", three.getCurrentRecord().getValue(1));

        CompositeCursor unknownFirst = new CompositeCursor();
        unknownFirst.add(new PartlyFetchedCursor(batch(0, 2)));
        unknownFirst.add(batch(2, 1).createCursor(CursorType.readOnly, 0));
        // The last row is the one row of the second cursor. Its number is built on the partial
        // cursor's reported count of 1 rather than its real 2, so the result is 1 and info is
        // marked unknown.
        unknownFirst.moveLast();
        FetchedRecordCountInfo info = new FetchedRecordCountInfo();
        assertEquals(1, unknownFirst.getCurrentRecordNumber(info));
        assertFalse(info.isTotalRecordsKnown());
    }

    @Test
    public void clonedBatchKeepsItsRows() throws Exception
    {
        RecordBatch rb = batch(10, 2);
        // The deep clone holds equal row values. Changing one cell of the copy is enough to make
        // hasContent report a difference.
        RecordBatch copy = (RecordBatch) rb.clone(true);
        assertEquals(2, copy.getRecordCount());
        assertEquals("row11", copy.getRecord(1).getValue(1));
        assertTrue(copy.hasContent(rb));
        copy.getRecord(0).set(1, "changed");
        assertFalse(copy.hasContent(rb));
    }
}
