/*
 * Maps a chart style among six shared instances, the int codes 10 to 15, and their names. fromInt
 * and fromString return the static instances rather than new objects, so a parsed style can be
 * compared with ==. value() and toString() give back the code and the name, and every name
 * toString() returns is one fromString accepts, so a style survives a round trip through either
 * form.
 */
package com.dranetor.sdk.occa.report.definition;

final class ChartStyle2
{

    public static final int REGULAR_CODE = 10;

    public static final int STACKED_CODE = 11;

    public static final int PERCENTAGE_CODE = 12;

    /**
     * Each with-markers code sits three above its plain style: 10 and 13, 11 and 14, 12 and 15.
     */
    public static final int WITH_MARKERS_CODE = 13;

    public static final int STACKED_WITH_MARKERS_CODE = 14;

    public static final int PERCENTAGE_WITH_MARKERS_CODE = 15;

    public static final ChartStyle2 REGULAR = new ChartStyle2(REGULAR_CODE);

    public static final ChartStyle2 STACKED = new ChartStyle2(STACKED_CODE);

    public static final ChartStyle2 PERCENTAGE = new ChartStyle2(
            PERCENTAGE_CODE);

    public static final ChartStyle2 WITH_MARKERS = new ChartStyle2(
            WITH_MARKERS_CODE);

    public static final ChartStyle2 STACKED_WITH_MARKERS = new ChartStyle2(
            STACKED_WITH_MARKERS_CODE);

    public static final ChartStyle2 PERCENTAGE_WITH_MARKERS = new ChartStyle2(
            PERCENTAGE_WITH_MARKERS_CODE);

    /**
     * The initializer is always replaced by the constructor argument.
     */
    private int code = REGULAR_CODE;

    private ChartStyle2(int c)
    {
        code = c;
    }

    public static final ChartStyle2 fromInt(int c)
    {
        switch (c)
        {
            case REGULAR_CODE:
                return REGULAR;
            case STACKED_CODE:
                return STACKED;
            case PERCENTAGE_CODE:
                return PERCENTAGE;
            case WITH_MARKERS_CODE:
                return WITH_MARKERS;
            case STACKED_WITH_MARKERS_CODE:
                return STACKED_WITH_MARKERS;
            case PERCENTAGE_WITH_MARKERS_CODE:
                return PERCENTAGE_WITH_MARKERS;
            default:
                // Codes outside 10 to 15, such as 9 or 16, have no style and throw.
                throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Tests each name in turn with exact, case-sensitive equals; a null str throws
     * NullPointerException on the first test.
     */
    public static final ChartStyle2 fromString(String str)
    {
        if (str.equals("Regular"))
        {
            return REGULAR;
        }
        if (str.equals("Stacked"))
        {
            return STACKED;
        }
        if (str.equals("Percentage"))
        {
            return PERCENTAGE;
        }
        if (str.equals("WithMarkers"))
        {
            return WITH_MARKERS;
        }
        if (str.equals("StackedWithMarkers"))
        {
            return STACKED_WITH_MARKERS;
        }
        if (str.equals("PercentageWithMarkers"))
        {
            return PERCENTAGE_WITH_MARKERS;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Builds a new String on each call, so compare results with equals, not ==.
     */
    public String toString()
    {
        switch (code)
        {
            case REGULAR_CODE:
                return new String("Regular");
            case STACKED_CODE:
                return new String("Stacked");
            case PERCENTAGE_CODE:
                return new String("Percentage");
            case WITH_MARKERS_CODE:
                return new String("WithMarkers");
            case STACKED_WITH_MARKERS_CODE:
                return new String("StackedWithMarkers");
            case PERCENTAGE_WITH_MARKERS_CODE:
                return new String("PercentageWithMarkers");
            default:
                return null;
        }
    }

    public int value()
    {
        return code;
    }

}
