/*
 * Maybe observer that passes each terminal signal straight to its downstream observer. Its
 * upstream Disposable goes into a holder shared with whoever created it.
 */
package com.solravia.selvanex;

public final class SingleObserverDelegate implements MaybeObserver {
    public final MaybeObserver downstream;
    public final DisposableHolder current;

    public SingleObserverDelegate(DisposableHolder c, MaybeObserver d) {
        this.current = c;
        this.downstream = d;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // onSubscribe is not forwarded downstream. The Disposable goes only into the shared
        // holder, replacing whatever it held before.
        DisposableHelper.replace(this.current, d);
    }

    @Override
    public void onSuccess(Object t) {
        this.downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }
}
