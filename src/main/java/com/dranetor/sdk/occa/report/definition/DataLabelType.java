/*
 * Represents three data-label choices, none, show label and show value, with codes 0 to 2. The
 * lookup methods return the shared constants, and value and toString give back the code and name
 * they were matched on.
 */
package com.dranetor.sdk.occa.report.definition;

final class DataLabelType
{
    public static final int noneIndex = 0;
    public static final int showLabelIndex = 1;
    public static final int showValueIndex = 2;
    public static final DataLabelType none = new DataLabelType(noneIndex);
    public static final DataLabelType showLabel = new DataLabelType(showLabelIndex);
    public static final DataLabelType showValue = new DataLabelType(showValueIndex);
    private int code = noneIndex;
    private DataLabelType(int _code)
    {
        code = _code;
    }
    /**
     * Returns the shared instance, so fromInt(2) is showValue; codes outside 0 to 2 throw
     * IndexOutOfBoundsException.
     */
    public static final DataLabelType fromInt(int i)
    {
        switch (i)
        {
            case noneIndex: return none;
            case showLabelIndex: return showLabel;
            case showValueIndex: return showValue;
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Exact, case-sensitive match; an unknown name throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static final DataLabelType fromString(String s)
    {
        if(s.equals("None"))
        {
            return none;
        }
        else if(s.equals("ShowLabel"))
        {
            return showLabel;
        }
        else if(s.equals("ShowValue"))
        {
            return showValue;
        }
        else throw new IllegalArgumentException();
    }

    public String toString()
    {
        switch (code)
        {
            case noneIndex: return new String("None");
            case showLabelIndex: return new String("ShowLabel");
            case showValueIndex: return new String("ShowValue");
        }
        return null;
    }

    public int value()
    {
        return code;
    }
}
