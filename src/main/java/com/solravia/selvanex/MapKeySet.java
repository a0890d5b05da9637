/*
 * Presents the keys of a MapContainer as a live Set view. Queries, clearing and removal go
 * straight to the container, so changes show in both, and iteration is handed to MapKeyIterator.
 */
package com.solravia.selvanex;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet extends AbstractSet {
    public final MapContainer container;

    public MapKeySet(MapContainer mapContainer) {
        this.container = mapContainer;
    }

    @Override
    public void clear() {
        this.container.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.container.containsKey(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.container.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        return new MapKeyIterator(this.container);
    }

    @Override
    public boolean remove(Object obj) {
        // Success is judged by a non-null return from the container's remove, not by whether the
        // key existed.
        return this.container.remove(obj) != null;
    }

    @Override
    public int size() {
        return this.container.size();
    }
}
