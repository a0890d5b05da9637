/*
 * Presents a sorted set as a sorted map whose keys are the set's elements and whose values come
 * from the inherited function. Range views are built by taking the matching range of the set and
 * wrapping it again with the same function.
 */
package com.solravia.selvanex;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class SortedMapView extends SetBackedMap implements SortedMap {
    @Override
    public final Set backingSet() {
        // The set is cast to SortedSet, so a set that is not sorted fails here with
        // ClassCastException.
        return (SortedSet) set;
    }

    @Override // java.util.SortedMap
    @CheckForNull
    public Comparator<Object> comparator() {
        return ((SortedSet) set).comparator();
    }

    @Override // java.util.SortedMap
    public Object firstKey() {
        // Key bounds and the comparator come straight from the set, so an empty set makes firstKey
        // and lastKey throw as SortedSet does.
        return ((SortedSet) set).first();
    }

    @Override // java.util.SortedMap
    public SortedMap<Object, Object> headMap(Object object) {
        // The head, sub and tail maps share the set's range view and the same function, so they
        // follow changes to the backing set.
        return MapViews.asMap(((SortedSet) set).headSet(object), function);
    }

    @Override
    public Set<Object> keySet() {
        SortedSet sortedSet = (SortedSet) this.set;
        // A new SortedKeySet is built over the backing set on each call.
        return new SortedKeySet(sortedSet);
    }

    @Override // java.util.SortedMap
    public Object lastKey() {
        return ((SortedSet) set).last();
    }

    @Override // java.util.SortedMap
    public SortedMap<Object, Object> subMap(Object object, Object object2) {
        return MapViews.asMap(((SortedSet) set).subSet(object, object2), function);
    }

    @Override // java.util.SortedMap
    public SortedMap<Object, Object> tailMap(Object object) {
        return MapViews.asMap(((SortedSet) set).tailSet(object), function);
    }

    public SortedMapView(Set set, Transformer transformer) {
        super(set, transformer);
    }
}
