/*
 * Emits each element of a fixed array to a subscriber in order, then completes, stopping early
 * once the disposable handed over in onSubscribe is disposed.
 */
package com.solravia.selvanex;

public final class ArrayObservable2 extends Observable2 {
    public final Object[] array;

    public ArrayObservable2(Object[] array) {
        this.array = array;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        ArrayDisposable disposable = new ArrayDisposable(subscriber, this.array);
        subscriber.onSubscribe(disposable);
        // If the disposable's fused flag was set while onSubscribe ran, the push loop and the
        // completion below are skipped entirely.
        if (!disposable.fused) {
            Object[] items = disposable.array;
            int length = items.length;
            Subscriber downstream = disposable.downstream;
            int i = 0;
            while (i < length && !disposable.isDisposed()) {
                Object obj = items[i];
                // A null element ends the stream with an error naming its index: for index 3 the
                // message is built from 3, "The " and "th element is null". No onComplete follows.
                if (obj == null) {
                    downstream.onError(new NullPointerException(LabeledStringAppenderLast.surround(i, "The ", "th element is null")));
                    return;
                } else {
                    downstream.onNext(obj);
                    i++;
                }
            }
            if (!disposable.isDisposed()) {
                downstream.onComplete();
            }
        }
    }
}
