/*
 * Emits a fixed value: each subscriber gets an already-disposed disposable and then, on the
 * subscribing thread, the stored value through onSuccess.
 */
package com.solravia.selvanex;

public final class SingleValueSource extends Single {
    public final Object value;

    public SingleValueSource(Object value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess(this.value);
    }
}
