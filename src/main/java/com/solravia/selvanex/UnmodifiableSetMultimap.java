/*
 * Presents a SetMultimap read-only by wrapping the delegate held by UnmodifiableMultimap. Reads
 * return unmodifiable Set views of the delegate's data, and the mutating operations defined here
 * throw UnsupportedOperationException.
 */
package com.solravia.selvanex;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public class UnmodifiableSetMultimap extends UnmodifiableMultimap implements SetMultimap {
    private static final long serialVersionUID = 0;

    public UnmodifiableSetMultimap(BuildOptions buildOptions) {
        super(buildOptions);
    }

    @Override
    public SetMultimap delegate() {
        // Casts the inherited delegate, so it must hold a SetMultimap or this throws
        // ClassCastException.
        return (SetMultimap) delegate;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entries() {
        Set<Map.Entry<Object, Object>> entries = delegate().entries();
        // The entry set is made unmodifiable first and then wrapped in UnmodifiableEntrySet.
        return new UnmodifiableEntrySet(Collections.unmodifiableSet(entries));
    }

    @Override
    public Set<Object> get(Object key) {
        // The returned set is a read-only view. It reflects later changes made through the
        // delegate.
        return Collections.unmodifiableSet(delegate().get(key));
    }

    @Override
    public Set<Object> removeAll(@CheckForNull Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Object> replaceValues(Object key, Iterable<Object> values) {
        throw new UnsupportedOperationException();
    }
}
