/*
 * Maps an axis mode between two shared instances, the int codes 90 and 91, and the names "Regular"
 * and "DualAxis". The factories return the static instances, so == comparisons hold, and
 * toString() yields the exact strings fromString accepts.
 */
package com.dranetor.sdk.occa.report.definition;

final class AxisMode
{
    public static final int REGULAR_CODE = 90;

    public static final int DUAL_AXIS_CODE = 91;

    public static final AxisMode REGULAR = new AxisMode(REGULAR_CODE);

    public static final AxisMode DUAL_AXIS = new AxisMode(DUAL_AXIS_CODE);

    private int code = REGULAR_CODE;

    private AxisMode(int c)
    {
        code = c;
    }

    public static final AxisMode fromInt(int c)
    {
        switch (c)
        {
            case REGULAR_CODE:
                return REGULAR;
            case DUAL_AXIS_CODE:
                return DUAL_AXIS;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    public static final AxisMode fromString(String str)
    {
        if (str.equals("Regular"))
        {
            return REGULAR;
        }
        if (str.equals("DualAxis"))
        {
            return DUAL_AXIS;
        }
        // An unmatched name throws IndexOutOfBoundsException, the same type fromInt throws for a
        // bad code.
        throw new IndexOutOfBoundsException();
    }

    public String toString()
    {
        switch (code)
        {
            case REGULAR_CODE:
                return new String("Regular");
            case DUAL_AXIS_CODE:
                return new String("DualAxis");
            default:
                return null;
        }
    }

    public int value()
    {
        return code;
    }

}
