/*
 * Read-only collection of a multimap's entries that keeps only a reference to that multimap, so
 * iteration, size and membership all read the backing multimap on each call.
 */
package com.solravia.selvanex;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntrySetView extends ImmutableCollection {
    public final transient BackingMultimap backingMap;

    @Override
    public UnmodifiableIterator iterator() {
        return new EntryIterator(this.backingMap);
    }

    public EntrySetView(BackingMultimap multimap) {
        this.backingMap = multimap;
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        // Anything that is not a Map.Entry, including null, is reported absent without consulting
        // the backing multimap.
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return this.backingMap.containsEntry(key, value);
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public int size() {
        return this.backingMap.size();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
