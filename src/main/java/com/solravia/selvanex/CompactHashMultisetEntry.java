/*
 * A multiset entry view for one key of a CompactHashMap. It caches the slot where that key sits
 * and looks the key up again through indexOf whenever that slot no longer holds it. getCount and
 * setCount both refresh first, then read or write map.counts at the slot. A key that is missing
 * reads as count 0, and setCount then inserts it with put.
 */
package com.solravia.selvanex;

public final class CompactHashMultisetEntry extends AbstractMultisetEntry {
    public final CompactHashMap map;
    public final Object key;
    public int index;

    public CompactHashMultisetEntry(CompactHashMap compactHashMap, int i) {
        super(0);
        this.map = compactHashMap;
        this.key = compactHashMap.keys[i];
        this.index = i;
    }

    // Re-resolves the cached slot when the map has been modified since it was taken.
    public final void refreshIndex() {
        int i = this.index;
        Object obj = this.key;
        CompactHashMap compactHashMap = this.map;
        // The cached slot is stale if it is -1, if it lies beyond size, or if it now holds another
        // key. For example, after removals shrink size to 3, a cached index of 5 fails the size
        // check and is resolved again.
        if (i == -1 || i >= compactHashMap.size || !Objects2.equal(obj, compactHashMap.keys[i])) {
            this.index = compactHashMap.indexOf(obj);
        }
    }

    @Override
    public int getCount() {
        refreshIndex();
        if (this.index == -1) {
            return 0;
        }
        return this.map.counts[this.index];
    }

    @Override
    public Object getElement() {
        return this.key;
    }

    public int setCount(int i) {
        refreshIndex();
        int i2 = this.index;
        CompactHashMap compactHashMap = this.map;
        // When the key is absent, put adds it with the new count, and 0 is reported as the old
        // count.
        if (i2 == -1) {
            compactHashMap.put(this.key, i);
            return 0;
        }
        // The previous count is read before the overwrite so that setCount can return it.
        int i3 = compactHashMap.counts[i2];
        compactHashMap.counts[this.index] = i;
        return i3;
    }
}
