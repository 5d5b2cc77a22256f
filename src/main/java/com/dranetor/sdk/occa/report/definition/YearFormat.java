package com.dranetor.sdk.occa.report.definition;

/**
    *  YearFormat enumeration to indicate how the year of the date will be formatted.
    *  ShortYear - Year is presented using the last two decimal digits.
    *  LongYear - Year is presented using all decimal digits.
    *  NoYear - Year is not presented.
    * 
 */
public final class YearFormat
{
    /**
     * Codes 0 to 2 are the values stored and read by from_int; they must stay stable.
     */
    public static final int _shortYear = 0;
    public static final int _longYear = 1;
    public static final int _noYear = 2;

    /**
     *  Corresponds to the ShortYear property in the IDateTimeFieldFormat interface
     */
    public static final YearFormat shortYear = new YearFormat(_shortYear);
    /**
     *  Corresponds to the LongYear property in the IDateTimeFieldFormat interface
     */
    public static final YearFormat longYear = new YearFormat(_longYear);
    /**
     *  Corresponds to the NoYear property in the IDateTimeFieldFormat interface
     */
    public static final YearFormat noYear = new YearFormat(_noYear);

    private int code = _shortYear;

    private YearFormat(int code)
    {
        this.code = code;
    }

    public static final YearFormat from_int(int value)
    {
        switch(value)
        {
            case _shortYear:
                return shortYear;

            case _longYear:
                return longYear;

            case _noYear:
                return noYear;

            default:
                throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Unlike most of the string lookups here, an unknown name throws IndexOutOfBoundsException
     * rather than IllegalArgumentException.
     */
    public static final YearFormat from_string(String value)
    {
        if (value.equals("ShortYear"))
        {
            return shortYear;
        }
        else if (value.equals("LongYear"))
        {
            return longYear;
        }
        else if (value.equals("NoYear"))
        {
            return noYear;
        }
        else
        {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * The returned names are the ones from_string accepts, so a value written with toString reads
     * back.
     */
    public String toString()
    {
        switch(code)
        {
            case _shortYear:
                return "ShortYear";

            case _longYear:
                return "LongYear";

            case _noYear:
                return "NoYear";

            default:
                return null;
        }
    }

    public int value()
    {
        return code;
    }
}
