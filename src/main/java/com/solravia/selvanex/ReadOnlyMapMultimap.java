/*
 * Presents a plain Map as a SetMultimap in which each key has at most one value, sending queries
 * straight to the wrapped map. put, both putAll overloads and replaceValues throw
 * UnsupportedOperationException. clear, remove and removeAll do write through to the map, however.
 * keySet, values and entries come from the map itself, while asMap and keys are built around this
 * object.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class ReadOnlyMapMultimap extends BaseMultimap implements SetMultimap, Serializable {
    private static final long serialVersionUID = 7845222491160860175L;

    /**
     * Backing map; every query and every removal made through this class acts on it directly.
     */
    final Map<Object, Object> map;

    @Override
    public boolean putAll(Object key, Iterable<Object> iterable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entries() {
        return this.map.entrySet();
    }

    @Override
    public Set<Object> get(Object key) {
        // Wraps this multimap and the key in a new KeyValueSet on each call.
        return new KeyValueSet(this, key);
    }

    @Override
    public boolean putAll(BuildOptions buildOptions) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Object> removeAll(@CheckForNull Object key) {
        // Returns a new set each time, holding at most one element. The containsKey check matters
        // because map.remove returns null both for an absent key and for a key mapped to null. For
        // example, with {a=null}, removeAll(a) gives {null} and removeAll(b) gives an empty set.
        HashSet<Object> hashSet = new HashSet<>(2);
        if (!this.map.containsKey(key)) {
            return hashSet;
        }
        hashSet.add(this.map.remove(key));
        return hashSet;
    }

    @Override
    public Set<Object> replaceValues(Object key, Iterable<Object> iterable) {
        throw new UnsupportedOperationException();
    }

    public ReadOnlyMapMultimap(Map map) {
        super(0);
        this.map = Preconditions2.checkNotNull(map);
    }

    @Override
    public final Map createAsMap() {
        return new MultimapAsMap(this);
    }

    @Override
    public final Collection createValues() {
        throw new AssertionError("unreachable");
    }

    @Override
    public final Set createKeySet() {
        return this.map.keySet();
    }

    @Override
    public final CountingMultiset createKeys() {
        return new MultimapAsMultiset(this);
    }

    @Override
    public final Collection createValuesView() {
        return this.map.values();
    }

    @Override
    public final Iterator entryIterator() {
        return this.map.entrySet().iterator();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean containsEntry(@CheckForNull Object key, @CheckForNull Object value) {
        // Matches only when the key maps to exactly that value. With {a=1}, (a,1) gives true,
        // while (a,2) and (b,1) give false.
        return this.map.entrySet().contains(MapHelpers.immutableEntry(key, value));
    }

    @Override
    public boolean containsKey(@CheckForNull Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public boolean containsValue(@CheckForNull Object value) {
        return this.map.containsValue(value);
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public boolean put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(@CheckForNull Object key, @CheckForNull Object value) {
        // Removes the mapping only when the key currently maps to that exact value; otherwise the
        // map is left unchanged and false is returned.
        return this.map.entrySet().remove(MapHelpers.immutableEntry(key, value));
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
