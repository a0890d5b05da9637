/*
 * A set view that is always empty. Values, key set and delegate each return the JDK empty set.
 * Both add methods reject any input by throwing IllegalArgumentException with a message that
 * includes the stored key.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class FilteredEmptySet extends ForwardingSetBase {
    public final Object key;

    @Override
    public final Collection values() {
        return Collections.emptySet();
    }

    public FilteredEmptySet(Object key) {
        this.key = key;
    }

    @Override
    public final Set createKeySet() {
        return Collections.emptySet();
    }

    @Override
    public final Object delegate() {
        return Collections.emptySet();
    }

    @Override
    public boolean add(Object element) {
        throw new IllegalArgumentException("Key does not satisfy predicate: " + this.key);
    }

    @Override
    public boolean addAll(Collection collection) {
        // Even an empty collection is rejected, because the throw does not depend on the
        // collection's contents.
        Preconditions2.checkNotNull(collection);
        throw new IllegalArgumentException("Key does not satisfy predicate: " + this.key);
    }
}
