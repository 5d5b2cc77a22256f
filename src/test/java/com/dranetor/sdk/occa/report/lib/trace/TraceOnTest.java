/*
 * Turns tracing on through the system property and checks that the logger writes to the trace file
 * under the temp folder. Each line carries the pushed context tag and the logger class name. The
 * logger's own assertEquals writes a mismatch message to the same file.
 */
package com.dranetor.sdk.occa.report.lib.trace;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Runs in its own JVM (the pom forks one per test class), so the switch is read afresh. */
public class TraceOnTest
{
    @Test
    public void loggerWritesToTheConfiguredFile() throws Exception
    {
        System.setProperty("crystal.report.rassdk.trace", "on");
        File log = new File(System.getProperty("java.io.tmpdir"), "reportsdk-trace/trace.log");
        // The file is deleted first, so text from earlier runs cannot satisfy the checks.
        log.delete();
        ILogger logger = TraceManager.getLogger(TraceOnTest.class);
        assertTrue(logger instanceof Log4jLogger);
        TraceManager.getNDC().push("job-42");
        logger.info("hello trace");
        logger.assertEquals("a", "b");
        // The context tag is removed once the messages are written, so it does not carry over to
        // later logging in this thread.
        TraceManager.getNDC().remove();
        String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        assertTrue(text.contains("job-42 " + TraceOnTest.class.getName() + " - hello trace"));
        assertTrue(text.contains("Expected:a, but was:b"));
    }
}
