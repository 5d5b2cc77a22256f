/*
 * Logger that discards every message and skips every assertion, handed out when tracing is off or
 * its setup failed. Each level check reports false, so callers that test a level before building a
 * message do no work at all.
 */
package com.dranetor.sdk.occa.report.lib.trace;

class NoOpLogger implements ILogger {
    @Override
    public void assertLog(boolean cond, String message) {
    }

    @Override
    public void assertNotNull(Object obj, String objectName) {
    }

    @Override
    public void assertEquals(Object arg1, Object arg2) {
    }

    @Override
    public void assertEqualsIgnoreCase(String arg1, String arg2) {
    }

    @Override
    public void debug(Object message) {
    }

    @Override
    public void debug(Object message, Throwable t) {
    }

    @Override
    public void error(Object message) {
    }

    @Override
    public void error(Object message, Throwable t) {
    }

    @Override
    public void fatal(Object message) {
    }

    @Override
    public void fatal(Object message, Throwable t) {
    }

    @Override
    public void info(Object message) {
    }

    @Override
    public void info(Object message, Throwable t) {
    }

    @Override
    public boolean isInfoEnabled() {
        // All five level checks return false, consistent with nothing ever being written.
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public void warn(Object message) {
    }

    @Override
    public void warn(Object message, Throwable t) {
    }

    @Override
    public boolean isWarnEnabled() {
        return false;
    }

    @Override
    public boolean isErrorEnabled() {
        return false;
    }

    @Override
    public boolean isFatalEnabled() {
        return false;
    }
}
