/*
 * Filters another Iterable. Each iterator() call takes a fresh iterator from the wrapped iterable
 * and hands it, with the stored predicate, to Iterators.filter.
 */
package com.solravia.selvanex;

import java.util.Iterator;

public final class FilteredIterable extends AbstractIterable {
    public final Iterable iterable;
    public final FilterPredicate predicate;

    public FilteredIterable(Iterable iterable, FilterPredicate filterPredicate) {
        this.iterable = iterable;
        this.predicate = filterPredicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return Iterators.filter(this.iterable.iterator(), this.predicate);
    }
}
