/*
 * Defers building a replaying stream: each call() invokes source.replay(bufferSize) anew and
 * returns the connectable stream it produces.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class ReplayCallable3 implements Callable {
    public final Observable2 source;
    public final int bufferSize;

    public ReplayCallable3(Observable2 observable2, int i) {
        this.source = observable2;
        this.bufferSize = i;
    }

    @Override // java.util.concurrent.Callable
    public final ConnectableObservable2 call() {
        return this.source.replay(this.bufferSize);
    }
}
