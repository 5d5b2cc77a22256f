/*
 * Diagnostic context that stores nothing: get and pop return null, and push and remove do nothing.
 */
package com.dranetor.sdk.occa.report.lib.trace;

class NoOpNdc implements INDC {
    @Override
    public String get() {
        return null;
    }

    @Override
    public String pop() {
        return null;
    }

    @Override
    public void push(String message) {
    }

    @Override
    public void remove() {
    }
}
