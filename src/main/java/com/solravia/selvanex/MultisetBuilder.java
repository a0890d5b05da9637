/*
 * Accumulates element counts in a CompactHashMap and builds immutable counting sets from it. build
 * hands the live map to the new RegularImmutableCountingSet and sets built, so addCopies and
 * setCount first copy the map and the built set is not changed by later calls. Removing an element
 * through setCount moves the counts into a LinkedCompactHashMap and sets copyPending, which makes
 * the next build copy them back into a plain CompactHashMap.
 */
package com.solravia.selvanex;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public class MultisetBuilder extends BaseCollectionBuilder {
    /**
     * True while map is shared with the most recently built set; cleared by the next addCopies or
     * setCount.
     */
    public boolean built;
    /**
     * True while map is the LinkedCompactHashMap made by a zero setCount; build clears it by
     * copying, so a map with this flag set is never one a built set holds.
     */
    public boolean copyPending;
    public CompactHashMap map;

    public MultisetBuilder() {
        this(4);
    }

    public MultisetBuilder(int i) {
        this.built = false;
        this.copyPending = false;
        this.map = new CompactHashMap(i);
    }

    @Override
    public ImmutableCountingSet build() {
        Objects.requireNonNull(this.map);
        CompactHashMap compactHashMap = this.map;
        // An empty builder returns ImmutableCountingSet.of() and leaves built false, since no map
        // is shared.
        if (compactHashMap.size == 0) {
            return ImmutableCountingSet.of();
        }
        if (this.copyPending) {
            this.map = new CompactHashMap(compactHashMap);
            this.copyPending = false;
        }
        this.built = true;
        return new RegularImmutableCountingSet(this.map);
    }

    @Override
    public MultisetBuilder add(Object obj) {
        return addCopies(obj, 1);
    }

    @Override
    public MultisetBuilder addAll(Iterable<Object> iterable) {
        CompactHashMap otherMap;
        Objects.requireNonNull(this.map);
        if (!(iterable instanceof CountingSet)) {
            super.addAll(iterable);
            return this;
        }
        CountingSet multiset = (CountingSet) iterable;
        if (multiset instanceof RegularImmutableCountingSet) {
            otherMap = ((RegularImmutableCountingSet) multiset).contents;
        } else if (multiset instanceof MapBackedCountingSet) {
            otherMap = ((MapBackedCountingSet) multiset).backingMap;
        } else {
            otherMap = null;
        }
        // Fast path for the two known implementations: walks the backing map by index instead of
        // creating entries. Capacity is raised to the larger of the two sizes, so merging a
        // 10-element set into a 3-element builder reserves room for 10.
        if (otherMap != null) {
            CompactHashMap compactHashMap = this.map;
            compactHashMap.ensureCapacity(Math.max(compactHashMap.size, otherMap.size));
            for (int index = otherMap.firstIndex(); index >= 0; index = otherMap.nextIndex(index)) {
                addCopies(otherMap.getKey(index), otherMap.getValue(index));
            }
        } else {
            Set<CountingSetEntry> entrySet = multiset.entrySet();
            CompactHashMap compactHashMap2 = this.map;
            compactHashMap2.ensureCapacity(Math.max(compactHashMap2.size, entrySet.size()));
            for (CountingSetEntry entry : multiset.entrySet()) {
                addCopies(entry.getElement(), entry.getCount());
            }
        }
        return this;
    }

    @Override
    public MultisetBuilder addAll(Iterator<Object> it) {
        super.addAll(it);
        return this;
    }

    public MultisetBuilder addCopies(Object obj, int i) {
        Objects.requireNonNull(this.map);
        // A zero count returns before the null check on obj; no sign check is made on other
        // counts.
        if (i == 0) {
            return this;
        }
        if (this.built) {
            this.map = new CompactHashMap(this.map);
            this.copyPending = false;
        }
        this.built = false;
        Preconditions2.checkNotNull(obj);
        CompactHashMap compactHashMap = this.map;
        // The new count is the stored count plus i; for example, adding 3 copies of an element
        // already counted 2 stores 5.
        compactHashMap.put(obj, compactHashMap.get(obj) + i);
        return this;
    }

    @Override
    public MultisetBuilder add(Object... elements) {
        super.add(elements);
        return this;
    }

    public MultisetBuilder setCount(Object obj, int i) {
        Objects.requireNonNull(this.map);
        // The first removal since the last build switches to a LinkedCompactHashMap copy and later
        // removals reuse it; otherwise a map shared with a built set is copied before it is
        // changed.
        if (i == 0 && !this.copyPending) {
            CompactHashMap compactHashMap = this.map;
            LinkedCompactHashMap linkedMap = new LinkedCompactHashMap();
            linkedMap.init(compactHashMap.size);
            int index = compactHashMap.firstIndex();
            while (index != -1) {
                linkedMap.put(compactHashMap.getKey(index), compactHashMap.getValue(index));
                index = compactHashMap.nextIndex(index);
            }
            this.map = linkedMap;
            this.copyPending = true;
        } else if (this.built) {
            CompactHashMap compactHashMap2 = this.map;
            this.map = new CompactHashMap(compactHashMap2);
            this.copyPending = false;
        }
        this.built = false;
        Preconditions2.checkNotNull(obj);
        // Count 0 removes the element; any other count replaces the stored count outright rather
        // than adding to it.
        if (i == 0) {
            this.map.remove(obj);
            return this;
        }
        this.map.put(Preconditions2.checkNotNull(obj), i);
        return this;
    }
}
