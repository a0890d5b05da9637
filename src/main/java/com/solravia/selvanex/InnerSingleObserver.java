/*
 * Reports one inner Single's outcome back to a ConcatParent. A success stores the item and sets
 * state to 2, an error is collected into the parent's errors and sets state to 0, and both then
 * call drain.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSingleObserver extends AtomicReference implements SingleObserver {
    private static final long serialVersionUID = (-3051469169682093892L);
    final ConcatParent parent;

    public InnerSingleObserver(ConcatParent concatParent) {
        this.parent = concatParent;
    }

    @Override // com.solravia.selvanex.SingleObserver
    public final void onError(Throwable error) {
        ConcatParent concatParent = this.parent;
        if (!concatParent.errors.addThrowable(error)) {
            RxJavaPlugins.onError(error);
            return;
        }
        // Only in END mode is the parent's upstream left running after an inner error.
        if (concatParent.errorMode != ErrorMode.END) {
            concatParent.upstream.cancel();
        }
        concatParent.state = 0;
        concatParent.drain();
    }

    @Override // com.solravia.selvanex.SingleObserver
    public final void onSubscribe(Disposable disposable) {
        // The inner disposable is held in this AtomicReference itself.
        DisposableHelper.replace(this, disposable);
    }

    @Override // com.solravia.selvanex.SingleObserver
    public final void onSuccess(Object item) {
        ConcatParent concatParent = this.parent;
        // The item is stored before state is set to 2, and drain runs only after both writes.
        concatParent.item = item;
        concatParent.state = 2;
        concatParent.drain();
    }
}
