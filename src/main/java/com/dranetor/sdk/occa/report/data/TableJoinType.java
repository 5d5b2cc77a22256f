/*
 * Defines the kinds of join between two linked tables as singleton instances with int codes 0 to
 * 9, following the same pattern as SummaryOperation. from_int and from_string return the shared
 * instances, and value and toString convert back, so TableLink can compare join types with != and
 * read them from XML by name.
 */
package com.dranetor.sdk.occa.report.data;

public final class TableJoinType {
    public static final int _equalJoin = 0;
    public static final int _leftOuterJoin = 1;
    public static final int _rightOuterJoin = 2;
    public static final int _outerJoin = 3;
    public static final int _greaterThanJoin = 4;
    public static final int _lessThanJoin = 5;
    public static final int _greaterOrEqualJoin = 6;
    public static final int _lessOrEqualJoin = 7;
    public static final int _notEqualJoin = 8;
    public static final int _advance = 9;
    /**
     * Only these ten instances exist, since the constructor is private; equalJoin is also the
     * starting join type of a new TableLink.
     */
    public static final TableJoinType equalJoin = new TableJoinType(0);
    public static final TableJoinType leftOuterJoin = new TableJoinType(1);
    public static final TableJoinType rightOuterJoin = new TableJoinType(2);
    public static final TableJoinType outerJoin = new TableJoinType(3);
    public static final TableJoinType greaterThanJoin = new TableJoinType(4);
    public static final TableJoinType lessThanJoin = new TableJoinType(5);
    public static final TableJoinType greaterOrEqualJoin = new TableJoinType(6);
    public static final TableJoinType lessOrEqualJoin = new TableJoinType(7);
    public static final TableJoinType notEqualJoin = new TableJoinType(8);
    public static final TableJoinType advance = new TableJoinType(9);

    private int code = 0;

    private TableJoinType(int i) {
        this.code = i;
    }

    /**
     * Codes outside 0..9 throw IndexOutOfBoundsException; for example from_int(3) returns
     * outerJoin and from_int(10) throws.
     */
    public static final TableJoinType from_int(int i) {
        switch(i) {
            case 0: return equalJoin;
            case 1: return leftOuterJoin;
            case 2: return rightOuterJoin;
            case 3: return outerJoin;
            case 4: return greaterThanJoin;
            case 5: return lessThanJoin;
            case 6: return greaterOrEqualJoin;
            case 7: return lessOrEqualJoin;
            case 8: return notEqualJoin;
            case 9: return advance;
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Matches exact, case-sensitive names with no aliases; an unknown name throws
     * IndexOutOfBoundsException, which is what TableLink.readElement raises for a bad JoinType
     * value.
     */
    public static final TableJoinType from_string(String s) {
        if (s.equals("EqualJoin")){
            return equalJoin;
        }
        if (s.equals("LeftOuterJoin")){
            return leftOuterJoin;
        }
        if (s.equals("RightOuterJoin")){
            return rightOuterJoin;
        }
        if (s.equals("OuterJoin")){
            return outerJoin;
        }
        if (s.equals("GreaterThanJoin")){
            return greaterThanJoin;
        }
        if (s.equals("LessThanJoin")){
            return lessThanJoin;
        }
        if (s.equals("GreaterOrEqualJoin")){
            return greaterOrEqualJoin;
        }
        if (s.equals("LessOrEqualJoin")){
            return lessOrEqualJoin;
        }
        if (s.equals("NotEqualJoin")){
            return notEqualJoin;
        }
        if (s.equals("Advance")){
            return advance;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Each returned name is one that from_string accepts, so from_string(t.toString()) returns t
     * for all ten instances; the empty-string default is not reached by instances of this class.
     */
    public String toString() {
        switch(code) {
            case 0: return "EqualJoin";
            case 1: return "LeftOuterJoin";
            case 2: return "RightOuterJoin";
            case 3: return "OuterJoin";
            case 4: return "GreaterThanJoin";
            case 5: return "LessThanJoin";
            case 6: return "GreaterOrEqualJoin";
            case 7: return "LessOrEqualJoin";
            case 8: return "NotEqualJoin";
            case 9: return "Advance";
            default: return "";
        }
    }

    /**
     * Inverse of from_int.
     */
    public int value() {
        return this.code;
    }
}
