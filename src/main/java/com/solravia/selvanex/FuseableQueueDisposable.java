/*
 * Joins the fusion-queue and dispose-handle contracts into one type and redeclares their methods
 * unchanged, so an implementer satisfies both with a single object.
 */
package com.solravia.selvanex;

import java.util.concurrent.ExecutionException;

public interface FuseableQueueDisposable extends FusionQueue, DisposeHandle {
    @Override
    void clear();

    @Override
    void dispose();

    @Override
    boolean isDisposed();

    @Override
    boolean isEmpty();

    @Override
    boolean offer(Object obj);

    @Override
    boolean offer(Object obj, Object obj2);

    @Override
    Object poll() throws InterruptedException, ExecutionException;

    @Override
    int requestFusion(int i);
}
