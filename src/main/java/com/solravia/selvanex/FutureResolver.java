/*
 * Captures a source future, a scheduled executor, a payload, a flag and a timeout. When
 * CallbackToFutureAdapter attaches a completer, it hands all of them, with that completer, to
 * Futures.abloom and returns whatever that call returns.
 */
package com.solravia.selvanex;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ScheduledExecutorService;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {

    public final boolean flag;

    public final g81 future;

    public final ScheduledExecutorService executor;

    public final Object payload;

    public final long timeout;

    /**
     * Constructor order differs from field order: the timeout j comes first and the future last.
     */
    public FutureResolver(long j, ScheduledExecutorService scheduledExecutorService, Object obj, boolean z, g81 listenableFuture) {
		this.future = listenableFuture;
		this.executor = scheduledExecutorService;
		this.payload = obj;
		this.flag = z;
		this.timeout = j;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		return Futures.abloom(this.future, this.executor, this.payload, this.flag, this.timeout, completer);
    }
}
