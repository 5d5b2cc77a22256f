/*
 * Checks that a prompting exception carries its numeric code, the matching error constant, its
 * message and an optional cause. Its toString ends with the message followed by the name of the
 * code. Code 99 is reported under the name Failed, and from_int(1) returns the Failed constant.
 */
package com.dranetor.sdk.prompting;

import static org.junit.Assert.*;

import org.junit.Test;

public class PromptingErrorTest
{
    @Test
    public void exceptionCodesMapToErrorsAndMessages()
    {
        try
        {
            // The static helper throws instead of returning, so fail() after it runs only if
            // nothing was thrown.
            PromptingException.throwPromptingException(PromptingError._NeedPickList, "no list");
            fail();
        }
        catch (PromptingException e)
        {
            assertEquals(PromptingError._NeedPickList, e.errorCode());
            assertSame(PromptingError.NeedPickList, e.getSDKError());
            assertEquals("no list", e.getMessage());
            assertTrue(e.toString().endsWith("no list Error code name:NeedPickList"));
        }
        Throwable cause = new IllegalStateException();
        PromptingException e = new PromptingException(PromptingError._StartPromptingFail, "start", cause);
        assertSame(cause, e.getCause());
        assertEquals("StartPromptingFail", e.getSDKError().toString());
    }

    @Test
    public void unknownCodesBecomeFailedSpelledCorrectly()
    {
        assertSame(PromptingError.Failed, PromptingError.from_int(1));
        assertEquals(PromptingError._Failed, PromptingError.from_int(1).value());
        assertEquals("Failed", PromptingError.Failed.toString());
        // The name comes from mapping the number 99, not from any constant passed in.
        assertTrue(new PromptingException(99, "m").toString().endsWith("Error code name:Failed"));
    }
}
