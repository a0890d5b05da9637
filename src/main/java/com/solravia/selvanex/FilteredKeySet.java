/*
 * Key-set view whose removals act on a FilteredKeyMap. remove deletes a key only if the map
 * contains it, and retainAll removes entries by key.
 */
package com.solravia.selvanex;

import java.util.Collection;

import javax.annotation.CheckForNull;

public final class FilteredKeySet extends ForwardingSetDelegate {
    public final FilteredKeyMap map;

    public FilteredKeySet(FilteredKeyMap filteredKeyMap, FilteredKeyMap filteredKeyMap2) {
        super(filteredKeyMap2);
        this.map = filteredKeyMap;
    }

    @Override // java.util.Set
    public boolean remove(@CheckForNull Object obj) {
        // This reports false only when the key is absent from the map.
        if (this.map.containsKey(obj)) {
            this.map.remove(obj);
            return true;
        }
        return false;
    }

    @Override // java.util.Set
    public boolean retainAll(Collection<?> collection) {
        // not(in(collection)) is composed with MapKeys.KEY, so each entry is tested by its key.
        // For example, retaining {a} from keys {a, b} removes the b entry.
        return FilteredKeyMap.removeEntriesIf(this.map, Predicates.compose(Predicates.not(Predicates.in(collection)), MapKeys.KEY));
    }
}
