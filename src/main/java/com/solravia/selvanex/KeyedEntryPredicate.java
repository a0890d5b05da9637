/*
 * Lets a predicate over map entries test plain values: each value is paired with the fixed key
 * into an immutable entry and passed to the owner's predicate.
 */
package com.solravia.selvanex;

public final class KeyedEntryPredicate implements FilterPredicate {
    public final EntryFilter owner;

    public KeyedEntryPredicate(EntryFilter filter, Object obj) {
        this.owner = filter;
        this.key = obj;
    }

    public final Object key;

    @Override
    public boolean apply(Object obj) {
        return this.owner.predicate.apply(MapEntries.immutableEntry(this.key, obj));
    }
}
