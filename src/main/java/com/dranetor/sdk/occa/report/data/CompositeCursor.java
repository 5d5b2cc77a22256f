/*
 * Presents a list of child ICursor objects as one cursor whose records run through the first
 * child, then the second, and so on. The list is the ReportSDKVector this class extends.
 * activeIndex and activeCursor mark which child holds the current position, and activateCursor is
 * the one place that sets both together. The movement methods walk the children in order, skipping
 * any child that is EOF right after moveFirst or moveLast. Record numbers and counts are found by
 * summing child counts, and adding or deleting records is not supported.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.ReportSDKException;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;

/**
 * A cursor that chains several ICursor objects into one sequence of records.
 *
 */
public class CompositeCursor extends ReportSDKVector implements ICursor
{
    /**
     * Index of the child holding the current position, or -1 when none does; it starts at 0, so
     * getCurrentRecord and moveNext use the first child before any move call.
     */
    private int activeIndex = 0;
    /**
     * Cached child at activeIndex, null when no child is active; isEOF reads only this field, so
     * it reports true whenever this is null.
     */
    private ICursor activeCursor = null;
    
    /**
     * Copy constructor for a CompositeCursor
     * @param cc
     */
    public CompositeCursor(CompositeCursor cc)
    {
        // Only the list content comes from cc, through its copyTo with deep set to true; this line
        // itself sets neither activeIndex nor activeCursor.
        cc.copyTo(this, true);
    }
    
    public CompositeCursor()
    {
    }

    /* (non-Javadoc)
     * @see ICursor#addNew()
     */
    public void addNew()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Activate the ICursor at index idx occurring in this CompositeCursor
     * Set activeCursor and activeIndex
     * 
     * @param idx
     * @return true if a cursor could be activated at index idx
     */
    private boolean activateCursor(int idx)
    {
        int size = size();
        
        // Fast path: when idx is already active the cached child is kept, so its position is
        // untouched; otherwise the cache is dropped first, so a failed call leaves no active
        // child.
        if (activeIndex == idx && activeCursor != null)
            return true;
        else
            activeCursor = null;
        
        // An out-of-range idx leaves activeIndex at -1 and activeCursor null; moveNext, moveFirst
        // and moveLast rely on this to stop after the last or first child.
        activeIndex = -1;
        if (idx < 0 || size <= idx)
            return false;
        
        activeCursor = (ICursor) get(idx);
        activeIndex = idx;
        
        // A null list entry is replaced by a NullCursor, so a true result always comes with a
        // non-null activeCursor.
        if (activeCursor == null)
            activeCursor = new NullCursor();
        
        return true;
    }

    
    /* (non-Javadoc)
     * @see ICursor#delete()
     */
    public void delete()
    {
        throw new UnsupportedOperationException();
    }

    
    /**
     * @return activeIndex
     */
    public int getActiveCursorIndex()
    {
       return activeIndex;
    }

    
    /* (non-Javadoc)
     * @see ICursor#getCurrentRecord()
     */
    public Record getCurrentRecord() throws ReportSDKException
    {
        // With no active child, for example after moveNext ran past the last child, activateCursor
        // fails and a NullPointerException is thrown.
        if (!activateCursor(activeIndex))
            throw new NullPointerException();
        
        return activeCursor.getCurrentRecord();
    }

    
    /* (non-Javadoc)
     * @see ICursor#getCurrentRecordNumber()
     */
    public int getCurrentRecordNumber() throws ReportSDKException
    {
        return getCurrentRecordNumber( new FetchedRecordCountInfo());
    }
    
    
    /* (non-Javadoc)
     * @see ICursor#getCurrentRecordNumber()
     */
    public int getCurrentRecordNumber(FetchedRecordCountInfo fetchRecord) throws ReportSDKException
    {
        // Set to 0 when any child before the active one cannot report its total, which flags the
        // result as not known; the active child's own count is not checked.
        int previousTotalRecords=1;
        int size = size();
        if (activeIndex < 0 || activeIndex >= size)
            return 0;

        int totalRecords = 0;
        ICursor activeCursor = null;
        
        // Sums the counts of every child before the active one, then adds the active child's own
        // record number; with children of 3 and 5 records, active index 1 and child record number
        // 2, the result is 3 + 2 = 5.
        for (int i = 0; i < activeIndex; i++)
        {
            activeCursor = (ICursor)get(i);
            if (activeCursor != null)
            {
                FetchedRecordCountInfo fetchRecordCount = new FetchedRecordCountInfo();
                int tempRecord = activeCursor.getRecordCount(fetchRecordCount);
                if(fetchRecordCount.isTotalRecordsKnown() == false)
                {
                    previousTotalRecords = 0 ;
                }
                totalRecords += tempRecord; 
            }
        }
        // Now activateCursor on activeIndex, and get the current recordNumber
        if (activateCursor(activeIndex))
        {
            // Reads the entry straight from the list, so a null entry adds nothing here even
            // though activateCursor substituted a NullCursor.
            activeCursor = (ICursor)get(activeIndex);
            if (activeCursor != null)
                totalRecords += activeCursor.getCurrentRecordNumber(); 
        }
        
        fetchRecord.setIsTotalRecordsKnown(previousTotalRecords == 1);
        return totalRecords;
    }

