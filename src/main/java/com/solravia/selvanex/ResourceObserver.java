/*
 * Passes every signal from the upstream to a downstream observer and offers itself to the
 * downstream as the handle for cancelling. It tracks two disposables: the upstream subscription in
 * a separate field and an optional extra resource in the AtomicReference it extends. Disposing
 * releases both, and a terminal signal disposes before it is forwarded.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer that forwards all signals downstream and can hold onto a resource
 * which is disposed together with the upstream.
 */
public final class ResourceObserver extends AtomicReference implements Observer3, Disposable
{
    private static final long serialVersionUID = -8612022020200669122L;
    
    /** The active subscription. */
    final AtomicReference<Disposable> upstream;
    
    /** The observer that receives the signals. */
    final Observer3 downstream;
    
    public ResourceObserver(final Observer3 downstream) { super();
        this.upstream = new AtomicReference<Disposable>();
        this.downstream = downstream;
    }
    
    @Override
    public void dispose() {
        // Upstream is released first, then the resource stored on this reference by setResource.
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this);
    }
    
    @Override
    public boolean isDisposed() {
        // Only the upstream slot is checked, so a disposed extra resource alone does not make this
        // report disposed.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }
    
    @Override
    public void onComplete() {
        // Disposing before forwarding releases upstream and resource ahead of the downstream
        // callback; onError follows the same order.
        this.dispose();
        this.downstream.onComplete();
    }
    
    @Override
    public void onError(final Throwable t) {
        this.dispose();
        this.downstream.onError(t);
    }
    
    @Override
    public void onNext(final Object t) {
        // Items are forwarded directly; this class does not check disposal before delivering them.
        this.downstream.onNext(t);
    }
    
    @Override
    public void onSubscribe(final Disposable disposable) {
        // The downstream hears onSubscribe only when setOnce accepts this disposable; otherwise it
        // is not told about the subscription.
        if (DisposableHelper.setOnce(this.upstream, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }
    
    public void setResource(final Disposable disposable) {
        // Kept in this object's own reference, which is why dispose reaches it.
        DisposableHelper.set(this, disposable);
    }
}
