/*
 * Two-valued enumeration in the typesafe-enum style: the private constructor leaves before (0) and
 * after (1) as the only instances, so callers can compare them with ==. from_int, from_string and
 * toString translate between these instances, their int codes and the names "Before" and "After".
 */
package com.dranetor.sdk.occa.report.definition;

public final class AMPMFormat {
    public static final int _before = 0;

    public static final AMPMFormat before = new AMPMFormat(_before);
    public static final int _after = 1;

    public static final AMPMFormat after = new AMPMFormat(_after);
    private int code = 1;

    private AMPMFormat(int _code) {
        code = _code;
    }

    /**
     * Only 0 and 1 are accepted; any other code, for example from_int(2), throws
     * IndexOutOfBoundsException.
     */
    public static final AMPMFormat from_int(int value) {
        switch (value) {
        case _before:
            return before;

        case _after:
            return after;

        default:
            throw new IndexOutOfBoundsException();
        }
    }

    public static final AMPMFormat from_string(String value) {
        if (value.equals("Before"))
            return before;
        else if (value.equals("After"))
            return after;
        else
            throw new IndexOutOfBoundsException();
    }

    public String toString() {
        switch (code) {
        case _before:
            return "Before";

        case _after:
            return "After";

        default:
            return null;
        }
    }

    public int value() {
        return code;
    }
}
