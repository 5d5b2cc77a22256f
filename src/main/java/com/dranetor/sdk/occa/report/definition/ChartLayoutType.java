/*
 * Models a closed set of six chart layout choices as shared constant instances, each carrying an
 * int code and a name. fromInt and fromString map a stored code or name back to the matching
 * constant, and value and toString map it out again, so a round trip through either form returns
 * the same instance. The three plain layouts take codes 0 to 2 and their faked-3D counterparts
 * take 3 to 5.
 */
package com.dranetor.sdk.occa.report.definition;

final class ChartLayoutType
{
    public static final int sideBySideIndex = 0;
    public static final int stackedIndex = 1;
    public static final int percentIndex = 2;
    public static final int faked3DSideBySideIndex = 3;
    public static final int faked3DStackedIndex = 4;
    public static final int faked3DPercentIndex = 5;
    public static final ChartLayoutType sideBySide = new ChartLayoutType(sideBySideIndex);
    public static final ChartLayoutType stacked = new ChartLayoutType(stackedIndex);
    public static final ChartLayoutType percent = new ChartLayoutType(percentIndex);
    public static final ChartLayoutType faked3DSideBySide = new ChartLayoutType(faked3DSideBySideIndex);
    public static final ChartLayoutType faked3DStacked = new ChartLayoutType(faked3DStackedIndex);
    public static final ChartLayoutType faked3DPercent = new ChartLayoutType(faked3DPercentIndex);
    /**
     * The initializer is always overwritten by the constructor, and every instance is built here
     * with one of the six codes.
     */
    private int code = sideBySideIndex;
    private ChartLayoutType(int _code)
    {
        code = _code;
    }
    /**
     * Returns the shared constant rather than a new object, so fromInt(x.value()) gives back x;
     * any code outside 0 to 5, such as 6 or -1, throws IndexOutOfBoundsException.
     */
    public static final ChartLayoutType fromInt(int i)
    {
        switch (i)
        {
            case sideBySideIndex: return sideBySide;
            case stackedIndex: return stacked;
            case percentIndex: return percent;
            case faked3DSideBySideIndex: return faked3DSideBySide;
            case faked3DStackedIndex: return faked3DStacked;
            case faked3DPercentIndex: return faked3DPercent;
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Matching is exact and case-sensitive, so "stacked" throws IndexOutOfBoundsException like any
     * unknown name, and a null argument throws NullPointerException from the equals call.
     */
    public static final ChartLayoutType fromString(String s)
    {
        if(s.equals("SideBySide"))
        {
            return sideBySide;
        }
        else if(s.equals("Stacked"))
        {
            return stacked;
        }
        else if(s.equals("Percent"))
        {
            return percent;
        }
        else if(s.equals("Faked3DSideBySide"))
        {
            return faked3DSideBySide;
        }
        else if(s.equals("Faked3DStacked"))
        {
            return faked3DStacked;
        }
        else if(s.equals("Faked3DPercent"))
        {
            return faked3DPercent;
        }
        else throw new IndexOutOfBoundsException();
    }

    /**
     * The names here are exactly the ones fromString accepts, so fromString(x.toString()) returns
     * x.
     */
    public String toString()
    {
        switch (code)
        {
            case sideBySideIndex: return new String("SideBySide");
            case stackedIndex: return new String("Stacked");
            case percentIndex: return new String("Percent");
            case faked3DSideBySideIndex: return new String("Faked3DSideBySide");
            case faked3DStackedIndex: return new String("Faked3DStacked");
            case faked3DPercentIndex: return new String("Faked3DPercent");
        }
        return null;
    }

    public int value()
    {
        return code;
    }
}
