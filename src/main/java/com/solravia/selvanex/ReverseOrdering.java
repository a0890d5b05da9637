/*
 * Ordering that inverts a wrapped forward ordering by swapping compare's arguments and by
 * answering max and min queries with the forward ordering's min and max. reverse returns the
 * wrapped ordering, so reversing twice gives back the original object, and equality, hashing and
 * text all derive from the forward ordering.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class ReverseOrdering extends Ordering<Object> implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * Non-null from construction on; every method here delegates to it.
     */
    final Ordering forwardOrder;

    @Override // com.solravia.selvanex.Ordering
    public final <E> E max(E e, E e2) {
        // The largest element under the reversed order is the smallest under the forward one, so
        // under natural integer order max(3, 7) returns 3.
        return (E) this.forwardOrder.min(e, e2);
    }

    @Override // com.solravia.selvanex.Ordering
    public final <E> E min(E e, E e2) {
        return (E) this.forwardOrder.max(e, e2);
    }

    @Override // com.solravia.selvanex.Ordering
    public final <E> E max(E e, E e2, E e3, E... eArr) {
        return (E) this.forwardOrder.min(e, e2, e3, eArr);
    }

    @Override // com.solravia.selvanex.Ordering
    public final <E> E min(E e, E e2, E e3, E... eArr) {
        return (E) this.forwardOrder.max(e, e2, e3, eArr);
    }

    @Override // com.solravia.selvanex.Ordering
    public final <E> E max(Iterator<E> it) {
        return (E) this.forwardOrder.min(it);
    }

    @Override // com.solravia.selvanex.Ordering
    public final <E> E min(Iterator<E> it) {
        return (E) this.forwardOrder.max(it);
    }

    @Override // com.solravia.selvanex.Ordering
    public final <E> E max(Iterable<E> iterable) {
        return (E) this.forwardOrder.min(iterable);
    }

    @Override // com.solravia.selvanex.Ordering
    public final <E> E min(Iterable<E> iterable) {
        return (E) this.forwardOrder.max(iterable);
    }

    public ReverseOrdering(Ordering ordering) {
        super(0);
        this.forwardOrder = Preconditions2.checkNotNull(ordering);
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Swapping the arguments flips the sign: forward compare(1, 2) is negative, so this
        // returns forward compare(2, 1), which is positive, and 2 sorts first.
        return this.forwardOrder.compare(obj2, obj);
    }

    @Override // com.solravia.selvanex.Ordering
    public final <S> Ordering<S> reverse() {
        return this.forwardOrder;
    }

    @Override // java.util.Comparator
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseOrdering) {
            return this.forwardOrder.equals(((ReverseOrdering) obj).forwardOrder);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating keeps this hash apart from the forward ordering's own hash, except when that
        // hash is 0.
        return -this.forwardOrder.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a forward ordering printing as "natural" yields "natural.reverse()".
        return this.forwardOrder + ".reverse()";
    }
}
