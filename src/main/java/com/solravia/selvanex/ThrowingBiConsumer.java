/*
 * A two-argument callback whose accept may throw InterruptedException or ExecutionException, as
 * waiting on a future can.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public interface ThrowingBiConsumer {
   void accept(Object first, Object second) throws InterruptedException, ExecutionException;
}
