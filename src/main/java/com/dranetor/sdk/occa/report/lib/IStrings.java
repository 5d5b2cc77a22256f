/*
 * Declares an indexed list of strings that can be added to, removed from, compared ignoring case
 * and exported as an array.
 */
package com.dranetor.sdk.occa.report.lib;

/**
 * A list of strings.
 */
public interface IStrings
{
    boolean add(Object s);

    Object remove(int index);

    int size();

    String getString(int index);

    boolean equalsIgnoreCase(IStrings other);

    String[] toStringArray();
}
