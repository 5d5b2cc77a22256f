/*
 * Type-safe enumeration with a single constant, isLeafNode, whose code is 1 and whose XML text is
 * "IsLeafNode". Because the constructor is private and only that instance exists, the null branch
 * in toString is never reached.
 */
package com.dranetor.sdk.occa.report.data;

public final class TotallerNodeOptions {
    public static final int _isLeafNode = 1;
    /**
     * The initial 0 is always overwritten by the constructor.
     */
    private int code = 0;
    public static final TotallerNodeOptions isLeafNode = new TotallerNodeOptions(1);

    private TotallerNodeOptions(int _code) {
        this.code = _code;
    }

    /**
     * Only code 1 maps to isLeafNode; any other value throws IndexOutOfBoundsException.
     */
    public static final TotallerNodeOptions from_int(int value) {
        switch (value) {
            case 1:
                return isLeafNode;
            default:
                throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Matching is case-sensitive. Unknown text throws IndexOutOfBoundsException, the same
     * exception as from_int, and null text throws NullPointerException.
     */
    public static final TotallerNodeOptions from_string(String val) {
        if (val.equals("IsLeafNode")) {
            return isLeafNode;
        }
        throw new IndexOutOfBoundsException();
    }

    public String toString() {
        switch (this.code) {
            case 1:
                return "IsLeafNode";
            default:
                return null;
        }
    }

    public int value() {
        return this.code;
    }
}
