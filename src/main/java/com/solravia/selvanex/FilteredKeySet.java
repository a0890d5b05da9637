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
        // This reports false whenever map.remove returns null, which includes keys that are
        // absent.
        if (this.map.remove(obj) != null) {
            return true;
        }
        return false;
    }

    @Override // java.util.Set
    public boolean retainAll(Collection<?> collection) {
        // Removes every entry whose key is not in collection, testing each entry's key against it.
        return FilteredKeyMap.removeEntriesIf(this.map, Predicates.compose(Predicates.not(Predicates.in(collection)), MapKeys.KEY));
    }
}
