/*
 * Narrows the return types of a key-filtered multimap to lists. Each override delegates to the
 * superclass and casts what it returns, so the casts hold only when the wrapped multimap yields
 * lists.
 */
package com.solravia.selvanex;

import java.util.List;

import javax.annotation.CheckForNull;

public final class FilteredListMultimap extends KeyFilteredMultimap implements ListBackedMultimap {
    @Override
    public List<Object> get(Object obj) {
        return (List) super.get(obj);
    }

    @Override
    public List<Object> removeAll(@CheckForNull Object obj) {
        return (List) super.removeAll(obj);
    }

    @Override
    public List<Object> replaceValues(Object obj, Iterable<Object> iterable) {
        return (List) super.replaceValues(obj, iterable);
    }

    @Override
    public ListBackedMultimap unfiltered() {
        return (ListBackedMultimap) super.unfiltered();
    }

    /**
     * The unfiltered multimap and the predicate go straight to the superclass, which applies the
     * filtering.
     */
    public FilteredListMultimap(BuildOptions unfiltered, FilterPredicate predicate) {
        super(unfiltered, predicate);
    }
}
