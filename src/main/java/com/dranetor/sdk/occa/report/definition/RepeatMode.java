/*
 * Maps a repeat mode among three shared instances, the int codes 40, 41 and 42, and the names
 * "Regular", "Multiple" and "MultipleProportional". fromInt and fromString return those instances,
 * and value() and toString() turn an instance back into the code and name that select it.
 */
package com.dranetor.sdk.occa.report.definition;

final class RepeatMode
{
    public static final int REGULAR_CODE = 40;

    public static final int MULTIPLE_CODE = 41;

    public static final int MULTIPLE_PROPORTIONAL_CODE = 42;

    public static final RepeatMode REGULAR = new RepeatMode(REGULAR_CODE);

    public static final RepeatMode MULTIPLE = new RepeatMode(MULTIPLE_CODE);

    public static final RepeatMode MULTIPLE_PROPORTIONAL = new RepeatMode(
            MULTIPLE_PROPORTIONAL_CODE);

    private int code = REGULAR_CODE;

    private RepeatMode(int c)
    {
        code = c;
    }

    public static final RepeatMode fromInt(int c)
    {
        switch (c)
        {
            case REGULAR_CODE:
                return REGULAR;
            case MULTIPLE_CODE:
                return MULTIPLE;
            case MULTIPLE_PROPORTIONAL_CODE:
                return MULTIPLE_PROPORTIONAL;
            default:
                // Any code outside 40 to 42, such as 43, throws.
                throw new IndexOutOfBoundsException();
        }
    }

    public static final RepeatMode fromString(String str)
    {
        if (str.equals("Regular"))
        {
            return REGULAR;
        }
        if (str.equals("Multiple"))
        {
            return MULTIPLE;
        }
        // "Multiple" is tested first, but equals compares the whole string, so
        // "MultipleProportional" does not match that earlier test and reaches this one.
        if (str.equals("MultipleProportional"))
        {
            return MULTIPLE_PROPORTIONAL;
        }
        // No match throws IndexOutOfBoundsException, not IllegalArgumentException.
        throw new IndexOutOfBoundsException();
    }

    public String toString()
    {
        switch (code)
        {
            case REGULAR_CODE:
                return new String("Regular");
            case MULTIPLE_CODE:
                return new String("Multiple");
            case MULTIPLE_PROPORTIONAL_CODE:
                return new String("MultipleProportional");
            default:
                return null;
        }
    }

    public int value()
    {
        return code;
    }

}
