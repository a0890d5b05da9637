/*
 * Presents a multimap's map view as a set of key-to-collection entries, and hands bulk removal to
 * the parent multimap.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapEntries extends MapEntrySet {

    public final MultimapAsMap multimap;

    public MultimapEntries(MultimapAsMap multimap) {
        super();
        this.multimap = multimap;
    }

    @Override
    public final Map map() {
        return this.multimap;
    }

    @Override
    public Iterator<Map.Entry<Object, Collection<Object>>> iterator() {
        return new MultimapEntriesIterator(this);
    }

    @Override
    public boolean removeAll(Collection<?> paramCollection) {
        // Both bulk operations go through parent.removeEntriesIf: removeAll drops the entries
        // found in the argument, and retainAll drops the entries not found in it.
        return this.multimap.parent.removeEntriesIf(Predicates.in(paramCollection));
    }

    @Override
    public boolean retainAll(Collection<?> paramCollection) {
        return this.multimap.parent.removeEntriesIf(Predicates.not(Predicates.in(paramCollection)));
    }

    @Override
    public int size() {
        // Size is counted by walking a full iterator, so each call takes time proportional to the
        // number of entries.
        return Iterators.size(iterator());
    }
}
