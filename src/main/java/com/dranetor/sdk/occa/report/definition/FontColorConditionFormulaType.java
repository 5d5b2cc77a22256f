package com.dranetor.sdk.occa.report.definition;

/**
 * A font color condition can contain six types of condition formulas.<br>
 * <br>
 * @see ConditionFormulaType
 */
public final class FontColorConditionFormulaType
{
	private FontColorConditionFormulaType(int value)
	{
		code = value;
	}

	public static final FontColorConditionFormulaType from_int(int value)
	{
		// Maps codes 0 to 5 to the shared constants; any other code throws
		// IndexOutOfBoundsException.
		switch(value)
		{
			case _color:
				return color;
			case _name:
				return name;
			case _style:
				return style;
			case _size:
				return size;
           case _strikeout:
               return strikeout;
           case _underline:
               return underline;
		}
		// No match was found.
		throw new IndexOutOfBoundsException();
	}
	public static final FontColorConditionFormulaType from_string(String str)
	{
		// Exact, case-sensitive names only; anything else throws IllegalArgumentException, and a
		// null str throws NullPointerException.
		if (str.equals("Color"))
			return color;
		if (str.equals("Name"))
			return name;
		if (str.equals("Style"))
			return style;
		if (str.equals("Size"))
			return size;
        if (str.equals("Strikeout"))
            return strikeout;
        if (str.equals("Underline"))
            return underline;
		throw new IllegalArgumentException();
	}

	public String toString()
	{
		// These strings are the same names from_string accepts, so values survive a string round
		// trip.
		switch(code)
		{
			case _color:
				return new String("Color");
			case _name:
				return new String("Name");
			case _style:
				return new String("Style");
			case _size:
				return new String("Size");
            case _strikeout:
                return new String("Strikeout");
            case _underline:
                return new String("Underline");
		}
		// Unknown value.
		return null;
	}

	public int value()
	{
		return code;
	}

	/**
	 * Instances exist only as the six constants, so identity comparison is enough.
	 */
	private int code = 0;

	// Values
	public static final int _color = 0;
	public static final int _name = 1;
	public static final int _style = 2;
	public static final int _size = 3;
    public static final int _strikeout = 4;
    public static final int _underline = 5;

	// Enumeration constants
	/**
	 * Constant indicating that a condition formula returns the text font color.
	 *
	 * @see FontColor#getConditionFormulas
	 */
	public static final FontColorConditionFormulaType color = new FontColorConditionFormulaType(_color);
	/**
	 * Constant indicating that a condition formula returns the text font name.
	 *
	 * @see FontColor#getConditionFormulas
	 */
	public static final FontColorConditionFormulaType name = new FontColorConditionFormulaType(_name);
	/**
	 * Constant indicating that a condition formula returns the text font style
	 * (a combination of bold, italic, underline, and strikeout).
	 *
	 * @see FontColor#getConditionFormulas
	 */
	public static final FontColorConditionFormulaType style = new FontColorConditionFormulaType(_style);
	/**
	 * Constant indicating that a condition formula returns the text font size.
	 *
	 * @see FontColor#getConditionFormulas
	 */
	public static final FontColorConditionFormulaType size = new FontColorConditionFormulaType(_size);
    /**
     * Constant indicating that a condition formula returns an indication of 
     * whether to strikeout the text or not.
     *
     * @see FontColor#getConditionFormulas
     */
   public static final FontColorConditionFormulaType strikeout = new FontColorConditionFormulaType(_strikeout);
   /**
    * Constant indicating that a condition formula returns an indication of 
    * whether to underline the text or not.
    *
    * @see FontColor#getConditionFormulas
    */
   public static final FontColorConditionFormulaType underline = new FontColorConditionFormulaType(_underline);
}
