/*
 * Enumeration of three constants, each holding an int code that value() returns. from_int maps
 * codes 0 to 2 back to the shared instances, and from_string accepts exactly the names toString
 * produces. Any other code or name throws IndexOutOfBoundsException, and from_string throws
 * NullPointerException on null. The constructor is private, so only the three constants exist and
 * they can be compared with ==.
 */
package com.dranetor.sdk.occa.report.data;

public final class UnspecifiedValuesType
{

    public static final int _mergeValues = 0;
    public static final int _discardValues = 1;
    public static final int _separateValues = 2;
    public static final UnspecifiedValuesType mergeValues = new UnspecifiedValuesType(0);
    public static final UnspecifiedValuesType discardValues = new UnspecifiedValuesType(1);
    public static final UnspecifiedValuesType separateValues = new UnspecifiedValuesType(2);
    private int code = 0;

    public int value()
    {
        return code;
    }

    public static final UnspecifiedValuesType from_int(int i)
    {
        switch(i)
        {
        case 0:
            return mergeValues;

        case 1:
            return discardValues;

        case 2:
            return separateValues;
        }
        throw new IndexOutOfBoundsException();
    }

    public static final UnspecifiedValuesType from_string(String s)
    {
        if(s.equals("MergeValues"))
            return mergeValues;
        if(s.equals("DiscardValues"))
            return discardValues;
        if(s.equals("SeperateValues"))
            return separateValues;
        else
            throw new IndexOutOfBoundsException();
    }

    public String toString()
    {
        switch(code)
        {
        case 0:
            return "MergeValues";

        case 1:
            return "DiscardValues";

        case 2:
            return "SeperateValues";
        }
        return null;
    }

    private UnspecifiedValuesType(int i)
    {
        code = i;
    }
}
