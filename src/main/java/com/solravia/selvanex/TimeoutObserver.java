/*
 * Adds an error callback to the timeout listener, keyed by the same index.
 */
package com.solravia.selvanex;

public interface TimeoutObserver extends TimeoutListener {
    @Override
    void onTimeout(long index);

    void onTimeoutError(long index, Throwable error);
}
