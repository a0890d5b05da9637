package com.solravia.selvanex;

/**
 * Creates its value once, on first {@link #get}, with double-checked locking.
 */
public abstract class LazyValueHolder {
    /**
     * Volatile so readers that skip the lock see a fully built value.
     */
    public volatile Object cached;

    public abstract Object create();

    public final Object get(Object... args) {
        if (this.cached == null) {
            synchronized (this) {
                // A null result is never stored, so create runs again.
                if (this.cached == null) {
                    this.cached = create();
                }
            }
        }
        return this.cached;
    }
}
