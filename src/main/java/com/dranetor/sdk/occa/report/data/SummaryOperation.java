/*
 * Defines a closed set of summary operations as singleton instances, each carrying an int code,
 * with matching int constants for use in switch statements. from_int and from_string turn a code
 * or a name into the shared instance, and value and toString turn it back, so callers can compare
 * instances with ==. Names are matched case-sensitively, and a few alternate spellings are
 * accepted on input, but toString returns only the long form.
 */
package com.dranetor.sdk.occa.report.data;

public final class SummaryOperation {
    /**
     * Int codes for each operation; each one equals the value() of the instance with the same name
     * below, so code can switch on value().
     */
    public static final int _sum = 0;
    public static final int _average = 1;
    public static final int _variance = 2;
    public static final int _standardDeviation = 3;
    public static final int _maximum = 4;
    public static final int _minimum = 5;
    public static final int _count = 6;
    public static final int _popVariance = 7;
    public static final int _popStandardDeviation = 8;
    public static final int _distinctCount = 9;
    public static final int _correlation = 10;
    public static final int _covariance = 11;
    public static final int _weightedAvg = 12;
    public static final int _median = 13;
    public static final int _percentile = 14;
    public static final int _nthLargest = 15;
    public static final int _nthSmallest = 16;
    public static final int _mode = 17;
    public static final int _nthMostFrequent = 18;
    public static final int _percentage = 19;
    /**
     * Every instance is created here and the constructor is private, so there is exactly one
     * object per code and identity comparison is the same as comparing codes.
     */
    public static final SummaryOperation sum = new SummaryOperation(0);
    public static final SummaryOperation average = new SummaryOperation(1);
    public static final SummaryOperation variance = new SummaryOperation(2);
    public static final SummaryOperation standardDeviation = new SummaryOperation(3);
    public static final SummaryOperation maximum = new SummaryOperation(4);
    public static final SummaryOperation minimum = new SummaryOperation(5);
    public static final SummaryOperation count = new SummaryOperation(6);
    public static final SummaryOperation popVariance = new SummaryOperation(7);
    public static final SummaryOperation popStandardDeviation = new SummaryOperation(8);
    public static final SummaryOperation distinctCount = new SummaryOperation(9);
    public static final SummaryOperation correlation = new SummaryOperation(10);
    public static final SummaryOperation covariance = new SummaryOperation(11);
    public static final SummaryOperation weightedAvg = new SummaryOperation(12);
    public static final SummaryOperation median = new SummaryOperation(13);
    public static final SummaryOperation percentile = new SummaryOperation(14);
    public static final SummaryOperation nthLargest = new SummaryOperation(15);
    public static final SummaryOperation nthSmallest = new SummaryOperation(16);
    public static final SummaryOperation mode = new SummaryOperation(17);
    public static final SummaryOperation nthMostFrequent = new SummaryOperation(18);
    public static final SummaryOperation percentage = new SummaryOperation(19);

    /**
     * Code of this instance, set once by the constructor; it lies in 0..19 because only the
     * constants above call the constructor.
     */
    private int code = 0;

    /**
     * Private, so no instances exist besides the twenty constants.
     */
    private SummaryOperation(int i) {
        this.code = i;
    }

    /**
     * Maps a stored code back to its shared instance; for example from_int(13) returns median, and
     * any value outside 0..19, such as -1 or 20, throws IndexOutOfBoundsException instead of
     * returning null.
     */
    public static final SummaryOperation from_int(int i) {
        switch(i) {
            case 0: return sum;
            case 1: return average;
            case 2: return variance;
            case 3: return standardDeviation;
            case 4: return maximum;
            case 5: return minimum;
            case 6: return count;
            case 7: return popVariance;
            case 8: return popStandardDeviation;
            case 9: return distinctCount;
            case 10: return correlation;
            case 11: return covariance;
            case 12: return weightedAvg;
            case 13: return median;
            case 14: return percentile;
            case 15: return nthLargest;
            case 16: return nthSmallest;
            case 17: return mode;
            case 18: return nthMostFrequent;
            case 19: return percentage;
            default: throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Parses a name by exact, case-sensitive comparison, checking each name in turn; "sum" or "
     * Sum" matches nothing and throws IndexOutOfBoundsException, and a null argument throws
     * NullPointerException from the first equals call.
     */
    public static final SummaryOperation from_string(String s) {
        if (s.equals("Sum"))
        {
            return sum;
        }
        if (s.equals("Average"))
        {
            return average;
        }
        if (s.equals("Variance"))
        {
            return variance;
        }
        // Both the long name and the short alias map to the same instance, but toString gives back
        // only "StandardDeviation", so parsing "StdDev" and printing the result yields a different
        // string than the input.
        if (s.equals("StandardDeviation") || s.equals("StdDev"))
        {
            return standardDeviation;
        }
        if (s.equals("Maximum"))
        {
            return maximum;
        }
        if (s.equals("Minimum"))
        {
            return minimum;
        }
        if (s.equals("Count"))
        {
            return count;
        }
        // Two spellings are accepted here, while toString prints "PopVariance"; the same applies
        // to the population standard deviation below.
        if (s.equals("PopVariance") || s.equals("PopulationVariance"))
        {
            return popVariance;
        }
        if (s.equals("PopStandardDeviation") || s.equals("PopulationStdDev"))
        {
            return popStandardDeviation;
        }
        if (s.equals("DistinctCount"))
        {
            return distinctCount;
        }
        if (s.equals("Correlation"))
        {
            return correlation;
        }
        if (s.equals("Covariance"))
        {
            return covariance;
        }
        if (s.equals("WeightedAvg"))
        {
            return weightedAvg;
        }
        if (s.equals("Median"))
        {
            return median;
        }
        if (s.equals("Percentile"))
        {
            return percentile;
        }
        if (s.equals("NthLargest"))
        {
            return nthLargest;
        }
        if (s.equals("NthSmallest"))
        {
            return nthSmallest;
        }
        if (s.equals("Mode"))
        {
            return mode;
        }
        if (s.equals("NthMostFrequent"))
        {
            return nthMostFrequent;
        }
        if (s.equals("Percentage"))
        {
            return percentage;
        }
        throw new IndexOutOfBoundsException();
    }

    /**
     * Returns the canonical name for the code; each of the twenty names is one that from_string
     * accepts, so from_string(op.toString()) returns op for every instance, and the default branch
     * is not reached by instances of this class.
     */
    public String toString() {
        switch(code) {
            case 0: return "Sum";
            case 1: return "Average";
            case 2: return "Variance";
            case 3: return "StandardDeviation";
            case 4: return "Maximum";
            case 5: return "Minimum";
            case 6: return "Count";
            case 7: return "PopVariance";
            case 8: return "PopStandardDeviation";
            case 9: return "DistinctCount";
            case 10: return "Correlation";
            case 11: return "Covariance";
            case 12: return "WeightedAvg";
            case 13: return "Median";
            case 14: return "Percentile";
            case 15: return "NthLargest";
            case 16: return "NthSmallest";
            case 17: return "Mode";
            case 18: return "NthMostFrequent";
            case 19: return "Percentage";
            default: return null;
        }
    }

    /**
     * Numeric code, the inverse of from_int: from_int(x.value()) returns x.
     */
    public int value() {
        return this.code;
    }
}
