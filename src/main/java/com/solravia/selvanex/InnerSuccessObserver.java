/*
 * Relays a secondary source to a ParentSubscriber: success and plain completion both count as
 * otherComplete, with the value ignored, and errors go to otherError.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSuccessObserver extends AtomicReference implements ResultObserver {
    private static final long serialVersionUID = 8663801314800248617L;
    final ParentSubscriber parent;

    public InnerSuccessObserver(ParentSubscriber parent) {
        super();
        this.parent = parent;
    }

    public void onComplete() {
        this.parent.otherComplete();
    }

    public void onError(Throwable error) {
        this.parent.otherError(error);
    }

    public void onSubscribe(Disposable disposable) {
        // DisposableRefs.setOnce stores the disposable in this reference.
        DisposableRefs.setOnce(this, disposable);
    }

    public void onSuccess(Object value) {
        this.parent.otherComplete();
    }
}
