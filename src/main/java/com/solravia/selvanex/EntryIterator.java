/*
 * Iterates the entries of a MapContainer by reusing the segment walk of SegmentHashIterator.
 */
package com.solravia.selvanex;

import java.util.Map;

public final class EntryIterator extends SegmentHashIterator {
    public EntryIterator(MapContainer mapContainer) {
        super(mapContainer);
    }

    @Override
    public Map.Entry<Object, Object> next() {
        // Each call advances the shared walk and returns the current entry itself, not its key or
        // value.
        return nextEntry();
    }
}
