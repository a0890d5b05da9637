/*
 * Turns a Single's success value into a Maybe signal. The selector maps the value to a
 * Notification2, and the notification's kind decides whether downstream gets onSuccess with its
 * value, onComplete or onError. This object is also the Disposable handed downstream, and it
 * delegates disposal to the upstream received in onSubscribe.
 */
package com.solravia.selvanex;

public final class DematerializeSingleObserver implements SingleObserver, Disposable {
    public final MaybeObserver downstream;
    public final Function7 selector;
    public Disposable upstream;

    public DematerializeSingleObserver(MaybeObserver actual, Function7 selector) {
        this.downstream = actual;
        this.selector = selector;
    }

    /**
     * dispose and isDisposed read upstream, so they assume onSubscribe has already stored it;
     * before that, upstream is null.
     */
    @Override // com.solravia.selvanex.Disposable
    public void dispose() {
        this.upstream.dispose();
    }

    @Override // com.solravia.selvanex.Disposable
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // com.solravia.selvanex.SingleObserver
    public void onSubscribe(Disposable d) {
        // d is stored and downstream is told about this wrapper only when validate accepts d.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // com.solravia.selvanex.SingleObserver
    public void onSuccess(Object item) {
        MaybeObserver s = this.downstream;
        Notification2 notification;
        try {
            // A null Notification becomes an error through requireNonNull. Anything the selector
            // throws is checked for fatality and then delivered as onError, and no further signal
            // follows.
            notification = (Notification2) ObjectHelper.requireNonNull(this.selector.apply(item), "The selector returned a null Notification");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            s.onError(ex);
            return;
        }
        if (notification.isOnNext()) {
            s.onSuccess(notification.getValue());
        } else if (notification.isOnComplete()) {
            s.onComplete();
        } else {
            s.onError(notification.getError());
        }
    }

    @Override // com.solravia.selvanex.SingleObserver
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }
}