    /* (non-Javadoc)
     * @see ICursor#getIsTotalRecordKnown()
     */
    public boolean getIsTotalRecordKnown() throws ReportSDKException
    {
        boolean recordCountKnown=true;

            int size = size();

            ICursor activeCursor = null;

            // Stops at the first non-null child whose total is unknown; null entries are skipped,
            // and an empty list gives true.
            for (int i = 0; i < size; i++)
            {
                activeCursor = (ICursor)get(i);
                if (activeCursor != null)
                {
                    if(!activeCursor.getIsTotalRecordKnown())
                    {
                        recordCountKnown = false;
                        break;
                    }
                }
            }
        return recordCountKnown;
    }

    
    /* (non-Javadoc)
     * @see ICursor#getRecordCount()
     */
    public int getRecordCount(FetchedRecordCountInfo recordCountInfo) throws ReportSDKException
    {
        boolean recordCountsKnown = true;

        int size = size();
        
        int totalRecords = 0;
        
        for (int i = 0; i < size; i++)
        {
            ICursor activeCursor = (ICursor) get(i);


            // A fresh info object per child; for a null entry no child fills it, so that entry's
            // known flag is whatever the new object holds.
            FetchedRecordCountInfo countInfo = new FetchedRecordCountInfo();

            int partialRecords = 0;
            if (activeCursor != null)
            {
                partialRecords = activeCursor.getRecordCount(countInfo);
            }
            if (!countInfo.isTotalRecordsKnown())
            {
                recordCountsKnown = false;
            }
             
            totalRecords += partialRecords;
        }

        recordCountInfo.setIsTotalRecordsKnown(recordCountsKnown);

        return totalRecords;
    }

    
    /* (non-Javadoc)
     * @see ICursor#isEOF()
     */
    public boolean isEOF() throws ReportSDKException
    {
        if (activeCursor != null)
            return activeCursor.isEOF();
        
        return true;
    }
    
    
    /* (non-Javadoc)
     * @see ICursor#moveFirst()
     */
    public void moveFirst() throws ReportSDKException
    {
        int idx = -1;
        int size = size();

        // idx starts at -1 so the pre-increment tries child 0 first; the loop ends at the first
        // child not EOF after moveFirst, and if every child is empty, activateCursor(size) fails
        // and no child stays active.
        while (activateCursor(++idx))
        {
            activeCursor.moveFirst();
            
            if (!isEOF() || idx >= size)
                return;
        }
    }
    
    
    /* (non-Javadoc)
     * @see ICursor#moveLast()
     */
    public void moveLast() throws ReportSDKException
    {
        int idx = size();

        // Mirror of moveFirst: tries children from size-1 downward and settles on the last one
        // that still has records after moveLast.
        while (activateCursor(--idx))
        {
            activeCursor.moveLast();
            
            if (!isEOF() || idx < 0)
                break;
        }
    }

    
    /* (non-Javadoc)
     * @see ICursor#moveNext()
     */
    public boolean moveNext() throws ReportSDKException
    {
        if (!activateCursor(activeIndex))
            return false;
        
        // Stays inside the active child while it can advance; only when it is exhausted does the
        // loop step on to later children.
        boolean moved = activeCursor.moveNext();
        if (moved)
            return true;
        
        moved = true;

        // Each step activates the next child and moves to its first record, skipping children that
        // are EOF even then; past the last child activateCursor fails, clearing the position, and
        // false is returned.
        for (;;)
        {
            if (!activateCursor(activeIndex + 1))
                return false;
            
            activeCursor.moveFirst();
            if (!isEOF())
                break;
        }
        
        return moved;
    }
    
    
    /* (non-Javadoc)
     * @see ICursor#movePrevious()
     */
    public boolean movePrevious() throws ReportSDKException
    {
        if (!activateCursor(activeIndex))
            return false;

        boolean moved = activeCursor.movePrevious();
        // At the first child there is nothing earlier to step into, so the child's own result is
        // returned as is.
        if (moved || activeIndex <= 0)
            return moved;
        
        moved = true;
        
        // Steps back one child at a time and moves to its last record, skipping children that are
        // EOF there.
        for (;;)
        {
            if (!activateCursor(activeIndex - 1))
                return false;
            
            activeCursor.moveLast();
            if (!isEOF())
                break;
        }
        
        return moved;
    }
    
    
    /* (non-Javadoc)
     * @see ICursor#moveTo(int)
     */
    public boolean moveTo(int idx) throws ReportSDKException
    {
        if (idx < 0)
            return false;

        int size = size();

        int totalRecords = 0;
        int partialRecords = 0;
        int tempTotal = 0;

        int index = -1;
        boolean found=false;
        ICursor activeCursor = null;
        
        // Finds the child holding idx by running totals; with children of 3 and 5 records and idx
        // 4, the total after child 0 is 3, not above 4, and after child 1 it is 8, so child 1 is
        // moved to 4 - 3 = 1.
        for (int i = 0; i < size; i++)
        {
            activeCursor = (ICursor) get(i);
            
            FetchedRecordCountInfo countInfo = new FetchedRecordCountInfo();
            partialRecords = 0;
            if (activeCursor != null)
            {
                partialRecords = activeCursor.getRecordCount(countInfo);
            }
            tempTotal = totalRecords;
            totalRecords += partialRecords;

            if (idx < totalRecords)
            {
                index = i;
                activeCursor.moveTo(idx - tempTotal);
                found=true;
                break;
            }
            
            // For a child whose total is not yet known, try the move directly. It is accepted only
            // if the child then reports the requested number; otherwise its count is read again,
            // replacing the count read before, and the scan continues.
            if (activeCursor != null && !countInfo.isTotalRecordsKnown())
            {
                            
                // The record count of this cursor is not known yet,
                // so try to move to the record directly
                int temp = idx - tempTotal;
                activeCursor.moveTo(temp);
                
                    
                if (temp == activeCursor.getCurrentRecordNumber())
                {
                    index = i;
                    totalRecords = temp;
                    found =true;
                    break;
                }
 
                partialRecords = activeCursor.getRecordCount(countInfo );
                totalRecords = tempTotal + partialRecords;
                
                
            }
        }
        
        if (!found)
        {
            // The local activeCursor shadows the field, so this. is needed to clear the shared
            // state when idx lies past all children.
            this.activeCursor = null;
            activeIndex = -1;
            return false;
        }
        
        // The chosen child was already positioned by its own moveTo; this call only records it as
        // the active child.
        activateCursor(index);

        return true;
    }

    
    /**
     * Add a new ICursor to CompositeCursor
     */
    public boolean add(Object o)
    {
        // Only non-null ICursor values enter the list through either add method, which the cursor
        // code needs since it casts every entry to ICursor.
        if (o == null)
            throw new NullPointerException();
        
        if (!(o instanceof ICursor))
            throw new ClassCastException();
        
        return super.add(o);
    }
    

    /**
     * @see ReportSDKVector#add(int, Object)
     */
    public void add(int idx, Object o)
    {
        if (o == null)
            throw new NullPointerException();

        if (!(o instanceof ICursor))
            throw new ClassCastException();

        super.add(idx, o);
    }
}
