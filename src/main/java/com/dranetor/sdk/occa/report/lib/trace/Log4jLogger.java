/*
 * Adapts the logging interface to a log4j Logger for one category, passing each level call
 * straight through. The assert methods never throw: a failed check is written at error level
 * together with a new AssertionFailedException, so the log shows a stack trace of where the check
 * ran. Both equality checks share one rule for nulls.
 */
package com.dranetor.sdk.occa.report.lib.trace;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

class Log4jLogger implements ILogger {
    private final Logger logger;

    Log4jLogger(String category) {
        // log4j returns the same Logger for a repeated category name, so several wrappers for one
        // category share its settings.
        this.logger = Logger.getLogger(category);
    }

    @Override
    public void assertLog(boolean cond, String message) {
        if (!cond) {
            // The exception is created only to record the current stack in the log entry; it is
            // not thrown.
            this.logger.error(message, new AssertionFailedException());
        }
    }

    @Override
    public void assertNotNull(Object obj, String objectName) {
        if (obj == null) {
            assertLog(false, new StringBuffer().append("Variable ").append(objectName).append(" shouldn't be null").toString());
        }
    }

    @Override
    public void assertEquals(Object arg1, Object arg2) {
        // Two nulls pass, one null fails, otherwise equals decides; for example (null, "x") logs
        // Expected:null, but was:x.
        if (arg1 == null || arg2 == null) {
            if (arg1 != arg2) {
                assertLog(false, new StringBuffer().append("Expected:").append(arg1).append(", but was:").append(arg2).toString());
            }
        } else if (!arg1.equals(arg2)) {
            assertLog(false, new StringBuffer().append("Expected:").append(arg1).append(", but was:").append(arg2).toString());
        }
    }

    @Override
    public void assertEqualsIgnoreCase(String arg1, String arg2) {
        // Same null rule as assertEquals, but non-null strings are compared ignoring case, so
        // "Abc" and "aBC" pass.
        if (arg1 == null || arg2 == null) {
            if (arg1 != arg2) {
                assertLog(false, new StringBuffer().append("Expected:").append(arg1).append(", but was:").append(arg2).toString());
            }
        } else if (!arg1.equalsIgnoreCase(arg2)) {
            assertLog(false, new StringBuffer().append("Expected:").append(arg1).append(", but was:").append(arg2).toString());
        }
    }

    @Override
    public void debug(Object message) {
        this.logger.debug(message);
    }

    @Override
    public void debug(Object message, Throwable t) {
        this.logger.debug(message, t);
    }

    @Override
    public void error(Object message) {
        this.logger.error(message);
    }

    @Override
    public void error(Object message, Throwable t) {
        this.logger.error(message, t);
    }

    @Override
    public void fatal(Object message) {
        this.logger.fatal(message);
    }

    @Override
    public void fatal(Object message, Throwable t) {
        this.logger.fatal(message, t);
    }

    @Override
    public void info(Object message) {
        this.logger.info(message);
    }

    @Override
    public void info(Object message, Throwable t) {
        this.logger.info(message, t);
    }

    @Override
    public boolean isInfoEnabled() {
        return this.logger.isInfoEnabled();
    }

    @Override
    public boolean isDebugEnabled() {
        return this.logger.isDebugEnabled();
    }

    @Override
    public void warn(Object message) {
        this.logger.warn(message);
    }

    @Override
    public void warn(Object message, Throwable t) {
        this.logger.warn(message, t);
    }

    @Override
    public boolean isWarnEnabled() {
        // Asks whether WARN events for this category would be logged; the error and fatal checks
        // below do the same for their levels.
        return this.logger.isEnabledFor(Priority.WARN);
    }

    @Override
    public boolean isErrorEnabled() {
        return this.logger.isEnabledFor(Priority.ERROR);
    }

    @Override
    public boolean isFatalEnabled() {
        return this.logger.isEnabledFor(Priority.FATAL);
    }
}
