/*
 * Consumer whose accept may throw the checked InterruptedException or ExecutionException.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public interface ThrowingConsumer {
    void accept(Object t) throws InterruptedException, ExecutionException;
}
