/*
 * Navigable map view showing only those entries of a backing NavigableMap that satisfy a
 * FilterPredicate. Lookups and single-entry changes go through a FilteredEntryMap built over the
 * same map and predicate. Iteration, isEmpty and the poll methods filter the backing entry sets
 * directly.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class FilteredNavigableMap extends AbstractNavigableMap {
    public final FilteredEntryMap entries;
    public final NavigableMap map;
    public final FilterPredicate predicate;

    public FilteredNavigableMap(NavigableMap navigableMap, FilterPredicate filterPredicate) {
        // entries is built from the same navigableMap argument that map holds, so both paths read
        // one backing map.
        this.map = Preconditions2.checkNotNull(navigableMap);
        this.predicate = filterPredicate;
        this.entries = new FilteredEntryMap(navigableMap, filterPredicate);
    }

    @Override
    public final Iterator entryIterator() {
        // Ascending iteration skips the backing entries that the predicate rejects.
        return Iterators.filter(this.map.entrySet().iterator(), this.predicate);
    }

    @Override
    public final Iterator descendingEntryIterator() {
        return Iterators.filter(this.map.descendingMap().entrySet().iterator(), this.predicate);
    }

    @Override // java.util.Map, java.util.NavigableMap
    public void clear() {
        this.entries.clear();
    }

    @Override // java.util.SortedMap, java.util.NavigableMap
    @CheckForNull
    public Comparator<Object> comparator() {
        return this.map.comparator();
    }

    @Override // java.util.Map, java.util.NavigableMap
    public boolean containsKey(@CheckForNull Object obj) {
        return this.entries.containsKey(obj);
    }

    @Override // java.util.NavigableMap
    public NavigableMap<Object, Object> descendingMap() {
        // Range and descending views each filter a fresh view of the backing map with the same
        // predicate. For example, headMap(5, false) shows only the backing keys below 5 that pass.
        return MapFilters.filterEntries(this.map.descendingMap(), this.predicate);
    }

    @Override // java.util.Map, java.util.NavigableMap
    public Set<Map.Entry<Object, Object>> entrySet() {
        return this.entries.entrySet();
    }

    @Override // java.util.Map, java.util.NavigableMap
    @CheckForNull
    public Object get(@CheckForNull Object obj) {
        return this.entries.get(obj);
    }

    @Override // java.util.NavigableMap
    public NavigableMap<Object, Object> headMap(Object obj, boolean z) {
        return MapFilters.filterEntries(this.map.headMap(obj, z), this.predicate);
    }

    @Override // java.util.Map, java.util.NavigableMap
    public boolean isEmpty() {
        // Returns true when no backing entry satisfies the predicate.
        return !Iterables.any(this.map.entrySet(), this.predicate);
    }

    @Override // java.util.NavigableMap
    public NavigableSet<Object> navigableKeySet() {
        return new FilteredNavigableKeySet(this, this);
    }

    @Override // java.util.NavigableMap
    @CheckForNull
    public Map.Entry<Object, Object> pollFirstEntry() {
        // Removes the first matching entry in ascending order, while pollLastEntry walks
        // descendingMap. For example, with backing keys 1 to 4 and a predicate that accepts odd
        // keys, pollFirstEntry returns key 1 and pollLastEntry returns key 3.
        return (Map.Entry) Iterables.removeFirstMatching(this.map.entrySet(), this.predicate);
    }

    @Override // java.util.NavigableMap
    @CheckForNull
    public Map.Entry<Object, Object> pollLastEntry() {
        return (Map.Entry) Iterables.removeFirstMatching(this.map.descendingMap().entrySet(), this.predicate);
    }

    @Override // java.util.Map, java.util.NavigableMap
    @CheckForNull
    public Object put(Object obj, Object obj2) {
        return this.entries.put(obj, obj2);
    }

    @Override // java.util.Map, java.util.NavigableMap
    public void putAll(Map<Object, Object> map) {
        this.entries.putAll(map);
    }

    @Override // java.util.Map, java.util.NavigableMap
    @CheckForNull
    public Object remove(@CheckForNull Object obj) {
        return this.entries.remove(obj);
    }

    @Override // java.util.Map, java.util.NavigableMap
    public int size() {
        return this.entries.size();
    }

    @Override // java.util.NavigableMap
    public NavigableMap<Object, Object> subMap(Object obj, boolean z, Object obj2, boolean z2) {
        return MapFilters.filterEntries(this.map.subMap(obj, z, obj2, z2), this.predicate);
    }

    @Override // java.util.NavigableMap
    public NavigableMap<Object, Object> tailMap(Object obj, boolean z) {
        return MapFilters.filterEntries(this.map.tailMap(obj, z), this.predicate);
    }

    @Override // java.util.Map, java.util.NavigableMap
    public Collection<Object> values() {
        return new FilteredEntrySet(this, this.map, this.predicate);
    }
}
