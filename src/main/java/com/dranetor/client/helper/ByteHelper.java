package com.dranetor.client.helper;

/**
 * Picks the 16-bit words of an int and the bytes of a word.
 */
public final class ByteHelper
{
    private ByteHelper()
    {
    }

    public static int HIWORD(int value)
    {
        // Uses >>> so a negative int still gives 0..65535; 0x12345678 gives 0x1234.
        return (value >>> 16) & 0xFFFF;
    }

    public static int LOWORD(int value)
    {
        return value & 0xFFFF;
    }

    public static byte HIBYTE(int word)
    {
        // The cast makes results of 0x80 and above negative bytes.
        return (byte) ((word >>> 8) & 0xFF);
    }

    public static byte LOBYTE(int word)
    {
        return (byte) (word & 0xFF);
    }
}
