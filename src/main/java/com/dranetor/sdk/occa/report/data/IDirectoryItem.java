package com.dranetor.sdk.occa.report.data;

/**
 * An item of a connection directory.
 */
public interface IDirectoryItem
{
    /**
     * The only member; the flag is passed through to implementations.
     */
    void copyTo(Object value, boolean flag);
}
