/*
 * A Set view of a collection whose elements are screened by a FilterPredicate. Filtering comes
 * from FilteredCollection, and equals and hashCode are delegated to Sets.equalsImpl and
 * Sets.hashCodeImpl to give the equality the Set interface declares.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public class FilteredSet extends FilteredCollection implements Set {
    public FilteredSet(Collection collection, FilterPredicate filterPredicate) {
        super(collection, filterPredicate);
    }

    @Override // java.util.Set
    public boolean equals(@CheckForNull Object obj) {
        return Sets.equalsImpl(this, obj);
    }

    @Override // java.util.Set
    public int hashCode() {
        return Sets.hashCodeImpl(this);
    }
}
