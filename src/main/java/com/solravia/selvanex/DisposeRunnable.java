/*
 * Runnable that disposes the owner's upstream, reading that field only when it runs.
 */
package com.solravia.selvanex;

public final class DisposeRunnable implements Runnable {

    public final DisposableOwner owner;

    public DisposeRunnable(DisposableOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.upstream.dispose();
    }
}
