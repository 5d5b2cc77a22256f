package com.dranetor.sdk.prompting;

/**
 * The layout of a prompting page. Shared instances, so == comparison is valid.
 */
public final class Layout
{
    public static final int _Default = 0;

    public static final Layout Default = new Layout(_Default);

    private int code = 0;

    private Layout(int code)
    {
        this.code = code;
    }

    /**
     * Any code other than 0 throws IndexOutOfBoundsException.
     */
    public static final Layout from_int(int i)
    {
        // Only code 0 exists, so from_int(value()) always returns Default.
        switch(i)
        {
            case _Default: return Default;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Case-sensitive parsing of the name produced by toString; an unknown name throws
     * IndexOutOfBoundsException.
     */
    public static final Layout fromString(String s)
    {
        // s must not be null; "default" in lower case throws IndexOutOfBoundsException.
        if(s.equals("Default"))
            return Default;
        throw new IndexOutOfBoundsException();
    }

    public String toString()
    {
        switch(code)
        {
            case _Default: return "Default";
        }
        // Not reached, since the constructor is only called with 0.
        return null;
    }

    public int value()
    {
        return code;
    }
}
