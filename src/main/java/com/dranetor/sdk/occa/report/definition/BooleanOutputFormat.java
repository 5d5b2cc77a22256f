/*
 * Enumeration of the five ways a boolean value can be printed, each with an int code from 0 to 4
 * and an XML name. from_int and from_string return the shared static instances, and the
 * constructor is private, so two values can be compared with ==.
 */
package com.dranetor.sdk.occa.report.definition;

public final class BooleanOutputFormat
{
    /**
     * These int constants match each instance's value(), which lets callers switch on value().
     */
    public static final int _trueOrFalse = 0;
    public static final int _TOrF = 1;
    public static final int _yesOrNo = 2;
    public static final int _YOrN = 3;
    public static final int _oneOrZero = 4;
    public static final BooleanOutputFormat trueOrFalse = new BooleanOutputFormat(0);
    public static final BooleanOutputFormat TOrF = new BooleanOutputFormat(1);
    public static final BooleanOutputFormat yesOrNo = new BooleanOutputFormat(2);
    public static final BooleanOutputFormat YOrN = new BooleanOutputFormat(3);
    public static final BooleanOutputFormat oneOrZero = new BooleanOutputFormat(4);

    private BooleanOutputFormat(int code)
    {
        this.code = 0;
        this.code = code;
    }

    /**
     * Codes outside 0 to 4 throw IndexOutOfBoundsException.
     */
    public static final BooleanOutputFormat from_int(int fieldValue)
    {
        switch(fieldValue)
        {
        case 0: 
            return trueOrFalse;

        case 1: 
            return TOrF;

        case 2: 
            return yesOrNo;

        case 3: 
            return YOrN;

        case 4: 
            return oneOrZero;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * The XML names begin with a capital letter, for example "TrueOrFalse" for trueOrFalse;
     * matching is case-sensitive. Unknown text throws IndexOutOfBoundsException here, not the
     * IllegalArgumentException that the formula-type parsers throw.
     */
    public static final BooleanOutputFormat from_string(String s)
    {
        if(s.equals("TrueOrFalse"))
            return trueOrFalse;
        if(s.equals("TOrF"))
            return TOrF;
        if(s.equals("YesOrNo"))
            return yesOrNo;
        if(s.equals("YOrN"))
            return YOrN;
        if(s.equals("OneOrZero"))
            return oneOrZero;
        else
            throw new IndexOutOfBoundsException();
    }

    /**
     * Inverse of from_string, so for each of the five names toString(from_string(s)) gives back s;
     * the null branch is never reached because only the five instances exist.
     */
    public String toString()
    {
        switch(code)
        {
        case 0: 
            return "TrueOrFalse";

        case 1: 
            return "TOrF";

        case 2: 
            return "YesOrNo";

        case 3: 
            return "YOrN";

        case 4: 
            return "OneOrZero";
        }
        return null;
    }

    public int value()
    {
        return code;
    }

    private int code;
}
