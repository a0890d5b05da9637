/*
 * Linked node that is itself the atomic reference to its successor, with a plain, non-atomic value
 * field beside that link.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueNode<T> extends AtomicReference<QueueNode<T>> {
    private static final long serialVersionUID = 2404266111789071508L;
    private T value;

    public T getAndNullValue() {
        T value = lpValue();
        spValue(null);
        return value;
    }

    public T lpValue() {
        return value;
    }

    public QueueNode<T> lvNext() {
        return get();
    }

    /**
     * lazySet performs an ordered store of the next link, which is lighter than a full volatile
     * write.
     */
    public void soNext(QueueNode<T> value) {
        lazySet(value);
    }

    public void spValue(T value) {
        this.value = value;
    }
}
