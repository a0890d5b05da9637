/*
 * Read-only set view whose membership is a bit mask. keyIndex maps each key to a bit position, and
 * bit i of bits marks that key as present.
 */
package com.solravia.selvanex;

import java.util.AbstractSet;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class IndexedBitSetView extends AbstractSet {
    public final ImmutableMap2 keyIndex;
    public final int bits;

    public IndexedBitSetView(int bits, ImmutableMap2 keyIndex) {
        this.keyIndex = keyIndex;
        this.bits = bits;
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        // Keys missing from keyIndex give false. For example, index 3 with bits 0b1010 tests 1<<3
        // = 8, which is set, so the result is true. Java masks the shift distance to five bits, so
        // an index of 35 tests bit 3.
        Integer index = (Integer) this.keyIndex.get(obj);
        return index != null && (this.bits & (1 << index.intValue())) != 0;
    }

    @Override
    public Iterator<Object> iterator() {
        return new BitMaskKeyIterator(this);
    }

    @Override
    public int size() {
        // Size counts the set bits, so 0b1010 gives 2.
        return Integer.bitCount(this.bits);
    }
}
