package com.dranetor.sdk.occa.report.definition;

import com.dranetor.sdk.occa.report.lib.IClone;

/**
 * A report part ID; it holds no state of its own, so any two IDs have the same content.
 */
public class ReportPartID implements IReportPartID, IClone
{
    public ReportPartID()
    {
    }

    public Object clone(boolean deep)
    {
        ReportPartID result = new ReportPartID();
        copyTo(result, deep);
        return result;
    }

    /**
     * Copies nothing, since the class has no fields. It only checks that the target is a non-null
     * IReportPartID, and throws otherwise.
     */
    public void copyTo(Object target, boolean deep)
    {
        if (target == null)
            throw new NullPointerException();
        else if (!(target instanceof IReportPartID))
            throw new ClassCastException();
    }

    /**
     * With no state to compare, any IReportPartID matches, including this object itself.
     */
    public boolean hasContent(Object other)
    {
        return other instanceof IReportPartID;
    }
}
