/*
 * Computes a value once, on the first request, under double-checked locking and caches it.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyValue {

    public final AtomicBoolean computed = new AtomicBoolean(false);
    public volatile Object value;
    public abstract Object compute(Object... params);

    public final Object getOrCompute(Object... params) {
        // A null result still counts as computed. compute therefore runs at most once unless it
        // throws, and params passed on later calls are ignored.
        if (!computed.get() && value == null) {
            synchronized (this) {
                if (!computed.get() && value == null) {
                    value = compute(params);
                    computed.set(true);
                }
            }
        }
        return value;
    }

}
