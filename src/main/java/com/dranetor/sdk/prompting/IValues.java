package com.dranetor.sdk.prompting;

/**
 * An ordered list of prompting values, read by index.
 */
public interface IValues
{
    /**
     * Index runs from 0 to size() minus 1; elements come back as Object.
     */
    Object get(int index);

    int size();
}
