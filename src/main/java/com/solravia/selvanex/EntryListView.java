/*
 * Presents an owner's keys and values as a read-only list of entries made on demand; its size
 * follows the owner.
 */
package com.solravia.selvanex;

import java.util.AbstractMap;
import java.util.Map;

public final class EntryListView extends ImmutableList<Map.Entry<Object, Object>> {
    final EntrySetView outer;

    public EntryListView(EntrySetView entrySetView) {
        this.outer = entrySetView;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override // java.util.List
    public Map.Entry<Object, Object> get(int i) {
        EntrySetView entrySetView = this.outer;
        // Each call allocates a fresh entry pairing key and value at the same index, so keys [a,
        // b] with values [1, 2] give (b, 2) for index 1.
        return new AbstractMap.SimpleImmutableEntry<>(entrySetView.owner.keySet.asList().get(i), entrySetView.owner.valueList.get(i));
    }

    @Override // java.util.Collection, java.util.List
    public int size() {
        return this.outer.owner.size();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
