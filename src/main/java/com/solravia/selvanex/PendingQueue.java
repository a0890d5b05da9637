/*
 * Minimal queue contract: offer one item or a pair, poll one out, test emptiness, or clear.
 * Polling can be interrupted and can surface execution failures.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public interface PendingQueue
{
    void clear();
    
    boolean isEmpty();
    
    boolean offer(final Object p0);
    
    boolean offer(final Object p0, final Object p1);
    
    Object poll() throws InterruptedException, ExecutionException;
}
