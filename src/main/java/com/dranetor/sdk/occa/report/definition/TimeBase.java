package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the base of the time format, such as 12 hour or 24 hour.
 *
 */

public final class TimeBase
{
	/**
	 * @undocumented
	 *
	 */
	public final static int _12Hour = 0;
	/**
	 * @undocumented
	 *
	 */
	public final static int _24Hour = 1;

	/**
	 * 12-hour time base.
	 * 
	 */
	public static final TimeBase TwelveHour = new TimeBase(_12Hour);
	
	/**
	 * 24-hour time base.
	 * 
	 */
	public static final TimeBase TwentyFourHour = new TimeBase(_24Hour);

	private int code = 0;

	private TimeBase(int i)
	{
		code = i;
	}

	/**
	 * @undocumented
	 *
	 */
	public static final TimeBase from_int(int i)
	{
		// Code 0 is the 12-hour base and 1 the 24-hour base; any other code throws
		// IndexOutOfBoundsException.
		switch (i)
		{
			case _12Hour:
				return TwelveHour;
			case _24Hour:
				return TwentyFourHour;
			default:
				throw new IndexOutOfBoundsException();
		}
	}

	/**
	 * @undocumented
	 *
	 */
	public static final TimeBase from_string(String s)
	{
		// Names start with a digit, for example "12Hour"; the match is exact and a null name
		// throws.
		if (s.equals("12Hour"))
			return TwelveHour;
		else if (s.equals("24Hour"))
			return TwentyFourHour;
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
			case _12Hour:
				return "12Hour";
			case _24Hour:
				return "24Hour";
			default:
			{
				;
				// Only reached if code is outside the two constants.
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
