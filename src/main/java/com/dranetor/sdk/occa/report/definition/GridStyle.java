/*
 * Maps a grid style among three shared instances, the int codes 60, 61 and 62, and the names
 * "Regular", "WithSides" and "Honeycomb". Both factories return the static instances, and the name
 * from toString() is the one fromString expects for the same style.
 */
package com.dranetor.sdk.occa.report.definition;

final class GridStyle
{
    public static final int REGULAR_CODE = 60;

    public static final int WITH_SIDES_CODE = 61;

    public static final int HONEYCOMB_CODE = 62;

    public static final GridStyle REGULAR = new GridStyle(REGULAR_CODE);

    public static final GridStyle WITH_SIDES = new GridStyle(WITH_SIDES_CODE);

    public static final GridStyle HONEYCOMB = new GridStyle(HONEYCOMB_CODE);

    private int code = REGULAR_CODE;

    private GridStyle(int c)
    {
        code = c;
    }

    public static final GridStyle fromInt(int c)
    {
        switch (c)
        {
            case REGULAR_CODE:
                return REGULAR;
            case WITH_SIDES_CODE:
                return WITH_SIDES;
            case HONEYCOMB_CODE:
                return HONEYCOMB;
            default:
                // Only 60, 61 and 62 resolve; any other code, such as 63, throws.
                throw new IndexOutOfBoundsException();
        }
    }

    public static final GridStyle fromString(String str)
    {
        if (str.equals("Regular"))
        {
            return REGULAR;
        }
        if (str.equals("WithSides"))
        {
            return WITH_SIDES;
        }
        if (str.equals("Honeycomb"))
        {
            return HONEYCOMB;
        }
        // Unknown or differently cased names, such as "honeycomb", throw
        // IndexOutOfBoundsException.
        throw new IndexOutOfBoundsException();
    }

    public String toString()
    {
        switch (code)
        {
            case REGULAR_CODE:
                return new String("Regular");
            case WITH_SIDES_CODE:
                return new String("WithSides");
            case HONEYCOMB_CODE:
                return new String("Honeycomb");
            default:
                return null;
        }
    }

    public int value()
    {
        return code;
    }

}
