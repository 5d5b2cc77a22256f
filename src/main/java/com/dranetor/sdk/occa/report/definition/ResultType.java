/*
 * Maps a result type among four shared instances, the int codes -1 to 2, and the names "Invalid",
 * "Percentage", "Amount" and "Custom". The factories hand out the static instances, and value()
 * and toString() return the code and name each was looked up by.
 */
package com.dranetor.sdk.occa.report.definition;

final class ResultType
{
    /**
     * -1 is a real constant here: fromInt(-1) and fromString("Invalid") both return INVALID rather
     * than throwing.
     */
    public static final int INVALID_CODE = -1;

    public static final int PERCENTAGE_CODE = 0;

    public static final int AMOUNT_CODE = 1;

    public static final int CUSTOM_CODE = 2;

    public static final ResultType INVALID = new ResultType(INVALID_CODE);

    public static final ResultType PERCENTAGE = new ResultType(PERCENTAGE_CODE);

    public static final ResultType AMOUNT = new ResultType(AMOUNT_CODE);

    public static final ResultType CUSTOM = new ResultType(CUSTOM_CODE);

    /**
     * Starts at -1, but the constructor always assigns it.
     */
    private int code = INVALID_CODE;

    private ResultType(int c)
    {
        code = c;
    }

    public static final ResultType fromInt(int c)
    {
        switch (c)
        {
            case INVALID_CODE:
                return INVALID;
            case PERCENTAGE_CODE:
                return PERCENTAGE;
            case AMOUNT_CODE:
                return AMOUNT;
            case CUSTOM_CODE:
                return CUSTOM;
            default:
                // Any code outside -1 to 2, such as 3, throws.
                throw new IndexOutOfBoundsException();
        }
    }

    public static final ResultType fromString(String str)
    {
        if (str.equals("Invalid"))
        {
            return INVALID;
        }
        if (str.equals("Percentage"))
        {
            return PERCENTAGE;
        }
        if (str.equals("Amount"))
        {
            return AMOUNT;
        }
        if (str.equals("Custom"))
        {
            return CUSTOM;
        }
        // Unknown names throw IllegalArgumentException, unlike the IndexOutOfBoundsException
        // fromInt throws for unknown codes.
        throw new IllegalArgumentException();
    }

    public String toString()
    {
        switch (code)
        {
            case INVALID_CODE:
                return new String("Invalid");
            case PERCENTAGE_CODE:
                return new String("Percentage");
            case AMOUNT_CODE:
                return new String("Amount");
            case CUSTOM_CODE:
                return new String("Custom");
            default:
                return null;
        }
    }

    public int value()
    {
        return code;
    }

}
