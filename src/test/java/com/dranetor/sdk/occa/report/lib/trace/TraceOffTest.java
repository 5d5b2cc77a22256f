package com.dranetor.sdk.occa.report.lib.trace;

import static org.junit.Assert.*;

import org.junit.Test;

/** Runs in its own JVM (the pom forks one per test class), so the switch is read afresh. */
public class TraceOffTest
{
    @Test
    public void offGivesTheSharedNoOpLogger()
    {
        // An unrecognised value such as "maybe" must leave tracing off. It is set before the first
        // getLogger call.
        System.setProperty("crystal.report.rassdk.trace", "maybe");
        ILogger logger = TraceManager.getLogger("a");
        assertTrue(logger instanceof NoOpLogger);
        assertSame(logger, TraceManager.getLogger("b"));
        assertFalse(logger.isErrorEnabled());
        assertNull(TraceManager.getNDC().get());
    }
}
