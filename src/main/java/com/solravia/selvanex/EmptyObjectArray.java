package com.solravia.selvanex;

// Indexed iterator backed by an array; EMPTY iterates over nothing
public final class EmptyObjectArray extends IndexedIterator {
    /**
     * Shared instance over a zero-length array, so no index is valid for get.
     */
    public static final EmptyObjectArray EMPTY = new EmptyObjectArray(new Object[0]);
    public final Object[] elements;

    @Override
    public final Object get(int index) {
        return this.elements[index];
    }

    public EmptyObjectArray(Object[] elements) {
        // Passes the array length and 0 to the base class. get reads the array directly, so an
        // out-of-range index throws ArrayIndexOutOfBoundsException.
        super(elements.length, 0);
        this.elements = elements;
    }
}
