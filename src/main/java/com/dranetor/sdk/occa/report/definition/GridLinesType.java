/*
 * Represents four grid-line settings, none, minor, major and both, with codes 0 to 3 held in
 * shared constants. fromInt and fromString pick a constant from a stored code or name, and value
 * and toString convert it back.
 */
package com.dranetor.sdk.occa.report.definition;

final class GridLinesType
{
    public static final int noneIndex = 0;
    public static final int minorIndex = 1;
    public static final int majorIndex = 2;
    public static final int bothIndex = 3;
    public static final GridLinesType none = new GridLinesType(noneIndex);
    public static final GridLinesType minor = new GridLinesType(minorIndex);
    public static final GridLinesType major = new GridLinesType(majorIndex);
    public static final GridLinesType both = new GridLinesType(bothIndex);
    private int code = noneIndex;
    private GridLinesType(int aCode) { this.code = aCode; }
    /**
     * Codes outside 0 to 3 throw IllegalArgumentException here, whereas an unknown name in
     * fromString throws IndexOutOfBoundsException, so the exception type depends on which form was
     * stored.
     */
    public static final GridLinesType fromInt(int i)
    {
        switch (i)
        {
            case noneIndex: return none;
            case minorIndex: return minor;
            case majorIndex: return major;
            case bothIndex: return both;
            default: throw new IllegalArgumentException();
        }
    }

    /**
     * Comparison is exact and case-sensitive, so lowercase "both" does not match, and null throws
     * NullPointerException.
     */
    public static final GridLinesType fromString(String s)
    {
        if(s.equals("None"))
        {
            return none;
        }
        else if(s.equals("Minor"))
        {
            return minor;
        }
        else if(s.equals("Major"))
        {
            return major;
        }
        else if(s.equals("Both"))
        {
            return both;
        }
        else throw new IndexOutOfBoundsException();
    }

    public String toString()
    {
        switch (this.code)
        {
            case noneIndex: return new String("None");
            case minorIndex: return new String("Minor");
            case majorIndex: return new String("Major");
            case bothIndex: return new String("Both");
        }
        return null;
    }

    public int value() { return this.code; }
}
