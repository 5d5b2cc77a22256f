/*
 * Defines the sort directions as a closed set of shared instances with codes 0, 1 and 4 to 7. Sort
 * keeps one of them, compares them with !=, writes the name with writeEnumElement and reads it
 * back through from_string. The int/instance/name round trips work the same way as in
 * SelectionOperation.
 */
package com.dranetor.sdk.occa.report.data;

public final class SortDirection
{
    /**
     * The codes have a gap: 2 and 3 belong to no direction, so any table or switch keyed by these
     * codes must not assume a contiguous range.
     */
    public static final int _ascendingOrder = 0;
    public static final int _descendingOrder = 1;
    public static final int _topNOrder = 4;
    public static final int _bottomNOrder = 5;
    public static final int _topNPercentage = 6;
    public static final int _bottomNPercentage = 7;

    public static final SortDirection ascendingOrder = new SortDirection(0);
    public static final SortDirection descendingOrder = new SortDirection(1);
    public static final SortDirection topNOrder = new SortDirection(4);
    public static final SortDirection bottomNOrder = new SortDirection(5);
    public static final SortDirection topNPercentage = new SortDirection(6);
    public static final SortDirection bottomNPercentage = new SortDirection(7);

    private int code = 0;

    private SortDirection(int code)
    {
        this.code = code;
    }

    /**
     * Only 0, 1, 4, 5, 6 and 7 map to an instance. from_int(2), from_int(3) or any other code
     * throws.
     */
    public static final SortDirection from_int(int i)
    {
        switch(i)
        {
            case 0: return ascendingOrder;
            case 1: return descendingOrder;
            case 4: return topNOrder;
            case 5: return bottomNOrder;
            case 6: return topNPercentage;
            case 7: return bottomNPercentage;

        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Case-sensitive exact match. Sort.readElement passes the Direction element text here, so
     * unrecognized text throws IndexOutOfBoundsException while reading.
     */
    public static final SortDirection from_string(String s)
    {
        if(s.equals("AscendingOrder"))
        {
            return ascendingOrder;
        }
        if(s.equals("DescendingOrder"))
        {
            return descendingOrder;
        }
        if(s.equals("TopNOrder"))
        {
            return topNOrder;
        }
        if(s.equals("BottomNOrder"))
        {
            return bottomNOrder;
        }
        if(s.equals("TopNPercentage"))
        {
            return topNPercentage;
        }
        if(s.equals("BottomNPercentage"))
        {
            return bottomNPercentage;
        }

        throw new IndexOutOfBoundsException();
    }

    public String toString()
    {
        switch(code)
        {
            case 0: return "AscendingOrder";
            case 1: return "DescendingOrder";
            case 4: return "TopNOrder";
            case 5: return "BottomNOrder";
            case 6: return "TopNPercentage";
            case 7: return "BottomNPercentage";

        }
        // Unreachable for the six instances, because each of their codes has a case.
        return null;
    }

    public int value()
    {
        return code;
    }

}
