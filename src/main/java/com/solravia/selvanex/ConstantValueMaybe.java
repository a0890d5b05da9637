/*
 * Maybe that gives each subscriber the value fixed at construction synchronously, and exposes the
 * same value through call().
 */
package com.solravia.selvanex;

public final class ConstantValueMaybe extends Maybe implements ValueCallable {
    public final Object value;

    public ConstantValueMaybe(Object obj) {
        this.value = obj;
    }

    @Override
    public Object call() {
        return this.value;
    }

    @Override
    public final void subscribeActual(MaybeObserver maybeObserver) {
        maybeObserver.onSubscribe(Disposables.disposed());
        maybeObserver.onSuccess(this.value);
    }
}
