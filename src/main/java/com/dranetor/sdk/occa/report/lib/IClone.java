package com.dranetor.sdk.occa.report.lib;

/**
 * Deep or shallow copy and content comparison.
 */
public interface IClone
{
    Object clone(boolean deep);

    /**
     * The shown implementations throw for a null or unsuitable target.
     */
    void copyTo(Object target, boolean deep);

    boolean hasContent(Object other);
}
