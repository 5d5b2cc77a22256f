/*
 * Checks a rollover where the folder name contains a dot but the file name has none. The current
 * log must move to trace.1 in the same folder, and a new live file must start. After the rollover,
 * each file holds only its own message.
 */
package com.dranetor.sdk.occa.report.lib.trace;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.junit.Test;

public class ReportSDKRollingFileAppenderTest
{
    @Test
    public void rollOverMovesTheLogBesideItWhenOnlyTheFolderNameHasADot() throws Exception
    {
        File folder = Files.createTempDirectory("trace.logs").toFile();
        File live = new File(folder, "trace");
        ReportSDKRollingFileAppender appender = new ReportSDKRollingFileAppender();
        appender.setFile(live.getPath());
        appender.setLayout(new SimpleLayout());
        // One backup is kept, so a single rollOver leaves exactly trace.1 and the live file.
        appender.setMaxBackupIndex(1);
        appender.activateOptions();
        Logger logger = Logger.getLogger(ReportSDKRollingFileAppenderTest.class);
        logger.addAppender(appender);
        logger.info("first");
        appender.rollOver();
        logger.info("second");
        // Closing the appender closes its writer, which flushes buffered output before the files
        // are read.
        appender.close();
        assertEquals("INFO - first", new String(Files.readAllBytes(new File(folder, "trace.1").toPath()), "UTF-8").trim());
        assertEquals("INFO - second", new String(Files.readAllBytes(live.toPath()), "UTF-8").trim());
    }
}
