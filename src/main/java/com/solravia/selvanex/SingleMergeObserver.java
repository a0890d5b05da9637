/*
 * Observer for the inner Single of a ConcatMapSingleParent: it records the result or error on the
 * parent, sets parent.state and calls parent.drain to move on. It holds its own Disposable in the
 * AtomicReference it extends.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleMergeObserver extends AtomicReference implements SingleObserver {
    private static final long serialVersionUID = -3051469169682093892L;
    final ConcatMapSingleParent parent;

    public SingleMergeObserver(ConcatMapSingleParent parent) {
        this.parent = parent;
    }

    @Override // com.solravia.selvanex.SingleObserver
    public void onError(Throwable e) {
        ConcatMapSingleParent parent = this.parent;
        // When the error is recorded and the mode is not ErrorMode.END, the upstream is disposed
        // at once; with END it keeps running. An error that addThrowable does not record goes to
        // RxJavaPlugins.onError instead.
        if (parent.errors.addThrowable(e)) {
            if (parent.errorMode != ErrorMode.END) {
                parent.upstream.dispose();
            }
            parent.state = 0;
            parent.drain();
            return;
        }
        RxJavaPlugins.onError(e);
    }

    @Override // com.solravia.selvanex.SingleObserver
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }

    @Override // com.solravia.selvanex.SingleObserver
    public void onSuccess(Object obj) {
        ConcatMapSingleParent parent = this.parent;
        // item is set before state changes to 2 and drain is called, so the value is in place when
        // drain runs.
        parent.item = obj;
        parent.state = 2;
        parent.drain();
    }
}
