/*
 * Presents a BitSet as a java.util.Set whose members are the owner's elements. Each element is
 * looked up in the owner's index map to find its bit position. Membership, iteration and size all
 * read through the CombinationIterator's owner, which must be a CombinationSet or the casts throw.
 */
package com.solravia.selvanex;

import java.util.AbstractSet;
import java.util.BitSet;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class BitSetView extends AbstractSet {
    public final BitSet bits;
    public final CombinationIterator source;

    public BitSetView(CombinationIterator source, BitSet bitSet) {
        this.bits = bitSet;
        this.source = source;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean contains(@CheckForNull Object element) {
        // An element missing from the index map gives null and is reported as not contained,
        // without reading the bit set.
        Integer position = (Integer) ((CombinationSet) this.source.owner).index.get(element);
        return position != null && this.bits.get(position.intValue());
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Set
    public Iterator<Object> iterator() {
        // Iteration is handed to KeyIterator, which receives this whole view.
        return new KeyIterator(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public int size() {
        return ((CombinationSet) this.source.owner).size;
    }
}
