package com.dranetor.sdk.prompting;

/**
 * The type of the values in a prompt pick-list column. Shared instances, so == comparison is
 * valid.
 */
public final class ParameterValueType
{
    public static final int _string = 0;

    public static final ParameterValueType string = new ParameterValueType(_string);

    private int code = 0;

    private ParameterValueType(int code)
    {
        this.code = code;
    }

    /**
     * Any code other than 0 throws IndexOutOfBoundsException.
     */
    public static final ParameterValueType from_int(int i)
    {
        switch(i)
        {
            case _string: return string;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Case-sensitive parsing of the name produced by toString; an unknown name throws
     * IndexOutOfBoundsException.
     */
    public static final ParameterValueType from_string(String s)
    {
        if(s.equals("String"))
            return string;
        throw new IndexOutOfBoundsException();
    }

    public String toString()
    {
        switch(code)
        {
            case _string: return "String";
        }
        return null;
    }

    public int value()
    {
        return code;
    }
}
