/*
 * Represents which pie slice, if any, is drawn detached: none (0), the smallest slice (1) or the
 * largest slice (2). Each value is a single shared constant that fromInt and fromString return,
 * and value and toString give its code and name.
 */
package com.dranetor.sdk.occa.report.definition;

final class PieDetachmentType
{
    public static final int noDetachmentIndex = 0;
    public static final int smallestSliceIndex = 1;
    public static final int largestSliceIndex = 2;
    public static final PieDetachmentType noDetachment = new PieDetachmentType(noDetachmentIndex);
    public static final PieDetachmentType smallestSlice = new PieDetachmentType(smallestSliceIndex);
    public static final PieDetachmentType largestSlice = new PieDetachmentType(largestSliceIndex);
    private int code = noDetachmentIndex;
    private PieDetachmentType(int _code)
    {
        code = _code;
    }
    /**
     * For example fromInt(1) returns smallestSlice; any code outside 0 to 2 throws
     * IndexOutOfBoundsException.
     */
    public static final PieDetachmentType fromInt(int i)
    {
        switch (i)
        {
            case noDetachmentIndex: return noDetachment;
            case smallestSliceIndex: return smallestSlice;
            case largestSliceIndex: return largestSlice;
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Names must match exactly, such as "LargestSlice"; an unknown name throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static final PieDetachmentType fromString(String s)
    {
        if(s.equals("NoDetachment"))
        {
            return noDetachment;
        }
        else if(s.equals("SmallestSlice"))
        {
            return smallestSlice;
        }
        else if(s.equals("LargestSlice"))
        {
            return largestSlice;
        }
        else throw new IllegalArgumentException();
    }

    /**
     * Returns a new String on each call, holding the name that fromString accepts for the same
     * constant.
     */
    public String toString()
    {
        switch (code)
        {
            case noDetachmentIndex: return new String("NoDetachment");
            case smallestSliceIndex: return new String("SmallestSlice");
            case largestSliceIndex: return new String("LargestSlice");
        }
        return null;
    }

    public int value()
    {
        return code;
    }
}
