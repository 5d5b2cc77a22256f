/*
 * Defines a closed set of selection comparison operations, with one shared instance for each code
 * from 0 to 27. Each int constant has the same code as its matching instance, so callers can
 * switch on value(). from_int and from_string turn a code or a name back into that shared
 * instance, and toString gives the name. The constructor is private and every lookup returns one
 * of the static instances, so instances can be compared with == and both round trips hold:
 * from_int(x.value()) == x and from_string(x.toString()) == x.
 */
package com.dranetor.sdk.occa.report.data;

public final class SelectionOperation
{
    /**
     * Each int code here must equal the code given to the matching instance below and the matching
     * cases in from_int and toString. Changing one of them without the others breaks the round
     * trips.
     */
    public static final int _anyValue = 0;
    public static final int _equal = 1;
    public static final int _notEqual = 2;
    public static final int _lessThan = 3;
    public static final int _greaterThan = 4;
    public static final int _notGreaterThan = 5;
    public static final int _notLessThan = 6;
    public static final int _inRange = 7;
    public static final int _notInRange = 8;
    public static final int _oneOf = 9;
    public static final int _notOneOf = 10;
    public static final int _oneOfNRanges = 11;
    public static final int _notOneOfNRanges = 12;
    public static final int _inPeriod = 13;
    public static final int _notInPeriod = 14;
    public static final int _isTrue = 15;
    public static final int _isFalse = 16;
    public static final int _like = 17;
    public static final int _notLike = 18;
    public static final int _likeOneOf = 19;
    public static final int _notLikeOneOf = 20;
    public static final int _startWith = 21;
    public static final int _notStartWith = 22;
    public static final int _startWithOneOf = 23;
    public static final int _notStartWithOneOf = 24;
    public static final int _formula = 25;
    public static final int _isNull = 26;
    public static final int _isNotNull = 27;

    /**
     * These 28 instances are the only ones that can exist, and their codes run without gaps from 0
     * to 27.
     */
    public static final SelectionOperation anyValue = new SelectionOperation(0);
    public static final SelectionOperation equal = new SelectionOperation(1);
    public static final SelectionOperation notEqual = new SelectionOperation(2);
    public static final SelectionOperation lessThan = new SelectionOperation(3);
    public static final SelectionOperation greaterThan = new SelectionOperation(4);
    public static final SelectionOperation notGreaterThan = new SelectionOperation(5);
    public static final SelectionOperation notLessThan = new SelectionOperation(6);
    public static final SelectionOperation inRange = new SelectionOperation(7);
    public static final SelectionOperation notInRange = new SelectionOperation(8);
    public static final SelectionOperation oneOf = new SelectionOperation(9);
    public static final SelectionOperation notOneOf = new SelectionOperation(10);
    public static final SelectionOperation oneOfNRanges = new SelectionOperation(11);
    public static final SelectionOperation notOneOfNRanges = new SelectionOperation(12);
    public static final SelectionOperation inPeriod = new SelectionOperation(13);
    public static final SelectionOperation notInPeriod = new SelectionOperation(14);
    public static final SelectionOperation isTrue = new SelectionOperation(15);
    public static final SelectionOperation isFalse = new SelectionOperation(16);
    public static final SelectionOperation like = new SelectionOperation(17);
    public static final SelectionOperation notLike = new SelectionOperation(18);
    public static final SelectionOperation likeOneOf = new SelectionOperation(19);
    public static final SelectionOperation notLikeOneOf = new SelectionOperation(20);
    public static final SelectionOperation startWith = new SelectionOperation(21);
    public static final SelectionOperation notStartWith = new SelectionOperation(22);
    public static final SelectionOperation startWithOneOf = new SelectionOperation(23);
    public static final SelectionOperation notStartWithOneOf = new SelectionOperation(24);
    public static final SelectionOperation formula = new SelectionOperation(25);
    public static final SelectionOperation isNull = new SelectionOperation(26);
    public static final SelectionOperation isNotNull = new SelectionOperation(27);

    /**
     * Set once by the constructor and never changed afterwards. The initializer of 0 is always
     * overwritten.
     */
    private int code = 0;

    /**
     * Private, so no other code can create an instance with a new or duplicate code. This is what
     * makes identity comparison reliable.
     */
    private SelectionOperation(int code)
    {
        this.code = code;
    }

