package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds null, a parent InnerSubject, or itself once disposed.
 */
public final class AtomicDisposable extends AtomicReference implements ez {
    private static final long serialVersionUID = -1100270633763673112L;
    final md2 child;

    public AtomicDisposable(md2 child) {
        this.child = child;
    }

    @Override
    public void dispose() {
        // Marks this as disposed by storing itself, then detaches from the previous parent.
        Object previous = getAndSet(this);
        // A repeated dispose reads back itself and skips the removal.
        if (previous != null && previous != this) {
            ((InnerSubject)previous).remove(this);
        }

    }

    @Override
    public boolean isDisposed() {
        return get() == this;
    }
}
