/*
 * Holds the most recent Disposable passed to accept. Each call overwrites the previous one, and a
 * non-Disposable argument throws ClassCastException.
 */
package com.solravia.selvanex;

public final class DisposableConsumer implements ThrowingConsumer {
    public Disposable disposable;

    @Override
    public void accept(Object obj) {
        accept((Disposable) obj);
    }

    public void accept(Disposable disposable) {
        this.disposable = disposable;
    }
}
