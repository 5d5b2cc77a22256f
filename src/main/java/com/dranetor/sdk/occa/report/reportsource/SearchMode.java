package com.dranetor.sdk.occa.report.reportsource;

/**
 * Defines the direction to use for the search.
 */
public final class SearchMode
{
    ///////////////
    // Member
    ///////////////
    public static final int _forward = 0;
    /**
     * These codes are the values accepted by from_int and returned by value.
     */
    public static final int _backward = 1;

    private int code = 0;

    ////////////////
    // Objects
    ////////////////
    /** Search forward. */
    public static final SearchMode forward = new SearchMode(_forward);
    /** Search backward. */
    public static final SearchMode backward = new SearchMode(_backward);

    ////////////////
    // interface
    ////////////////

    private SearchMode(int code)
    {
        // Only the two static instances exist, so modes can be compared by reference.
        this.code = code;
    }

    /**
     * Retrieves the SearchMode object represented by the specified integer
     * 
     * @param seed
     *            The integer from which is used to find the SearchMode object.
     */
    public static final SearchMode from_int(int seed)
    {
        SearchMode result = null;
        switch (seed)
        {
            case _forward:
                result = forward;
                break;
            case _backward:
                result = backward;
                break;
            default:
                // Any code other than 0 or 1 throws IndexOutOfBoundsException instead of returning
                // null.
                throw new IndexOutOfBoundsException();
        }
        return result;
    }

    /**
     * Retrieves the SearchMode object represented by the specified String
     * 
     * @param seed
     *            The String to find the SearchMode Object.
     */
    public static final SearchMode from_string(String seed)
    {
        // Matching is exact and case-sensitive: "forward" throws IndexOutOfBoundsException. A null
        // seed throws NullPointerException.
        if (seed.equals("Forward"))
            return forward;
        else if (seed.equals("Backward"))
            return backward;
        else
            throw new IndexOutOfBoundsException();
    }

    /**
     * Returns the string representation of the object
     * 
     * @return String representation of the object.
     */
    public String toString()
    {
        switch (code)
        {
            case _forward:
                return "Forward";
            case _backward:
                return "Backward";
            default:
                // Not reached, since the constructor is private and only ever gets the two known
                // codes.
                return null;
        }
    }

    /**
     * Retrieves the integer respresenting the SearchMode Object.
     * 
     * @return integer value representing the SearchMode object.
     */
    public int value()
    {
        return code;
    }
}
