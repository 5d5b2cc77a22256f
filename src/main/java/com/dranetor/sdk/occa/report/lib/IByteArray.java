package com.dranetor.sdk.occa.report.lib;

/**
 * A block of bytes.
 */
public interface IByteArray
{
    /**
     * ByteArray returns its own array here, not a copy.
     */
    byte[] getBytes();
}
