package com.dranetor.sdk.occa.report.definition;

/**
 * Specifies the possible angles to rotate the text object.
 *
 */

public final class TextRotationAngle
{
	/**
	 * @undocumented
	 *
	 */
	public final static int _rotate0 = 0;
	/**
	 * @undocumented
	 *
	 */
	public final static int _rotate90 = 1;
	/**
	 * @undocumented
	 *
	 */
	public final static int _rotate270 = 2;

	/**
	 * No rotation.
	 *
	 */
	public static final TextRotationAngle rotate0 = new TextRotationAngle(_rotate0);
	/**
	 * Rotates the text 90 degrees.
	 *
	 */
	public static final TextRotationAngle rotate90 = new TextRotationAngle(_rotate90);
	/**
	 * Rotates the text 270 degrees.
	 *
	 */
	public static final TextRotationAngle rotate270 = new TextRotationAngle(_rotate270);

	private int code = 0;

	private TextRotationAngle(int c)
	{
		code = c;
	}

	/**
	 * @undocumented
	 *
	 */
	public static final TextRotationAngle from_int(int c)
	{
		// Code 2 stands for 270 degrees; codes are positions, not angles. Other codes throw.
		switch (c)
		{
			case _rotate0:
				return rotate0;
			case _rotate90:
				return rotate90;
			case _rotate270:
				return rotate270;
			default:
				throw new IndexOutOfBoundsException();
		}
	}

	/**
	 * @undocumented
	 *
	 */
	public static final TextRotationAngle from_string(String s)
	{
		// The name must match exactly, including case; a null name throws NullPointerException.
		if (s.equals("Rotate0"))
			return rotate0;
		else if (s.equals("Rotate90"))
			return rotate90;
		else if (s.equals("Rotate270"))
			return rotate270;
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
			case _rotate0:
				return "Rotate0";
			case _rotate90:
				return "Rotate90";
			case _rotate270:
				return "Rotate270";
			default:
			{
				;
				// Only reached if code is outside the three constants.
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
