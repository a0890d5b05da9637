/*
 * Live view of a MapContainer's values in which each query and clear goes straight to the map, so
 * changes show on both sides, and iteration is handed to a MapValuesIterator over the same map.
 */
package com.solravia.selvanex;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection {
    public final MapContainer map;

    public MapValuesView(MapContainer map) {
        this.map = map;
    }

    @Override
    public void clear() {
        // Clearing the view empties the whole map, keys included.
        this.map.clear();
    }

    @Override
    public boolean contains(Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        return new MapValuesIterator(this.map);
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
