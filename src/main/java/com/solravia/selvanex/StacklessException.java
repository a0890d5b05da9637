/*
 * Throwable carrying only a message. Because fillInStackTrace returns this unchanged, no stack
 * trace is captured at construction.
 */
package com.solravia.selvanex;

public final class StacklessException extends Throwable {
    private static final long serialVersionUID = -4649703670690200604L;

    public StacklessException(String str) {
        super(str);
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
