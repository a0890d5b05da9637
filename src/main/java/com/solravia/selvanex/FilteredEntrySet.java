/*
 * Exposes the values of map entries that pass a predicate and writes removals through to the
 * unfiltered map by scanning its entry set. Each removal method walks the entries, tests the
 * predicate first and then looks only at the entry's value, so keys play no part in matching. Both
 * toArray forms copy the elements yielded by this view's iterator into a list before building the
 * array.
 */
package com.solravia.selvanex;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class FilteredEntrySet extends MapValues {
    public final FilterPredicate predicate;
    public final Map unfiltered;

    public FilteredEntrySet(AbstractMap abstractMap, Map map, FilterPredicate filterPredicate) {
        super(abstractMap);
        this.unfiltered = map;
        this.predicate = filterPredicate;
    }

    @Override
    public boolean remove(@CheckForNull Object obj) {
        Iterator it = this.unfiltered.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Entries the predicate rejects are never removed, even when their value equals obj;
            // only the first passing match in iteration order goes, so other entries sharing that
            // value stay.
            if (this.predicate.apply(entry) && Objects2.equal(entry.getValue(), obj)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection) {
        Iterator it = this.unfiltered.entrySet().iterator();
        boolean z = false;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Every passing entry whose value is in the collection is removed; the result is true
            // if at least one was removed.
            if (this.predicate.apply(entry) && collection.contains(entry.getValue())) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean retainAll(Collection collection) {
        Iterator it = this.unfiltered.entrySet().iterator();
        boolean z = false;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // This is the inverse test: a passing entry is removed when its value is absent from
            // the collection, and rejected entries stay whatever their value.
            if (this.predicate.apply(entry) && !collection.contains(entry.getValue())) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override
    public Object[] toArray() {
        // Builds a list first, so the array length equals the number of elements the iterator
        // yields.
        return ArrayLists.newArrayList(iterator()).toArray();
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        return ArrayLists.newArrayList(iterator()).toArray(tArr);
    }
}
