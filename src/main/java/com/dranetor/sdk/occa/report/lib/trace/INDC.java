package com.dranetor.sdk.occa.report.lib.trace;

/**
 * Nested diagnostic context of the current thread.
 */
public interface INDC {
    String get();

    String pop();

    /**
     * Messages are pushed as strings; get and pop also return strings.
     */
    void push(String message);

    void remove();
}
