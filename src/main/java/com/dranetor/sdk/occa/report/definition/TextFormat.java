package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the formatting of a text object.
 *
 */

public final class TextFormat
{
	/**
	 * These codes are the values used by from_int and returned by value(); changing one changes
	 * what is stored.
	 */
	public static final int _standardText = 0;
	public static final int _RTFText = 1;
	public static final int _HTMLText = 2;

	/**
	 * The standard text formatting.
	 */
	public static final TextFormat standardText = new TextFormat(_standardText);

	/**
	 * Rich Text Format (RTF).
	 */
	public static final TextFormat RTFText = new TextFormat(_RTFText);

	/**
	 * Hyper Text Markup Language (HTML).
	 */
	public static final TextFormat HTMLText = new TextFormat(_HTMLText);

	private int code = 0;

	private TextFormat(int c)
	{
		code = c;
	}

	/**
	 * @undocumented
	 *
	 */
	public static final TextFormat from_int(int code)
	{
		// Any code outside 0 to 2 throws IndexOutOfBoundsException; no fallback is given.
		switch (code)
		{
			case _standardText:
				return standardText;
			case _RTFText:
				return RTFText;
			case _HTMLText:
				return HTMLText;
			default:
				throw new IndexOutOfBoundsException();
		}
	}

	/**
	 * @undocumented
	 *
	 */
	public static final TextFormat from_string(String name)
	{
		// The name must match exactly, including case; a null name throws NullPointerException.
		if (name.equals("StandardText"))
			return standardText;
		else if (name.equals("RTFText"))
			return RTFText;
		else if (name.equals("HTMLText"))
			return HTMLText;
		else
			throw new IndexOutOfBoundsException();
	}

	/**
	 * Returns a <code>String</code> that describes the properties of this object.
	 *
	 * @return
	 * A <code>String</code> that describes the properties of this object.
	 *
	 */
	public String toString()
	{
		switch (code)
		{
			case _standardText:
				return "StandardText";
			case _RTFText:
				return "RTFText";
			case _HTMLText:
				return "HTMLText";
			default:
			{
				;
				// Only reached if code is outside the three constants; the private constructor is
				// used only with known codes.
				return null;
			}
		}
	}

	/**
	 * @undocumented
	 *
	 */
	public int value()
	{
		return code;
	}

}
