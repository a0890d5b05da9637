/*
 * Runs an array of completion sources one after another, subscribing to each only after the
 * previous one completes, and completes downstream once the array is exhausted. The inherited
 * integer is a work counter. Only the caller that raises it from zero runs the loop; later
 * completions just increment it so the loop repeats instead of recursing. An error goes straight
 * downstream, and drain is not called again to subscribe further sources.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableConcatObserver extends AtomicInteger implements CompletionObserver {
    private static final long serialVersionUID = -7965400327305809232L;
    final CompletionObserver downstream;
    final DisposableReference disposables = new DisposableReference();
    int index;
    final CompletionSource[] sources;

    public CompletableConcatObserver(CompletionObserver completionObserver, CompletionSource[] completionSourceArr) {
        this.downstream = completionObserver;
        this.sources = completionSourceArr;
    }

    public final void drain() {
        if (this.disposables.isDisposed() || getAndIncrement() != 0) {
            return;
        }
        CompletionSource[] completionSourceArr = this.sources;
        do {
            if (this.disposables.isDisposed()) {
                return;
            }
            // The index is read and then advanced. With two sources, successive passes see 0, then
            // 1, then 2, which equals the length and sends onComplete.
            int i = this.index;
            this.index = i + 1;
            if (i == completionSourceArr.length) {
                this.downstream.onComplete();
                return;
            } else {
                completionSourceArr[i].subscribe(this);
            }
        } while (decrementAndGet() != 0);
    }

    @Override
    public void onComplete() {
        drain();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(DisposeHandle disposable) {
        // Each new source's handle takes the place of the previous one in the shared container,
        // and drain stops once that container reports disposed.
        this.disposables.replace(disposable);
    }
}
