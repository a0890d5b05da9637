/*
 * Walks the keys of an indexed bit-set view whose positions are set in a copied mask, lowest set
 * bit first.
 */
package com.solravia.selvanex;

import java.util.NoSuchElementException;

public final class BitMaskKeyIterator extends UnmodifiableIterator {
    public final ImmutableList keys;
    public int mask;

    public BitMaskKeyIterator(IndexedBitSetView indexedBitSetView) {
        this.keys = indexedBitSetView.indexMap.keySet().asList();
        this.mask = indexedBitSetView.mask;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.mask != 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int numberOfTrailingZeros = Integer.numberOfTrailingZeros(this.mask);
        if (numberOfTrailingZeros == 32) {
            throw new NoSuchElementException();
        }
        // Clears the bit just found, so mask 0b1010 yields index 1, becomes 0b1000, then yields
        // index 3.
        this.mask = (~(1 << numberOfTrailingZeros)) & this.mask;
        return this.keys.get(numberOfTrailingZeros);
    }
}
