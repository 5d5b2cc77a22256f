/*
 * Type-safe enumeration with a single constant, topNCount, whose code is 0 and whose XML text is
 * "Count". from_int and from_string map external values to that shared instance, and toString and
 * value map back.
 */
package com.dranetor.sdk.occa.report.data;

public final class TopNConditionFormulaType {
    public static final String XML_TAG_TOPNCOUNT = "Count";
    public static final int _topNCount = 0;
    private int code = _topNCount;
    public static final TopNConditionFormulaType topNCount = new TopNConditionFormulaType(_topNCount);

    private TopNConditionFormulaType(int _code) {
        this.code = _code;
    }

    /**
     * Only 0 is accepted; any other value throws IndexOutOfBoundsException.
     */
    public static final TopNConditionFormulaType from_int(int value) {
        switch (value) {
            case _topNCount /* 0 */:
                return topNCount;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    /**
     * The comparison is case-sensitive, so "count" throws IllegalArgumentException, and a null
     * argument throws NullPointerException.
     */
    public static final TopNConditionFormulaType from_string(String val) {
        if (val.equals("Count")) {
            return topNCount;
        }
        throw new IllegalArgumentException();
    }

    public String toString() {
        switch (this.code) {
            case _topNCount /* 0 */:
                return new String("Count");
            default:
                return null;
        }
    }

    public int value() {
        return this.code;
    }
}
