/*
 * Enumeration of the nine border properties that a condition formula can be keyed to, with int
 * codes 0 to 8 and XML names. The instances are created once and the constructor is private, so
 * from_int and from_string return shared objects that can be compared with ==, and toString gives
 * back the name that from_string accepts.
 */
package com.dranetor.sdk.occa.report.definition;

public final class BorderConditionFormulaType
{
    /**
     * These int constants match each instance's value(), which lets callers switch on value().
     */
    public static final int _leftLineStyle = 0;
    public static final int _rightLineStyle = 1;
    public static final int _topLineStyle = 2;
    public static final int _bottomLineStyle = 3;
    public static final int _hasDropShadow = 4;
    public static final int _backgroundColor = 5;
    public static final int _borderColor = 6;
    public static final int _tightHorizontal = 7;
    public static final int _tightVertical = 8;
    
    public static final BorderConditionFormulaType leftLineStyle    = new BorderConditionFormulaType(0);
    public static final BorderConditionFormulaType rightLineStyle   = new BorderConditionFormulaType(1);
    public static final BorderConditionFormulaType topLineStyle      = new BorderConditionFormulaType(2);
    public static final BorderConditionFormulaType bottomLineStyle   = new BorderConditionFormulaType(3);
    public static final BorderConditionFormulaType hasDropShadow     = new BorderConditionFormulaType(4);
    public static final BorderConditionFormulaType backgroundColor   = new BorderConditionFormulaType(5);
    public static final BorderConditionFormulaType borderColor       = new BorderConditionFormulaType(6);
    public static final BorderConditionFormulaType tightHorizontal   = new BorderConditionFormulaType(7);
    public static final BorderConditionFormulaType tightVertical     = new BorderConditionFormulaType(8);

    private BorderConditionFormulaType(int code)
    {
        this.code = 0;
        this.code = code;
    }

    /**
     * Maps a code to its shared instance, for example 5 to backgroundColor; codes outside 0 to 8
     * throw IndexOutOfBoundsException.
     */
    public static final BorderConditionFormulaType from_int(int fieldValue)
    {
        switch(fieldValue)
        {
        case 0: 
            return leftLineStyle;

        case 1: 
            return rightLineStyle;

        case 2: 
            return topLineStyle;

        case 3: 
            return bottomLineStyle;

        case 4: 
            return hasDropShadow;

        case 5: 
            return backgroundColor;

        case 6: 
            return borderColor;

        case 7: 
            return tightHorizontal;

        case 8: 
            return tightVertical;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Matching is exact and case-sensitive. These names are not Border's XML element names: the
     * background color type is "BackgroundColor" here but "BackColor" in Border. Unknown text
     * throws IllegalArgumentException.
     */
    public static final BorderConditionFormulaType from_string(String s)
    {
        if(s.equals("LeftLineStyle"))
            return leftLineStyle;
        if(s.equals("RightLineStyle"))
            return rightLineStyle;
        if(s.equals("TopLineStyle"))
            return topLineStyle;
        if(s.equals("BottomLineStyle"))
            return bottomLineStyle;
        if(s.equals("HasDropShadow"))
            return hasDropShadow;
        if(s.equals("BackgroundColor"))
            return backgroundColor;
        if(s.equals("BorderColor"))
            return borderColor;
        if(s.equals("TightHorizontal"))
            return tightHorizontal;
        if(s.equals("TightVertical"))
            return tightVertical;
        else
            throw new IllegalArgumentException();
    }

    /**
     * Builds a new String on each call, so compare the result with equals; the null branch is
     * never reached because only the nine instances exist.
     */
    public String toString()
    {
        switch(code)
        {
        case 0: 
            return new String("LeftLineStyle");

        case 1: 
            return new String("RightLineStyle");

        case 2: 
            return new String("TopLineStyle");

        case 3: 
            return new String("BottomLineStyle");

        case 4: 
            return new String("HasDropShadow");

        case 5: 
            return new String("BackgroundColor");

        case 6: 
            return new String("BorderColor");

        case 7: 
            return new String("TightHorizontal");

        case 8: 
            return new String("TightVertical");
        }
        return null;
    }

    /**
     * Returns the construction code, for example borderColor.value() is 6, the same as
     * _borderColor.
     */
    public int value()
    {
        return code;
    }

    private int code;
}
