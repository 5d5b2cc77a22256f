package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the format for displaying seconds. 
 */
public final class SecondFormat {
    
    /**
    * Numeric second with leading zeros; for example, 04s or 16s.
    */
    public static final int _numericSecond = 0;
    
    /**
    * Numeric second without leading zeroes; for example, 4s or 16s.
    */
    public static final int _noLeadingZeroNumericSecond = 1;
    
    /**
    * Do not display seconds.
    */
    public static final int _noSecond = 2;

    /**
    * Numeric second with leading zeros; for example, 04s or 16s.
    */
    public static final SecondFormat numericSecond = new SecondFormat(0);
    
    /**
    * Numeric second without leading zeroes; for example, 4s or 16s.
    */
    public static final SecondFormat noLeadingZeroNumericSecond = new SecondFormat(1);
    
    /**
    * Do not display seconds.
    */
    public static final SecondFormat noSecond = new SecondFormat(2);

    /**
     * Only the three constants below call this, and they pass the literals 0, 1 and 2, which must
     * stay equal to _numericSecond, _noLeadingZeroNumericSecond and _noSecond.
     */
    private SecondFormat(int code) {
        this.code = code;
    }

    /**
      * Converts an existing enum code to SecondFormat type.
      *
      * @param value value of SecondFormat to create from
      */
    public static final SecondFormat from_int(int value) {
        // Uses literal codes rather than the named constants, so renumbering a constant also means
        // editing this switch and the one in toString.
        switch (value) {
            case 0 : return numericSecond;
            case 1 : return noLeadingZeroNumericSecond;
            case 2 : return noSecond;
            default: throw new IndexOutOfBoundsException();
        }
    }


    /**
      * Returns a SecondFormat named string SecondFormat from the enumeration.
      *
      * @param fmtString SecondFormat name
      */
    public static final SecondFormat from_string(String fmtString) {
        // Exact, case-sensitive names matching toString. Null throws NullPointerException, and
        // anything else throws IndexOutOfBoundsException.
        if (fmtString.equals("NumericSecond")) return numericSecond;
        if (fmtString.equals("NoLeadingZeroNumericSecond")) return noLeadingZeroNumericSecond;
        if (fmtString.equals("NoSecond")) return noSecond;
	    throw new IndexOutOfBoundsException();
    }

    /**
      * Returns the string name of this SecondFormat.
      *
      */
    public String toString() {
        switch (code) {
            case 0 : return "NumericSecond";
            case 1 : return "NoLeadingZeroNumericSecond";
            case 2 : return "NoSecond";
        }
        return null;
    }

    public int value()
    {
        return code;
    }  

    /**
     * Integer value representing the format. Default value is numericSecond.
     * @hidden
     */
    private int code = _numericSecond;
}
