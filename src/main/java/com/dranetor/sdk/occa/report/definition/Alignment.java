/*
 * Six-valued enumeration of alignment settings in the typesafe-enum style: each code from 0 to 5
 * has exactly one instance, built by the private constructor. from_int, from_string and toString
 * convert between instance, int code and text name, so a value read back by name is the same
 * object that was written.
 */
package com.dranetor.sdk.occa.report.definition;

public final class Alignment {
    public static final int _useDefault = 0;

    public static final Alignment useDefault = new Alignment(_useDefault);
    public static final int _left = 1;

    public static final Alignment left = new Alignment(_left);
    public static final int _horizontalCenter = 2;

    public static final Alignment horizontalCenter = new Alignment(_horizontalCenter);
    public static final int _right = 3;

    public static final Alignment right = new Alignment(_right);
    public static final int _justified = 4;

    public static final Alignment justified = new Alignment(_justified);
    public static final int _decimal = 5;

    public static final Alignment decimal = new Alignment(_decimal);
    private int code = 1;

    private Alignment(int _code) {
        code = _code;
    }

    /**
     * Accepts only 0 to 5; from_int(6) or any negative code throws IndexOutOfBoundsException.
     */
    public static final Alignment from_int(int value) {
        switch (value) {
        case _useDefault:
            return useDefault;

        case _left:
            return left;

        case _horizontalCenter:
            return horizontalCenter;

        case _right:
            return right;

        case _justified:
            return justified;

        case _decimal:
            return decimal;

        default:
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Matching is exact and case-sensitive, and the text for useDefault is "Default", not
     * "UseDefault". Any other string, such as "left", throws IndexOutOfBoundsException, and a null
     * value fails on the equals call with NullPointerException.
     */
    public static final Alignment from_string(String value) {
        if (value.equals("Default"))
            return useDefault;
        else if (value.equals("Left"))
            return left;
        else if (value.equals("HorizontalCenter"))
            return horizontalCenter;
        else if (value.equals("Right"))
            return right;
        else if (value.equals("Justified"))
            return justified;
        else if (value.equals("Decimal"))
            return decimal;
        else
            throw new IndexOutOfBoundsException();
    }

    public String toString() {
        switch (code) {
        case _useDefault:
            return "Default";

        case _left:
            return "Left";

        case _horizontalCenter:
            return "HorizontalCenter";

        case _right:
            return "Right";

        case _justified:
            return "Justified";

        case _decimal:
            return "Decimal";

        default:
            return null;
        }
    }

    public int value() {
        return code;
    }
}
