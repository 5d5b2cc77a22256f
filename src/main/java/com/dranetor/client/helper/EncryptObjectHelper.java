package com.dranetor.client.helper;

/**
 * Buffers and result of one PasswordEncryptHelper pass: the plain bytes, the encrypted bytes,
 * the length written or needed, and whether the pass succeeded.
 */
final class EncryptObjectHelper
{
    byte[] m_EncryptBytes = null;
    byte[] m_EncryptedBytes = null;
    int m_OutLength = 0;
    /**
     * Starts false, so a pass that never sets it reads as failed.
     */
    boolean m_Res = false;
}
