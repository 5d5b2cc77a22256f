/*
 * Declares a per-category logger with five levels (debug, info, warn, error and fatal), each with
 * and without a Throwable. It also has checks for whether each level is enabled, and assertion
 * methods for conditions, null values and equality.
 */
package com.dranetor.sdk.occa.report.lib.trace;

/**
 * Logger for one category, as TraceManager.getLogger gives it.
 */
public interface ILogger {
    /**
     * The cond flag is the asserted condition, and message describes it.
     */
    void assertLog(boolean cond, String message);

    void assertNotNull(Object obj, String objectName);

    void assertEquals(Object arg1, Object arg2);

    void assertEqualsIgnoreCase(String arg1, String arg2);

    void debug(Object message);

    void debug(Object message, Throwable t);

    void error(Object message);

    void error(Object message, Throwable t);

    void fatal(Object message);

    void fatal(Object message, Throwable t);

    void info(Object message);

    void info(Object message, Throwable t);

    void warn(Object message);

    void warn(Object message, Throwable t);

    /**
     * Each level has its own check, so a caller can test the level before building a costly
     * message.
     */
    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    boolean isFatalEnabled();
}
