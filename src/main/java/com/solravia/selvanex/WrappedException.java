/*
 * Wraps a message, a cause, or both, passing each constructor's arguments straight to the matching
 * ChainedException constructor.
 */
package com.solravia.selvanex;

public final class WrappedException extends ChainedException {
    private static final long serialVersionUID = 1;

    public WrappedException(String str) {
        super(str);
    }

    public WrappedException(String str, Throwable th) {
        super(str, th);
    }

    public WrappedException(Throwable th) {
        super(th);
    }
}
