/*
 * Maps a size level among five shared instances, the int codes 64, 48, 32, 16 and 0, and the names
 * "Min" through "Max". Both factories return the static instances, and toString() gives the name
 * fromString accepts for the same level.
 */
package com.dranetor.sdk.occa.report.definition;

final class SizeLevel
{
    /**
     * Codes fall by 16 as the size grows, from 64 for MIN down to 0 for MAX, so a larger level has
     * a smaller code.
     */
    public static final int MIN_CODE = 64;

    public static final int SMALL_CODE = 48;

    public static final int AVERAGE_CODE = 32;

    public static final int LARGE_CODE = 16;

    public static final int MAX_CODE = 0;

    public static final SizeLevel MIN = new SizeLevel(MIN_CODE);

    public static final SizeLevel SMALL = new SizeLevel(SMALL_CODE);

    public static final SizeLevel AVERAGE = new SizeLevel(AVERAGE_CODE);

    public static final SizeLevel LARGE = new SizeLevel(LARGE_CODE);

    public static final SizeLevel MAX = new SizeLevel(MAX_CODE);

    /**
     * The initializer is always replaced by the constructor argument.
     */
    private int code = MIN_CODE;

    private SizeLevel(int code)
    {
        this.code = code;
    }

    public static final SizeLevel fromInt(int c)
    {
        switch (c)
        {
            case MIN_CODE:
                return MIN;
            case SMALL_CODE:
                return SMALL;
            case AVERAGE_CODE:
                return AVERAGE;
            case LARGE_CODE:
                return LARGE;
            case MAX_CODE:
                return MAX;
            default:
                // Only multiples of 16 from 0 to 64 resolve; 40, for instance, lies between SMALL
                // and AVERAGE and throws instead of rounding to either.
                throw new IndexOutOfBoundsException();
        }
    }

    public static final SizeLevel fromString(String str)
    {
        if (str.equals("Min"))
        {
            return MIN;
        }
        if (str.equals("Small"))
        {
            return SMALL;
        }
        if (str.equals("Average"))
        {
            return AVERAGE;
        }
        if (str.equals("Large"))
        {
            return LARGE;
        }
        if (str.equals("Max"))
        {
            return MAX;
        }
        // Names are matched exactly, so "max" or "MAX" throws; a null str throws
        // NullPointerException on the first test.
        throw new IllegalArgumentException();
    }

    public String toString()
    {
        switch (code)
        {
            case MIN_CODE:
                return new String("Min");
            case SMALL_CODE:
                return new String("Small");
            case AVERAGE_CODE:
                return new String("Average");
            case LARGE_CODE:
                return new String("Large");
            case MAX_CODE:
                return new String("Max");
            default:
                return null;
        }
    }

    public int value()
    {
        return code;
    }

}
