/*
 * Maps an automatic-or-manual choice between two shared instances, the int codes 0 and 1, and the
 * names "Automatic" and "Manual". fromInt and fromString hand back those static instances, so
 * callers can compare them with ==, and value() and toString() give back the same code and name.
 */
package com.dranetor.sdk.occa.report.definition;

final class AutoManualMode
{
    public static final int AUTOMATIC_CODE = 0;

    public static final int MANUAL_CODE = 1;

    public static final AutoManualMode AUTOMATIC = new AutoManualMode(
            AUTOMATIC_CODE);

    public static final AutoManualMode MANUAL = new AutoManualMode(MANUAL_CODE);

    private int code = AUTOMATIC_CODE;

    private AutoManualMode(int c)
    {
        code = c;
    }

    public static final AutoManualMode fromInt(int c)
    {
        switch (c)
        {
            case AUTOMATIC_CODE:
                return AUTOMATIC;
            case MANUAL_CODE:
                return MANUAL;
            default:
                // Any code other than 0 or 1, such as 2 or -1, throws.
                throw new IndexOutOfBoundsException();
        }
    }

    public static final AutoManualMode fromString(String str)
    {
        if (str.equals("Automatic"))
        {
            return AUTOMATIC;
        }
        if (str.equals("Manual"))
        {
            return MANUAL;
        }
        // Names must match exactly and in case, so "manual" throws; a null str throws
        // NullPointerException from equals.
        throw new IllegalArgumentException();
    }

    public String toString()
    {
        switch (code)
        {
            case AUTOMATIC_CODE:
                return new String("Automatic");
            case MANUAL_CODE:
                return new String("Manual");
            default:
                return null;
        }
    }

    public int value()
    {
        return code;
    }

}
