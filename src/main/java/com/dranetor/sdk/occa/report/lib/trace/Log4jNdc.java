/*
 * Passes the nested diagnostic context calls straight to log4j's NDC, which keeps a separate stack
 * of messages per thread.
 */
package com.dranetor.sdk.occa.report.lib.trace;

import org.apache.log4j.NDC;

public class Log4jNdc implements INDC {
    @Override
    public String get() {
        return NDC.get();
    }

    @Override
    public String pop() {
        return NDC.pop();
    }

    @Override
    public void push(String message) {
        NDC.push(message);
    }

    @Override
    public void remove() {
        NDC.remove();
    }
}
