/*
 * Represents a fixed set of date and time grouping intervals as immutable shared instances, each
 * pairing an int code with a text name. from_int and from_string map a code or a name to its
 * shared instance, and value and toString map back, so an instance survives a round trip through
 * either form. The constructor is private and only the static fields call it, so instances can be
 * compared with ==.
 */
package com.dranetor.sdk.occa.report.data;

public final class DateCondition {
	/**
	 * The codes run densely from 0 to 11, one for each instance below, and value() returns them
	 * unchanged.
	 */
	public static final int _daily = 0;
	public static final int _weekly = 1;
	public static final int _biweekly = 2;
	public static final int _semimonthly = 3;
	public static final int _monthly = 4;
	public static final int _quarterly = 5;
	public static final int _semiannually = 6;
	public static final int _annually = 7;
	public static final int _second = 8;
	public static final int _minute = 9;
	public static final int _hour = 10;
	public static final int _amPm = 11;
	public static final DateCondition daily = new DateCondition(_daily);
	public static final DateCondition weekly = new DateCondition(_weekly);
	public static final DateCondition biweekly = new DateCondition(_biweekly);
	public static final DateCondition semimonthly = new DateCondition(_semimonthly);
	public static final DateCondition monthly = new DateCondition(_monthly);
	public static final DateCondition quarterly = new DateCondition(_quarterly);
	public static final DateCondition semiannually = new DateCondition(_semiannually);
	public static final DateCondition annually = new DateCondition(_annually);
	public static final DateCondition second = new DateCondition(_second);
	public static final DateCondition minute = new DateCondition(_minute);
	public static final DateCondition hour = new DateCondition(_hour);
	public static final DateCondition amPm = new DateCondition(_amPm);

	private int code = 0;

	private DateCondition(int inCode) {
		this.code = inCode;
	}

	/**
	 * Accepts only the twelve listed codes. Anything else, such as 12 or -1, throws
	 * IndexOutOfBoundsException rather than returning null.
	 */
	public static final DateCondition from_int(int inCode) {
		switch (inCode) {
		case _daily:
			return daily;
		case _weekly:
			return weekly;
		case _biweekly:
			return biweekly;
		case _semimonthly:
			return semimonthly;
		case _monthly:
			return monthly;
		case _quarterly:
			return quarterly;
		case _semiannually:
			return semiannually;
		case _annually:
			return annually;
		case _second:
			return second;
		case _minute:
			return minute;
		case _hour:
			return hour;
		case _amPm:
			return amPm;
		}
		throw new IndexOutOfBoundsException();
	}

	/**
	 * Matching is exact and case-sensitive, so "daily" throws IndexOutOfBoundsException just as an
	 * unknown name does. A null argument throws NullPointerException from equals.
	 */
	public static final DateCondition from_string(String inString) {
		if (inString.equals("Daily")) {
			return daily;
		}
		if (inString.equals("Weekly")) {
			return weekly;
		}
		if (inString.equals("Biweekly")) {
			return biweekly;
		}
		if (inString.equals("Semimonthly")) {
			return semimonthly;
		}
		if (inString.equals("Monthly")) {
			return monthly;
		}
		if (inString.equals("Quarterly")) {
			return quarterly;
		}
		if (inString.equals("Semiannually")) {
			return semiannually;
		}
		if (inString.equals("Annually")) {
			return annually;
		}
		if (inString.equals("Second")) {
			return second;
		}
		if (inString.equals("Minute")) {
			return minute;
		}
		if (inString.equals("Hour")) {
			return hour;
		}
		if (inString.equals("AmPm")) {
			return amPm;
		}
		throw new IndexOutOfBoundsException();
	}

	/**
	 * Returns the same names that from_string accepts. The closing null is not reached, because
	 * every instance carries one of the twelve codes.
	 */
	public String toString() {
		switch (this.code) {
		case _daily:
			return "Daily";
		case _weekly:
			return "Weekly";
		case _biweekly:
			return "Biweekly";
		case _semimonthly:
			return "Semimonthly";
		case _monthly:
			return "Monthly";
		case _quarterly:
			return "Quarterly";
		case _semiannually:
			return "Semiannually";
		case _annually:
			return "Annually";
		case _second:
			return "Second";
		case _minute:
			return "Minute";
		case _hour:
			return "Hour";
		case _amPm:
			return "AmPm";
		}
		return null;
	}

	public int value() {
		return this.code;
	}
}
