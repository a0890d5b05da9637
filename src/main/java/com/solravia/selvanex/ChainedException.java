/*
 * Unchecked exception offering message-only, message-and-cause and cause-only constructors.
 */
package com.solravia.selvanex;

public class ChainedException extends RuntimeException {

    /**
     * Fixed serialization id, so serialized instances stay readable while the class shape stays
     * compatible.
     */
    static final long serialVersionUID = -4086729973971783390L;

    public ChainedException(String message) {
        super(message);
    }

    public ChainedException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public ChainedException(Throwable throwable) {
        super(throwable);
    }
}
