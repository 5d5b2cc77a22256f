package com.dranetor.sdk.prompting;

/**
 * The buttons of a prompting page; none stands for no button. Shared instances, so == comparison
 * is valid.
 */
public final class ButtonID
{
    /**
     * Codes 0 to 3 are the switch labels below; a duplicate code would not compile there.
     */
    public static final int _none = 0;
    public static final int _submit = 1;
    public static final int _cancel = 2;
    public static final int _reset = 3;

    /**
     * The only four instances, since the constructor is private; from_int and fromString return
     * these same objects.
     */
    public static final ButtonID none = new ButtonID(_none);
    public static final ButtonID submit = new ButtonID(_submit);
    public static final ButtonID cancel = new ButtonID(_cancel);
    public static final ButtonID reset = new ButtonID(_reset);

    private int code = 0;

    private ButtonID(int code)
    {
        this.code = code;
    }

    /**
     * Any code other than 0 to 3 throws IndexOutOfBoundsException.
     */
    public static final ButtonID from_int(int i)
    {
        switch(i)
        {
            case _none: return none;
            case _submit: return submit;
            case _cancel: return cancel;
            case _reset: return reset;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Case-sensitive parsing of the names produced by toString; an unknown name throws
     * IndexOutOfBoundsException.
     */
    public static final ButtonID fromString(String s)
    {
        // s must not be null, or equals throws NullPointerException; "none" or "SUBMIT" throw
        // IndexOutOfBoundsException.
        if(s.equals("None"))
            return none;
        if(s.equals("Submit"))
            return submit;
        if(s.equals("Cancel"))
            return cancel;
        if(s.equals("Reset"))
            return reset;
        throw new IndexOutOfBoundsException();
    }

    public String toString()
    {
        switch(code)
        {
            case _none: return "None";
            case _submit: return "Submit";
            case _cancel: return "Cancel";
            case _reset: return "Reset";
        }
        // Only a code outside 0 to 3 gives null, and the four shared instances never hold one.
        return null;
    }

    public int value()
    {
        return code;
    }
}
