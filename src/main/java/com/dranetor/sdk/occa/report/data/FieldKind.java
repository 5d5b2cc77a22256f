package com.dranetor.sdk.occa.report.data;

/**
 * This class represents the field kind. (unknown, database field, formula...)
 *
 */
public final class FieldKind
{
    /**
     * A typed constant: each kind is a single shared instance, so kinds can be compared with ==.
     */
    private int code = 1;
    private FieldKind(int value)
    {
        code = value; // just assign the value
    }
    /**
     * Any value other than 0 to 7 throws an IndexOutOfBoundsException.
     */
    public static final FieldKind from_int(int value) // throws IndexOutOfBoundsException
    {
        switch (value)
        {
            case (FieldKind._unknownField):
                return unknownField;
            case (FieldKind._DBField):
                return DBField;
            case (FieldKind._formulaField):
                return formulaField;
            case (FieldKind._parameterField):
                return parameterField;
            case (FieldKind._specialField):
                return specialField;
            case (FieldKind._summaryField):
                return summaryField;
            case (FieldKind._groupNameField):
                return groupNameField;
            case (FieldKind._runningTotalField):
                return runningTotalField;
            default:
        }

        throw new IndexOutOfBoundsException();
    }
    /**
     * Matching is exact and case-sensitive. An unknown string throws IndexOutOfBoundsException,
     * and a null string throws NullPointerException.
     */
    public static final FieldKind from_string(String str) // throws IndexOutOfBoundsException
    {
        if (str.equals("UnknownField"))
        {
            return unknownField;
        }
        if (str.equals("DatabaseField"))
        {
            return DBField;
        }
        if (str.equals("FormulaField"))
        {
            return formulaField;
        }
        if (str.equals("GroupNameField"))
        {
            return groupNameField;
        }
        if (str.equals("ParameterField"))
        {
            return parameterField;
        }
        if (str.equals("SummaryField"))
        {
            return summaryField;
        }
        if (str.equals("SpecialField"))
        {
            return specialField;
        }
        if (str.equals("RunningTotalField"))
        {
            return runningTotalField;
        }

        throw new IndexOutOfBoundsException();
    }
    public int value()
    {
        return code;
    }
    /**
     * The labels here must match from_string, so that toString and from_string turn a kind back
     * into itself.
     */
    public String toString()
    {
        switch (code)
        {
            case (0):
                return "UnknownField";
            case (1):
                return "DatabaseField";
            case (2):
                return "FormulaField";
            case (6):
                return "GroupNameField";
            case (3):
                return "ParameterField";
            case (5):
                return "SummaryField";
            case (4):
                return "SpecialField";
            case (7):
                return "RunningTotalField";
            default:
        }

        return null;
    }

    /**
     * Constant value for unknown field
     */
    public static final int _unknownField = 0;

    /**
     * unknown field
     */
    public static final FieldKind unknownField = new FieldKind(_unknownField);

    /**
     * Constant value for database field
     */
    public static final int _DBField = 1;

    /**
     * database field
     */
    public static final FieldKind DBField = new FieldKind(_DBField);

    /**
     * Constant value for formula field
     */
    public static final int _formulaField = 2;

    /**
     * formula field
     */
    public static final FieldKind formulaField = new FieldKind(_formulaField);

    /**
     * Constant value for parameter field
     */
    public static final int _parameterField = 3;

    /**
     * parameter field
     */
    public static final FieldKind parameterField = new FieldKind(_parameterField);

    /**
     * Constant value for special field (predefined field by the system)
     */
    public static final int _specialField = 4;

    /**
     * special field (predefined field by the system)
     */
    public static final FieldKind specialField = new FieldKind(_specialField);

    /**
     * Constant value for summary field
     */
    public static final int _summaryField = 5;

    /**
     * summary field
     */
    public static final FieldKind summaryField = new FieldKind(_summaryField);

    /**
     * Constant value for group name field
     */
    public static final int _groupNameField = 6;

    /**
     * group name field
     */
    public static final FieldKind groupNameField = new FieldKind(_groupNameField);

    /**
     * Constant value for running total field
     */
    public static final int _runningTotalField = 7;

    /**
     * running total field
     */
    public static final FieldKind runningTotalField = new FieldKind(_runningTotalField);
}
