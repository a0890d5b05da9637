/*
 * Array-backed immutable list that exposes its backing array and bounds, so callers can copy
 * elements without iterating. Only the first length slots of elements count as contents.
 */
package com.solravia.selvanex;

import java.util.Objects;

public final class ImmutableArrayList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int length;
    /**
     * Shared empty instance with length 0.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0], 0);

    public ImmutableArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public Object get(int i) {
        // The index is checked against length rather than elements.length, so indexes past the
        // logical end are rejected even when the array is larger; for example, index 3 with length
        // 3 fails.
        Preconditions2.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot throws here instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        // Copies length elements into objArr starting at i and returns the next free index; for
        // example, i 2 and length 3 fill slots 2 to 4 and return 5.
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        return i + this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
