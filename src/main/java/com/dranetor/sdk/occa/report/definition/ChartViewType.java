/*
 * Models sixteen chart view presets as shared constant instances with int codes 1 to 16 and
 * matching names. fromInt and fromString look up a constant from a stored code or name, and value
 * and toString give the code and name back. Both directions use the same table, so a constant
 * survives a round trip through either form.
 */
package com.dranetor.sdk.occa.report.definition;

final class ChartViewType
{
    /**
     * Codes start at 1, so 0 is not a valid view code and fromInt(0) throws.
     */
    public static final int standardIndex = 1;
    public static final int tallViewIndex = 2;
    public static final int topViewIndex = 3;
    public static final int distortedViewIndex = 4;
    public static final int shortViewIndex = 5;
    public static final int groupEyeViewIndex = 6;
    public static final int groupEmphasisViewIndex = 7;
    public static final int fewSeriesViewIndex = 8;
    public static final int fewGroupsViewIndex = 9;
    public static final int distortedStdViewIndex = 10;
    public static final int thickGroupsViewIndex = 11;
    public static final int shorterViewIndex = 12;
    public static final int thickSeriesViewIndex = 13;
    public static final int thickStdViewIndex = 14;
    public static final int birdsEyeViewIndex = 15;
    /**
     * maxView is an ordinary member with its own code 16, accepted by fromInt, fromString and
     * toString like the others, not a count left out of lookups.
     */
    public static final int maxViewIndex = 16;
    public static final ChartViewType standard = new ChartViewType(standardIndex);
    public static final ChartViewType tallView = new ChartViewType(tallViewIndex);
    public static final ChartViewType topView = new ChartViewType(topViewIndex);
    public static final ChartViewType distortedView = new ChartViewType(distortedViewIndex);
    public static final ChartViewType shortView = new ChartViewType(shortViewIndex);
    public static final ChartViewType groupEyeView = new ChartViewType(groupEyeViewIndex);
    public static final ChartViewType groupEmphasisView = new ChartViewType(groupEmphasisViewIndex);
    public static final ChartViewType fewSeriesView = new ChartViewType(fewSeriesViewIndex);
    public static final ChartViewType fewGroupsView = new ChartViewType(fewGroupsViewIndex);
    public static final ChartViewType distortedStdView = new ChartViewType(distortedStdViewIndex);
    public static final ChartViewType thickGroupsView = new ChartViewType(thickGroupsViewIndex);
    public static final ChartViewType shorterView = new ChartViewType(shorterViewIndex);
    public static final ChartViewType thickSeriesView = new ChartViewType(thickSeriesViewIndex);
    public static final ChartViewType thickStdView = new ChartViewType(thickStdViewIndex);
    public static final ChartViewType birdsEyeView = new ChartViewType(birdsEyeViewIndex);
    public static final ChartViewType maxView = new ChartViewType(maxViewIndex);
    /**
     * The standardIndex default is replaced in the constructor, and because the constructor is
     * private only the sixteen constants above create instances.
     */
    private int code = standardIndex;
    /**
     * Private so that the constants declared above are the only instances, which lets both lookups
     * hand back shared objects.
     */
    private ChartViewType(int _code)
    {
        code = _code;
    }
    /**
     * Maps a code to its shared constant; for example fromInt(15) returns birdsEyeView, while
     * fromInt(17) or fromInt(0) throws IndexOutOfBoundsException.
     */
    public static final ChartViewType fromInt(int i)
    {
        switch (i)
        {
            case standardIndex: return standard;
            case tallViewIndex: return tallView;
            case topViewIndex: return topView;
            case distortedViewIndex: return distortedView;
            case shortViewIndex: return shortView;
            case groupEyeViewIndex: return groupEyeView;
            case groupEmphasisViewIndex: return groupEmphasisView;
            case fewSeriesViewIndex: return fewSeriesView;
            case fewGroupsViewIndex: return fewGroupsView;
            case distortedStdViewIndex: return distortedStdView;
            case thickGroupsViewIndex: return thickGroupsView;
            case shorterViewIndex: return shorterView;
            case thickSeriesViewIndex: return thickSeriesView;
            case thickStdViewIndex: return thickStdView;
            case birdsEyeViewIndex: return birdsEyeView;
            case maxViewIndex: return maxView;
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Compares names in declaration order with exact, case-sensitive equals. An unknown name
     * throws IllegalArgumentException, a different exception type from the one fromInt throws for
     * a bad code, so callers catching failures must handle both; a null name throws
     * NullPointerException.
     */
    public static final ChartViewType fromString(String s)
    {
        if(s.equals("Standard"))
        {
            return standard;
        }
        else if(s.equals("TallView"))
        {
            return tallView;
        }
        else if(s.equals("TopView"))
        {
            return topView;
        }
        else if(s.equals("DistortedView"))
        {
            return distortedView;
        }
        else if(s.equals("ShortView"))
        {
            return shortView;
        }
        else if(s.equals("GroupEyeView"))
        {
            return groupEyeView;
        }
        else if(s.equals("GroupEmphasisView"))
        {
            return groupEmphasisView;
        }
        else if(s.equals("FewSeriesView"))
        {
            return fewSeriesView;
        }
        else if(s.equals("FewGroupsView"))
        {
            return fewGroupsView;
        }
        else if(s.equals("DistortedStdView"))
        {
            return distortedStdView;
        }
        else if(s.equals("ThickGroupsView"))
        {
            return thickGroupsView;
        }
        else if(s.equals("ShorterView"))
        {
            return shorterView;
        }
        else if(s.equals("ThickSeriesView"))
        {
            return thickSeriesView;
        }
        else if(s.equals("ThickStdView"))
        {
            return thickStdView;
        }
        else if(s.equals("BirdsEyeView"))
        {
            return birdsEyeView;
        }
        else if(s.equals("MaxView"))
        {
            return maxView;
        }
        else throw new IllegalArgumentException();
    }

    /**
     * Returns a fresh String on each call, so compare results with equals rather than ==; the
     * names are exactly those fromString accepts.
     */
    public String toString()
    {
        switch (code)
        {
            case standardIndex: return new String("Standard");
            case tallViewIndex: return new String("TallView");
            case topViewIndex: return new String("TopView");
            case distortedViewIndex: return new String("DistortedView");
            case shortViewIndex: return new String("ShortView");
            case groupEyeViewIndex: return new String("GroupEyeView");
            case groupEmphasisViewIndex: return new String("GroupEmphasisView");
            case fewSeriesViewIndex: return new String("FewSeriesView");
            case fewGroupsViewIndex: return new String("FewGroupsView");
            case distortedStdViewIndex: return new String("DistortedStdView");
            case thickGroupsViewIndex: return new String("ThickGroupsView");
            case shorterViewIndex: return new String("ShorterView");
            case thickSeriesViewIndex: return new String("ThickSeriesView");
            case thickStdViewIndex: return new String("ThickStdView");
            case birdsEyeViewIndex: return new String("BirdsEyeView");
            case maxViewIndex: return new String("MaxView");
        }
        // Reached only for a code outside 1 to 16, which the constants built in this class never
        // carry.
        return null;
    }

    /**
     * This is the code fromInt expects, so fromInt(v.value()) returns v for every constant.
     */
    public int value()
    {
        return code;
    }
}
