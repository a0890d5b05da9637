/*
 * Observer that flattens each upstream item into a sequence: the mapper turns the item into an
 * Iterable, and each element is forwarded downstream in order. The upstream field doubles as the
 * state flag; once it holds DisposableHelper.DISPOSED, after a terminal event or dispose, later
 * items and completions are dropped and a late error goes to RxJavaPlugins instead of downstream.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class MappingSubscriber implements Observer, Disposable {
    public final Observer downstream;
    public final ThrowingFunction mapper;
    public Disposable upstream;

    public MappingSubscriber(Observer observer, ThrowingFunction mapper) {
        this.downstream = observer;
        this.mapper = mapper;
    }

    @Override
    public void dispose() {
        // Marking the state DISPOSED after cancelling means any event still arriving from upstream
        // is ignored rather than forwarded.
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable == disposableHelper) {
            return;
        }
        this.upstream = disposableHelper;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        Disposable disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable == disposableHelper) {
            RxJavaPlugins.onError(error);
        } else {
            this.upstream = disposableHelper;
            this.downstream.onError(error);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.upstream != DisposableHelper.DISPOSED) {
            Iterator it;
            try {
                it = ((Iterable) this.mapper.apply(value)).iterator();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                // The upstream is cancelled directly, not through dispose, so the field is not yet
                // DISPOSED and the following onError still forwards the failure downstream.
                this.upstream.dispose();
                onError(error);
                return;
            }
            while (true) {
                boolean hasNext;
                try {
                    hasNext = it.hasNext();
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    this.upstream.dispose();
                    onError(error);
                    return;
                }
                // An empty Iterable ends here without emitting anything, and the upstream stays
                // active for later items.
                if (!hasNext) {
                    return;
                }
                Object next;
                try {
                    // A null element is turned into an error and handled like any other failure of
                    // the iterator.
                    next = ObjectHelper.requireNonNull(it.next(), "The iterator returned a null value");
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    this.upstream.dispose();
                    onError(error);
                    return;
                }
                this.downstream.onNext(next);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
