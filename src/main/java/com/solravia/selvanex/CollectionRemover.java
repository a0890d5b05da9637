/*
 * Runnable that drops one collection from a dispatcher's pending collection and then dispatches it
 * through that dispatcher's handler.
 */
package com.solravia.selvanex;

import java.util.Collection;

public final class CollectionRemover implements Runnable {
    public final Collection collection;
    public final CollectionDispatcher target;

    public CollectionRemover(CollectionDispatcher target, Collection collection) {
        this.target = target;
        this.collection = collection;
    }

    @Override
    public void run() {
        synchronized (this.target) {
            this.target.pending.remove(this.collection);
        }
        // Dispatch happens after the synchronized block, so the lock on target is not held while
        // handler runs.
        CollectionDispatcher dispatcher = this.target;
        dispatcher.dispatch(this.collection, dispatcher.handler);
    }
}
