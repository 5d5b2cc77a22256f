package com.dranetor.sdk.prompting;

/**
 * The type of the values in a prompt pick-list column. Shared instances, so == comparison is
 * valid.
 */
public final class ParameterValueType
{
    /**
     * Codes 0 to 6; from_int(value()) returns the same instance, for example from_int(4) is date.
     */
    public static final int _string = 0;
    public static final int _number = 1;
    public static final int _currency = 2;
    public static final int _bool = 3;
    public static final int _date = 4;
    public static final int _time = 5;
    public static final int _dateTime = 6;

    public static final ParameterValueType string = new ParameterValueType(_string);
    public static final ParameterValueType number = new ParameterValueType(_number);
    public static final ParameterValueType currency = new ParameterValueType(_currency);
    public static final ParameterValueType bool = new ParameterValueType(_bool);
    public static final ParameterValueType date = new ParameterValueType(_date);
    public static final ParameterValueType time = new ParameterValueType(_time);
    public static final ParameterValueType dateTime = new ParameterValueType(_dateTime);

    private int code = 0;

    private ParameterValueType(int code)
    {
        this.code = code;
    }

    /**
     * An unknown code throws IndexOutOfBoundsException.
     */
    public static final ParameterValueType from_int(int i)
    {
        switch(i)
        {
            case _string: return string;
            case _number: return number;
            case _currency: return currency;
            case _bool: return bool;
            case _date: return date;
            case _time: return time;
            case _dateTime: return dateTime;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Case-sensitive parsing of the name produced by toString; an unknown name throws
     * IndexOutOfBoundsException.
     */
    public static final ParameterValueType from_string(String s)
    {
        // s must not be null; the bool constant is named "Boolean" here, and "string" in lower
        // case throws.
        if(s.equals("String"))
            return string;
        if(s.equals("Number"))
            return number;
        if(s.equals("Currency"))
            return currency;
        if(s.equals("Boolean"))
            return bool;
        if(s.equals("Date"))
            return date;
        if(s.equals("Time"))
            return time;
        if(s.equals("DateTime"))
            return dateTime;
        throw new IndexOutOfBoundsException();
    }

    public String toString()
    {
        switch(code)
        {
            case _string: return "String";
            case _number: return "Number";
            case _currency: return "Currency";
            // Written as "Boolean" although the constant is bool; from_string reads this name
            // back.
            case _bool: return "Boolean";
            case _date: return "Date";
            case _time: return "Time";
            case _dateTime: return "DateTime";
        }
        // Not reached, since the seven shared instances all hold a code listed above.
        return null;
    }

    public int value()
    {
        return code;
    }
}
