/*
 * Runnable-like callback whose run may throw InterruptedException or ExecutionException.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public interface ThrowingRunnable {
    void run() throws InterruptedException, ExecutionException;
}
