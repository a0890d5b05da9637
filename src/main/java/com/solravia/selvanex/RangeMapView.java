/*
 * Map lookups keyed by whole ranges over a WrappedMap's entries. A key is found only if it is a
 * Range, its lowerBound indexes an entry in entriesByLowerBound, and that entry's key equals the
 * full range. size comes from the same index, while entryIterator comes from the separately
 * supplied keys collection.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * A map view over the entries of a {@link WrappedMap}, looked up by the lower bound of a range key.
 */
public final class RangeMapView extends AbstractIterableMap
{
    public final WrappedMap backingMap;
    public final Iterable keys;
    
    public RangeMapView(final WrappedMap backingMap, final Collection keys) {
        super();
        this.backingMap = backingMap;
        this.keys = keys;
    }
    
    @Override
    public boolean containsKey(@CheckForNull final Object o) {
        // Because presence is tested as get != null, a range stored with a null value reports as
        // absent.
        return this.get(o) != null;
    }
    
    @CheckForNull
    @Override
    public Object get(@CheckForNull final Object o) {
        if (o instanceof Range) {
            final Range range = (Range)o;
            final BackingEntry backingEntry = (BackingEntry)this.backingMap.entriesByLowerBound.get(range.lowerBound);
            // The lower bound alone is not enough. If [1,5) is stored, get([1,8)) reaches that
            // entry through bound 1, but the keys differ, so it returns null.
            if (backingEntry != null && backingEntry.getKey().equals(range)) {
                return backingEntry.getValue();
            }
        }
        return null;
    }
    
    @Override
    public final Iterator entryIterator() {
        // Entries come from the keys passed to the constructor, not from backingMap, so that
        // collection must yield what callers expect as entries.
        return this.keys.iterator();
    }
    
    @Override
    public int size() {
        return this.backingMap.entriesByLowerBound.size();
    }
}
