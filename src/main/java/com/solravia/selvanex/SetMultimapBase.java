/*
 * Set-valued multimap layer over MapMultimapBase that supplies Set-typed collections and wrappers
 * and narrows the inherited return types to Set. The casts rely on every stored value collection
 * being a Set, and wrapCollection and wrapUnmodifiable make the same assumption.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class SetMultimapBase extends MapMultimapBase implements SetMultimap {
    private static final long serialVersionUID = 7431625294878419160L;

    public SetMultimapBase(Map map) {
        super(map);
    }

    @Override
    public Collection newCollection() {
        // Delegates to newEmptySet, so a subclass that overrides that one method changes both
        // results.
        return newEmptySet();
    }

    @Override
    public Collection wrapUnmodifiable(Collection collection) {
        // Throws ClassCastException if it is handed a collection that is not a Set.
        return Collections.unmodifiableSet((Set) collection);
    }

    public Set newEmptySet() {
        // The shared immutable empty set; nothing can be added to it.
        return Collections.EMPTY_SET;
    }

    @Override
    public Collection wrapCollection(Collection collection, Object obj) {
        return new WrappedSet(this, obj, (Set) collection);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entries() {
        return (Set) super.entries();
    }

    @Override
    public Set<Object> get(Object obj) {
        // Narrows the parent's result to Set; the other overrides either narrow the same way or
        // pass straight through.
        return (Set) super.get(obj);
    }

    @Override
    public Set<Object> removeAll(@CheckForNull Object obj) {
        return (Set) super.removeAll(obj);
    }

    @Override
    public Set<Object> replaceValues(Object obj, Iterable<Object> iterable) {
        return (Set) super.replaceValues(obj, iterable);
    }

    @Override
    public Map<Object, Collection<Object>> asMap() {
        return super.asMap();
    }

    @Override
    public boolean put(Object obj, Object obj2) {
        return super.put(obj, obj2);
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        return super.equals(obj);
    }
}
