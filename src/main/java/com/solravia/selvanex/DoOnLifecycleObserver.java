/*
 * Sits between an upstream and a Subscriber, running one action when the subscription arrives and
 * another on dispose. The upstream field doubles as state: once dispose, onComplete or onError
 * swaps in DISPOSED, later terminal calls and disposals are dropped, except errors, which go to
 * RxJavaPlugins. onNext passes straight through.
 */
package com.solravia.selvanex;

public final class DoOnLifecycleObserver implements Subscriber, Disposable {
    public final Subscriber downstream;
    public final ThrowingConsumer onSubscribeAction;
    public final Action onDisposeAction;
    public Disposable upstream;

    public DoOnLifecycleObserver(Subscriber observer, ThrowingConsumer onSubscribeAction, Action onDisposeAction) {
        this.downstream = observer;
        this.onSubscribeAction = onSubscribeAction;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public final void dispose() {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // Setting DISPOSED before the action runs means a repeated or reentrant dispose, or one
        // after a terminal event, skips the action.
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            try {
                this.onDisposeAction.run();
            } catch (Throwable error) {
                // A non-fatal failure in the dispose action is reported globally and the upstream
                // is still disposed afterwards.
                Exceptions.throwIfFatal(error);
                RxJavaPlugins.onError(error);
            }
            disposable.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable error) {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onError(error);
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Subscriber downstream = this.downstream;
        try {
            this.onSubscribeAction.accept(disposable);
        } catch (Throwable error) {
            // The fresh upstream is disposed and the error reaches downstream through
            // EmptyDisposable.error instead of this wrapper being passed on.
            Exceptions.throwIfFatal(error);
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(error, downstream);
            return;
        }
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            downstream.onSubscribe(this);
        }
    }
}
