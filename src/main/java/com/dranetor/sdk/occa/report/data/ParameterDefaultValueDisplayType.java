package com.dranetor.sdk.occa.report.data;

/**
 * How a parameter's default values are shown in a prompt; a parameter shows description and value
 * unless told otherwise.
 */
public final class ParameterDefaultValueDisplayType
{
    public static final int _displayDescriptionAndValue = 0;

    public static final ParameterDefaultValueDisplayType displayDescriptionAndValue = new ParameterDefaultValueDisplayType(_displayDescriptionAndValue);

    private int code = 0;

    private ParameterDefaultValueDisplayType(int code)
    {
        this.code = code;
    }

    /**
     * Only code 0 is known; any other code throws IndexOutOfBoundsException.
     */
    public static final ParameterDefaultValueDisplayType from_int(int i)
    {
        if (i == _displayDescriptionAndValue)
            return displayDescriptionAndValue;
        throw new IndexOutOfBoundsException();
    }

    /**
     * Parses the names written by toString; an unknown name throws IndexOutOfBoundsException.
     */
    public static final ParameterDefaultValueDisplayType from_string(String s)
    {
        if (s.equals("DisplayDescriptionAndValue"))
            return displayDescriptionAndValue;
        throw new IndexOutOfBoundsException();
    }

    public String toString()
    {
        if (code == _displayDescriptionAndValue)
            return "DisplayDescriptionAndValue";
        // This cannot be reached for the shared instance, since the constructor is private and
        // only code 0 is ever built.
        return null;
    }

    public int value()
    {
        return code;
    }
}
