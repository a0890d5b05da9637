/*
 * Holds one value and, when disposed, casts that value to a Subscription and cancels it.
 */
package com.solravia.selvanex;

public final class CancellableValue extends ConsumerTask {
    private static final long serialVersionUID = -707001650852963139L;

    @Override
    public final void onDisposed(Object obj) {
        ((Subscription) obj).cancel();
    }

    public CancellableValue(Object value) {
        super(value);
    }
}
