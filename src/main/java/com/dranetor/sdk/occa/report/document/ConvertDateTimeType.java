/*
 * Public set of three date-time conversion choices, to string (1), to date (2) and keep the
 * date-time type (3), held as shared constants. from_int and from_string look one up from a stored
 * code or name, and value and toString report it back.
 */
package com.dranetor.sdk.occa.report.document;

public final class ConvertDateTimeType {

    public static final int _toString = 1;
    public static final int _toDate = 2;
    public static final int _keepDateTimeType = 3;

    /**
     * The constant named toString is a field and does not clash with the toString method, since
     * Java keeps field and method names apart.
     */
    public static final ConvertDateTimeType toString = new ConvertDateTimeType(_toString);
    public static final ConvertDateTimeType toDate = new ConvertDateTimeType(_toDate);
    public static final ConvertDateTimeType keepDateTimeType = new ConvertDateTimeType(_keepDateTimeType);

    /**
     * The 0 default is always replaced in the constructor, so no instance carries code 0 and
     * from_int(0) throws.
     */
    private int code = 0;

    private ConvertDateTimeType(int code) {
        this.code = code;
    }

    static public final ConvertDateTimeType from_int(int code) {
        switch(code) {
            case _toString : return ConvertDateTimeType.toString;
            case _toDate : return ConvertDateTimeType.toDate;
            case _keepDateTimeType : return ConvertDateTimeType.keepDateTimeType;
            default :
                throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Exact, case-sensitive match on "ToString", "ToDate" or "KeepDateTimeType"; anything else
     * throws IndexOutOfBoundsException and null throws NullPointerException.
     */
    static public final ConvertDateTimeType from_string(String name) {
        if (name.equals("ToString"))
            return ConvertDateTimeType.toString;
        else
            if (name.equals("ToDate"))
                return ConvertDateTimeType.toDate;
            else
                if (name.equals("KeepDateTimeType"))
                    return ConvertDateTimeType.keepDateTimeType;
                else
                    throw new IndexOutOfBoundsException();
    }

    public String toString() {
        switch(code) {
            case _toString : return "ToString";
            case _toDate : return "ToDate";
            case _keepDateTimeType : return "KeepDateTimeType";
        }
        return null;
    }
    public int value() {
        return code;
    }
}
