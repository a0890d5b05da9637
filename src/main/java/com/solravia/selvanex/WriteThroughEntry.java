/*
 * Map entry tied to a MapContainer, so an update through the entry also reaches the map. Equality
 * and hash are computed from key and value, as Map.Entry requires.
 */
package com.solravia.selvanex;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class WriteThroughEntry extends AbstractMapEntry {
    public final Object key;
    public final MapContainer map;
    public Object value;

    public WriteThroughEntry(MapContainer map, Object key, Object value) {
        super(0);
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    // Writes the new value through to the backing map as well.
    @Override
    public Object setValue(Object newValue) {
        // put runs first, so if it throws, this entry keeps its old value. The old value returned
        // is the map's, not this entry's cached field.
        Object oldValue = this.map.put(this.key, newValue);
        this.value = newValue;
        return oldValue;
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> that = (Map.Entry) object;
        // key and value are dereferenced directly, so a null key or value here throws
        // NullPointerException.
        if (!this.key.equals(that.getKey()) || !this.value.equals(that.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Key hash XOR value hash, the Map.Entry rule, so equal entries from other maps hash
        // alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }
}
