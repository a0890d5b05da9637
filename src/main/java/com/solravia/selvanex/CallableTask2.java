/*
 * Declares one no-argument call whose result is a ListenableFuture.
 */
package com.solravia.selvanex;

public interface CallableTask2 {
    ListenableFuture call();
}
