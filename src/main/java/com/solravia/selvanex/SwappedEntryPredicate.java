/*
 * Adapts a predicate so it judges each map entry reversed. For example, an entry a→1 is tested as
 * the immutable entry 1→a.
 */
package com.solravia.selvanex;

import java.util.Map;

public final class SwappedEntryPredicate implements FilterPredicate {
    public final FilterPredicate predicate;

    public SwappedEntryPredicate(FilterPredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean apply(Object obj) {
        // The raw overload casts to Map.Entry, so a non-entry argument throws ClassCastException.
        return apply((Map.Entry) obj);
    }

    // Tests the entry with its key and value swapped.
    public boolean apply(Map.Entry<Object, Object> input) {
        return this.predicate.apply(Maps.immutableEntry(input.getValue(), input.getKey()));
    }
}
