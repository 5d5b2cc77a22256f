package com.dranetor.sdk.occa.report.data;

/**
 * Tells whether a cursor's record count is final. It starts as known, so a cursor that never sets
 * it, such as one over an in-memory batch, counts as known.
 */
public class FetchedRecordCountInfo
{
    private boolean totalRecordsKnown = true;

    public FetchedRecordCountInfo()
    {
    }

    /**
     * A fresh instance answers true until setIsTotalRecordsKnown clears it.
     */
    public boolean isTotalRecordsKnown()
    {
        return totalRecordsKnown;
    }

    public void setIsTotalRecordsKnown(boolean known)
    {
        totalRecordsKnown = known;
    }
}
