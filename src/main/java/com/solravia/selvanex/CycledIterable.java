/*
 * Wraps an iterable so that each new iterator comes from f31.cycle over it. toString turns a list
 * printed as [a, b] into [a, b] (cycled).
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class CycledIterable extends kn0 {
    public final Iterable iterable;

    public CycledIterable(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        return f31.cycle(this.iterable);
    }

    @Override
    public String toString() {
        return this.iterable.toString() + " (cycled)";
    }
}
