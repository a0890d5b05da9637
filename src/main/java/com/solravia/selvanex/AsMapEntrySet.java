/*
 * Entry-set view over a MultimapStorage. Its entries are built lazily from the backing map's keys,
 * and removals write through to that map.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class AsMapEntrySet extends MapEntrySet {
    public final MultimapStorage storage;

    public AsMapEntrySet(MultimapStorage multimapStorage) {
        this.storage = multimapStorage;
    }

    @Override
    public boolean remove(@CheckForNull Object obj) {
        // Membership is checked before the cast, so an object that is not a present entry returns
        // false instead of failing. Removing the key from the backing key set then drops that
        // key's whole collection.
        if (!contains(obj)) {
            return false;
        }
        Object key = ((Map.Entry) Objects.requireNonNull((Map.Entry) obj)).getKey();
        this.storage.backingMap.keySet().remove(key);
        return true;
    }

    @Override
    public final Map map() {
        return this.storage;
    }

    @Override
    public Iterator<Map.Entry<Object, Collection<Object>>> iterator() {
        return new TransformedIterator(this.storage.backingMap.keySet().iterator(), new EntryMapper(this, 2), 1);
    }
}