    /**
     * Maps a code to its shared instance. For example, from_int(7) returns inRange, whose value()
     * is 7. Valid input is 0 to 27 only.
     */
    public static final SelectionOperation from_int(int i)
    {
        switch(i)
        {
            case 0: return anyValue;
            case 1: return equal;
            case 2: return notEqual;
            case 3: return lessThan;
            case 4: return greaterThan;
            case 5: return notGreaterThan;
            case 6: return notLessThan;
            case 7: return inRange;
            case 8: return notInRange;
            case 9: return oneOf;
            case 10: return notOneOf;
            case 11: return oneOfNRanges;
            case 12: return notOneOfNRanges;
            case 13: return inPeriod;
            case 14: return notInPeriod;
            case 15: return isTrue;
            case 16: return isFalse;
            case 17: return like;
            case 18: return notLike;
            case 19: return likeOneOf;
            case 20: return notLikeOneOf;
            case 21: return startWith;
            case 22: return notStartWith;
            case 23: return startWithOneOf;
            case 24: return notStartWithOneOf;
            case 25: return formula;
            case 26: return isNull;
            case 27: return isNotNull;

        }
        // Reached for any code without a case, such as -1 or 28. An invalid code is reported by
        // this exception, never by a null return.
        throw new IndexOutOfBoundsException();
    }

    /**
     * Compares s against each name that toString produces, in order, and returns the first match.
     * The match is exact and case-sensitive, so "equal" or "Equal " does not match. A null s
     * throws NullPointerException at the first s.equals call. The names are all distinct, so the
     * order of the checks never changes the result.
     */
    public static final SelectionOperation from_string(String s)
    {
        if(s.equals("AnyValue"))
        {
            return anyValue;
        }
        if(s.equals("Equal"))
        {
            return equal;
        }
        if(s.equals("NotEqual"))
        {
            return notEqual;
        }
        if(s.equals("LessThan"))
        {
            return lessThan;
        }
        if(s.equals("GreaterThan"))
        {
            return greaterThan;
        }
        if(s.equals("NotGreaterThan"))
        {
            return notGreaterThan;
        }
        if(s.equals("NotLessThan"))
        {
            return notLessThan;
        }
        if(s.equals("InRange"))
        {
            return inRange;
        }
        if(s.equals("NotInRange"))
        {
            return notInRange;
        }
        if(s.equals("OneOf"))
        {
            return oneOf;
        }
        if(s.equals("NotOneOf"))
        {
            return notOneOf;
        }
        if(s.equals("OneOfNRanges"))
        {
            return oneOfNRanges;
        }
        if(s.equals("NotOneOfNRanges"))
        {
            return notOneOfNRanges;
        }
        if(s.equals("InPeriod"))
        {
            return inPeriod;
        }
        if(s.equals("NotInPeriod"))
        {
            return notInPeriod;
        }
        if(s.equals("IsTrue"))
        {
            return isTrue;
        }
        if(s.equals("IsFalse"))
        {
            return isFalse;
        }
        if(s.equals("Like"))
        {
            return like;
        }
        if(s.equals("NotLike"))
        {
            return notLike;
        }
        if(s.equals("LikeOneOf"))
        {
            return likeOneOf;
        }
        if(s.equals("NotLikeOneOf"))
        {
            return notLikeOneOf;
        }
        if(s.equals("StartWith"))
        {
            return startWith;
        }
        if(s.equals("NotStartWith"))
        {
            return notStartWith;
        }
        if(s.equals("StartWithOneOf"))
        {
            return startWithOneOf;
        }
        if(s.equals("NotStartWithOneOf"))
        {
            return notStartWithOneOf;
        }
        if(s.equals("Formula"))
        {
            return formula;
        }
        if(s.equals("IsNull"))
        {
            return isNull;
        }
        if(s.equals("IsNotNull"))
        {
            return isNotNull;
        }

        // An unmatched name throws the same exception type as an invalid code in from_int, so
        // callers can handle both cases the same way.
        throw new IndexOutOfBoundsException();
    }

    /**
     * Returns the exact name that from_string accepts for this code. For example,
     * notStartWithOneOf (24) gives "NotStartWithOneOf".
     */
    public String toString()
    {
        switch(code)
        {
            case 0: return "AnyValue";
            case 1: return "Equal";
            case 2: return "NotEqual";
            case 3: return "LessThan";
            case 4: return "GreaterThan";
            case 5: return "NotGreaterThan";
            case 6: return "NotLessThan";
            case 7: return "InRange";
            case 8: return "NotInRange";
            case 9: return "OneOf";
            case 10: return "NotOneOf";
            case 11: return "OneOfNRanges";
            case 12: return "NotOneOfNRanges";
            case 13: return "InPeriod";
            case 14: return "NotInPeriod";
            case 15: return "IsTrue";
            case 16: return "IsFalse";
            case 17: return "Like";
            case 18: return "NotLike";
            case 19: return "LikeOneOf";
            case 20: return "NotLikeOneOf";
            case 21: return "StartWith";
            case 22: return "NotStartWith";
            case 23: return "StartWithOneOf";
            case 24: return "NotStartWithOneOf";
            case 25: return "Formula";
            case 26: return "IsNull";
            case 27: return "IsNotNull";

        }
        // Can only be reached if code is outside 0 to 27, which the private constructor and the
        // fixed instances rule out.
        return null;
    }

    /**
     * Returns the same number as the matching underscore constant. For example, notLike.value() ==
     * _notLike == 18, so the result can be used in a switch on those constants.
     */
    public int value()
    {
        return code;
    }

}
