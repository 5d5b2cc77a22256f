/*
 * Reads entries by index and fills itself from another record by having that record copy itself
 * deeply into this one.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.ReportSDKVector;

class RecordList extends Record
{

    public Object getRecord(int i)
    {
        return get(i);
    }

    /**
     * The argument must be a ReportSDKVector or the cast throws ClassCastException.
     */
    public void copyFrom(Record that)
    {
        ((ReportSDKVector)that).copyTo(this, true);
    }

    public RecordList()
    {
    }
}
