/*
 * Exposes the value collections of a filtered multimap's map view and routes removals into the
 * backing multimap. remove works on a whole filtered value collection per key, while removeAll and
 * retainAll test single values.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Values view of a filtered multimap's map view; removals go through to the underlying multimap.
 */
public final class AsMapValuesView extends MapValues {
    public final FilteredMultimap filtered;

    public AsMapValuesView(FilteredMultimap filteredMultimap) {
        super(filteredMultimap);
        this.filtered = filteredMultimap;
    }

    @Override
    public boolean remove(@CheckForNull Object obj) {
        if (obj instanceof Collection) {
            Collection<?> collection = (Collection) obj;
            FilteredMultimap filteredMultimap = this.filtered;
            Iterator it = filteredMultimap.unfiltered.multimap.asMap().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                // Applies the key-aware filter to this key's values, so the equality check below
                // sees only what the filtered view shows.
                Collection collection2 = FilteredEntryMultimap.filterCollection((Collection) entry.getValue(), new KeyedEntryPredicate(filteredMultimap.unfiltered, key));
                if (!collection2.isEmpty() && collection.equals(collection2)) {
                    // Example: a key holds [a, b] and only a passes, so the filtered size 1 is
                    // compared against 2 and only the filtered part is cleared. If both had
                    // passed, the key itself would be removed through the iterator.
                    if (collection2.size() == ((Collection) entry.getValue()).size()) {
                        it.remove();
                    } else {
                        collection2.clear();
                    }
                    // Stops at the first key whose filtered values equal the argument, so later
                    // matching keys stay untouched.
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection<?> obj) {
        FilteredMultimap filteredMultimap = this.filtered;
        return filteredMultimap.unfiltered.removeEntriesIf(Predicates.compose(Predicates.in(obj), EntryFunctions.VALUE));
    }

    @Override
    public boolean retainAll(Collection<?> obj) {
        FilteredMultimap filteredMultimap = this.filtered;
        return filteredMultimap.unfiltered.removeEntriesIf(Predicates.compose(Predicates.not(Predicates.in(obj)), EntryFunctions.VALUE));
    }
}
