/*
 * Type-safe enumeration of the six display-name choices, each a shared constant wrapping an int
 * code from 0 to 5. from_int maps a code back to its shared constant, so constants can be compared
 * by identity. value returns the code, and toString returns the name text.
 */
package com.dranetor.sdk.occa.report.data;

/**
 * Which name of a field to show; the codes are the ones Field.getDisplayName switches on.
 */
public final class FieldDisplayNameType
{
    public static final int _fieldName = 0;
    public static final int _shortName = 1;
    public static final int _longName = 2;
    public static final int _description = 3;
    public static final int _formulaName = 4;
    public static final int _headingText = 5;

    public static final FieldDisplayNameType fieldName = new FieldDisplayNameType(_fieldName);
    public static final FieldDisplayNameType shortName = new FieldDisplayNameType(_shortName);
    public static final FieldDisplayNameType longName = new FieldDisplayNameType(_longName);
    public static final FieldDisplayNameType description = new FieldDisplayNameType(_description);
    public static final FieldDisplayNameType formulaName = new FieldDisplayNameType(_formulaName);
    public static final FieldDisplayNameType headingText = new FieldDisplayNameType(_headingText);

    private int code = 0;

    private FieldDisplayNameType(int code)
    {
        this.code = code;
    }

    /**
     * Codes outside 0 to 5 throw IndexOutOfBoundsException instead of returning null; for example,
     * from_int(6) throws.
     */
    public static final FieldDisplayNameType from_int(int i)
    {
        switch (i)
        {
            case _fieldName: return fieldName;
            case _shortName: return shortName;
            case _longName: return longName;
            case _description: return description;
            case _formulaName: return formulaName;
            case _headingText: return headingText;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Reaching the null return would need a code outside the six, and the private constructor is
     * only called with the six codes above.
     */
    public String toString()
    {
        switch (code)
        {
            case _fieldName: return "FieldName";
            case _shortName: return "ShortName";
            case _longName: return "LongName";
            case _description: return "Description";
            case _formulaName: return "FormulaName";
            case _headingText: return "HeadingText";
        }
        return null;
    }

    public int value()
    {
        return code;
    }
}
