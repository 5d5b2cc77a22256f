package com.dranetor.client.helper;

import com.dranetor.sdk.occa.report.lib.IClone;

/**
 * This class is a helper for operating on clones.
 * It provides static methods for common routines.
 */
public final class CloneUtil {
    /**
     * Checks the equalities of two objects.
     * @param obj1 the 1st object.
     * @param obj2 the 2nd object.
     * @return true if the objects are the same.
     */
    public static boolean equalObjects(Object obj1, Object obj2) {
        // Null matches only null, so two nulls count as equal and callers need no null check of
        // their own.
        if (obj1 == null) {
            return obj2 == null;
        }

        if (obj2 == null) {
            return false;
        }

        // The result comes from obj1's equals, so whether it is symmetric depends on that class.
        return obj1.equals(obj2);
    }

    /**
     * Compares two strings while skipping the carriage return chars in both.
     * When neither string has a carriage return after its first char, the strings
     * are simply compared ignoring case; otherwise the remaining chars are
     * compared case sensitive.
     */
    private static boolean matchIgnoringCarriageReturns(String sov1, String sov2) {
        // Skip matching if there is no \r past the first char in either strings
        if (sov1.indexOf('\r') <= 0 && sov2.indexOf('\r') <= 0) {
            // This branch ignores case but the char loop below does not. "abc" and "ABC" match
            // here, while "A\r\nb" and "a\nB" take the loop and differ. A \r only at index 0 does
            // not count, because indexOf returns 0 for it.
            return sov1.equalsIgnoreCase(sov2);
        }

        // At least one string has a \r past its first char

        boolean res = true;
        int	ix1 = 0;
        int	ix2 = 0;
        int len1 = sov1.length();
        int len2 = sov2.length();
        while (true) {
            // Skip \r in both strings
            while ((ix1 < len1) && (sov1.charAt(ix1) == '\r')) {
                ix1++;
            }
            while ((ix2 < len2) && (sov2.charAt(ix2) == '\r')) {
                ix2++;
            }
            // The loop stops as soon as either string is used up. The strings match only if both
            // run out on the same step.
            if ((ix1 == len1) || (ix2 == len2)) {
                res = (ix1 == len1) && (ix2 == len2);
                break;
            }
            // Compare non-\r chars of the strings
            if (sov1.charAt(ix1) != sov2.charAt(ix2)) {
                res = false;
                break;
            }

            // Advance
            ix1++;
            ix2++;
        }

        return res;
    }

    /**
     * Checks the equalities of two Strings.
     * @param str1 the 1st String.
     * @param str2 the 2nd String.
     * @return true if the String are the same.
     */
    public static boolean equalStrings(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }

        if (str2 == null) {
            return false;
        }

        return str1.equals(str2);
    }

    /**
     * Checks the equalities of two Strings ignoring the case.
     * @param str1 the 1st String.
     * @param str2 the 2nd String.
     * @return true if the String are the same.
     */
    public static boolean equalStringsIgnoreCase(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }

        if (str2 == null) {
            return false;
        }

        return str1.equalsIgnoreCase(str2);
    }

    /**
     * Checks the equalities of two Strings ignoring carriage returns.
     * @param str1 the 1st String.
     * @param str2 the 2nd String.
     * @return true if the String are the same.
     */
    public static boolean equalStringsIgnoreCR(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }

        if (str2 == null) {
            return false;
        }

        return matchIgnoringCarriageReturns(str1, str2);
    }

    /**
     * Checks to see if two clone objects have the same content
     * @param clone1 the 1st clone object.
     * @param clone2 the 2nd clone object.
     * @return true if the two clone objects have the same content.
     */
    public static boolean hasContent(Object clone1, Object clone2) {
        if (clone1 == null) {
            return clone2 == null;
        }

        if (clone2 == null) {
            return false;
        }

        // clone1 must implement IClone, otherwise the cast throws ClassCastException. Content
        // equality is decided by clone1's hasContent.
        return ((IClone)clone1).hasContent(clone2);
    }
}
