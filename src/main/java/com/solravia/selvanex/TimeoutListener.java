/*
 * Callback that is handed a long timeout identifier when onTimeout is invoked.
 */
package com.solravia.selvanex;

public interface TimeoutListener {
    void onTimeout(long timeoutId);
}
