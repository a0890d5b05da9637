/*
 * Holds one fixed value, returned directly by call and handed to each subscriber through a new
 * ScalarDisposable.
 */
package com.solravia.selvanex;

public final class JustValueSource extends Observable2 implements ResultCallable {
    public final Object value;

    public JustValueSource(Object value) {
        this.value = value;
    }

    @Override
    public Object call() {
        return this.value;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        ScalarDisposable scalarDisposable = new ScalarDisposable(subscriber, this.value);
        // onSubscribe comes before run so the subscriber already holds the disposable when run
        // acts on it.
        subscriber.onSubscribe(scalarDisposable);
        scalarDisposable.run();
    }
}
