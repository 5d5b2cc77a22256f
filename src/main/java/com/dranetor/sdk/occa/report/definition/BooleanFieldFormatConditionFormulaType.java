/*
 * Single-value enumeration that keys the condition formulas of a boolean field format:
 * outputFormat, with int code 0 and XML name "OutputFormat".
 */
package com.dranetor.sdk.occa.report.definition;

public final class BooleanFieldFormatConditionFormulaType
{
    public static final int _outputFormat = 0;
    public static final BooleanFieldFormatConditionFormulaType outputFormat = new BooleanFieldFormatConditionFormulaType(0);

    private BooleanFieldFormatConditionFormulaType(int code)
    {
        this.code = 0;
        this.code = code;
    }

    /**
     * Any value other than 0 throws IndexOutOfBoundsException.
     */
    public static final BooleanFieldFormatConditionFormulaType from_int(int fieldValue)
    {
        switch(fieldValue)
        {
        case 0:
            return outputFormat;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Matching is exact and case-sensitive; any other text throws IllegalArgumentException.
     */
    public static final BooleanFieldFormatConditionFormulaType from_string(String s)
    {
        if(s.equals("OutputFormat"))
            return outputFormat;
        else
            throw new IllegalArgumentException();
    }

    /**
     * Builds a new String on each call, so compare the result with equals, not ==.
     */
    public String toString()
    {
        switch(code)
        {
        case 0:
            return new String("OutputFormat");
        }
        return null;
    }

    public int value()
    {
        return code;
    }

    private int code;
}
