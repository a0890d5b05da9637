/*
 * Sorted-set layer over SetMultimapBase. Value sets come from the factory of MapBasedMultimapView,
 * which this object must be at runtime, and are wrapped as a NavigableSet where possible and as a
 * SortedSet otherwise. Subclasses supply the value comparator, and the inherited getters are
 * narrowed to SortedSet.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public abstract class SortedSetMultimapBase extends SetMultimapBase implements SortedMap2 {
    private static final long serialVersionUID = 430848587173315748L;

    public SortedSetMultimapBase(Map map) {
        super(map);
    }

    @Override
    public final Collection newCollection() {
        // Casting this throws ClassCastException unless the concrete class extends
        // MapBasedMultimapView; the new set is then wrapped read-only.
        SortedSet sortedSet = (SortedSet) ((MapBasedMultimapView) this).factory.get();
        // A NavigableSet keeps its navigation methods through Sets.unmodifiableNavigableSet; any
        // other SortedSet gets the JDK wrapper.
        return sortedSet instanceof NavigableSet ? Sets.unmodifiableNavigableSet((NavigableSet) sortedSet) : Collections.unmodifiableSortedSet(sortedSet);
    }

    @Override
    public final Collection wrapUnmodifiable(Collection collection) {
        return collection instanceof NavigableSet ? Sets.unmodifiableNavigableSet((NavigableSet) collection) : Collections.unmodifiableSortedSet((SortedSet) collection);
    }

    @Override
    public final Set newEmptySet() {
        // Same steps as newCollection, so both return a read-only set from the factory.
        SortedSet sortedSet = (SortedSet) ((MapBasedMultimapView) this).factory.get();
        return sortedSet instanceof NavigableSet ? Sets.unmodifiableNavigableSet((NavigableSet) sortedSet) : Collections.unmodifiableSortedSet(sortedSet);
    }

    @Override
    public final Collection wrapCollection(Collection collection, Object obj) {
        // The navigable check comes first because a NavigableSet is also a SortedSet and would
        // otherwise lose its navigation methods.
        if (collection instanceof NavigableSet) {
            return new WrappedNavigableSet(this, obj, (NavigableSet) collection, null);
        }
        return new WrappedSortedSet(this, obj, (SortedSet) collection, null);
    }

    @Override
    @CheckForNull
    public abstract Comparator valueComparator();

    @Override
    public Collection<Object> values() {
        return super.values();
    }

    @Override
    public SortedSet<Object> get(Object obj) {
        return (SortedSet) super.get(obj);
    }

    @Override
    public SortedSet<Object> removeAll(@CheckForNull Object obj) {
        return (SortedSet) super.removeAll(obj);
    }

    @Override
    public SortedSet<Object> replaceValues(Object obj, Iterable<Object> iterable) {
        return (SortedSet) super.replaceValues(obj, iterable);
    }

    @Override
    public Map<Object, Collection<Object>> asMap() {
        return super.asMap();
    }
}
