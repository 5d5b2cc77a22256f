/*
 * Runtime exception whose message is always the fixed assertion-failed text.
 */
package com.dranetor.sdk.occa.report.lib.trace;

public class AssertionFailedException extends RuntimeException {
    public String getMessage() {
        return "ASSERTION FAILED";
    }
}
