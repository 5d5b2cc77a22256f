/*
 * Represents two color modes, color with code 0 and black-and-white with code 1, as shared
 * constants that fromInt and fromString look up and value and toString report back.
 */
package com.dranetor.sdk.occa.report.definition;

final class ColorModeType
{
    public static final int colorIndex = 0;
    public static final int bwIndex = 1;
    public static final ColorModeType color = new ColorModeType(colorIndex);
    public static final ColorModeType bw = new ColorModeType(bwIndex);
    private int code = colorIndex;
    private ColorModeType(int _code)
    {
        code = _code;
    }
    public static final ColorModeType fromInt(int i)
    {
        switch (i)
        {
            case colorIndex: return color;
            case bwIndex: return bw;
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Only the exact names "Color" and "BW" match; anything else throws IllegalArgumentException,
     * while a bad code passed to fromInt throws IndexOutOfBoundsException instead.
     */
    public static final ColorModeType fromString(String s)
    {
        if(s.equals("Color"))
        {
            return color;
        }
        else if(s.equals("BW"))
        {
            return bw;
        }
        else throw new IllegalArgumentException();
    }

    public String toString()
    {
        switch (code)
        {
            case colorIndex: return new String("Color");
            case bwIndex: return new String("BW");
        }
        return null;
    }

    public int value()
    {
        return code;
    }
}
