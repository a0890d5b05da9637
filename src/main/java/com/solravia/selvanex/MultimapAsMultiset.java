/*
 * Multiset view of a multimap in which each key occurs as many times as it has values. Counts, the
 * distinct size and entries come from the multimap's asMap view. clear and remove change the
 * multimap's own value collections, so the view and the multimap stay in step. Total size is the
 * multimap's number of key-value pairs.
 */
package com.solravia.selvanex;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public class MultimapAsMultiset extends BaseMultiset {

    public final BaseMultimap multimap;

    public MultimapAsMultiset(BaseMultimap multimap) {
        super(0);
        this.multimap = multimap;
    }

    @Override
    public final int distinctElements() {
        return this.multimap.asMap().size();
    }

    @Override
    public final Iterator elementIterator() {
        // Iteration goes through iterator and entryIterator instead, so any call to this method
        // fails at once.
        throw new AssertionError((Object)"should never be called");
    }

    @Override
    public final Iterator entryIterator() {
        return new MappingIterator(this.multimap.asMap().entrySet().iterator(), 2);
    }

    @Override
    public void clear() {
        this.multimap.clear();
    }

    @Override
    public boolean contains(@CheckForNull Object object) {
        return this.multimap.containsKey(object);
    }

    @Override
    public int count(@CheckForNull Object object) {
        Map<Object, Collection<Object>> map = this.multimap.asMap();
        NullChecks.checkNotNull(map);
        Object value = null;
        // get can throw for a key of an unsuitable type, or for null in a map that rejects null.
        // Both cases are caught and the key counts as absent, giving 0.
        try {
            value = map.get(object);
        } catch (ClassCastException | NullPointerException e) {
            // an incompatible key counts as absent
        }
        Collection collection = (Collection) value;
        // The count is the size of the key's value collection. For example, a key with values [a,
        // b, c] counts 3.
        int n = collection == null ? 0 : collection.size();
        return n;
    }

    @Override
    public Set<Object> elementSetView() {
        return this.multimap.keySet();
    }

    @Override
    public Iterator<Object> iterator() {
        return new MappingIterator(this.multimap.entries().iterator(), 0);
    }

    @Override
    public int remove(@CheckForNull Object object, int occurrences) {
        CollectionChecks.checkNonnegative(occurrences, "occurrences");
        // Removing zero occurrences changes nothing and only reports the current count.
        if (occurrences == 0) {
            return this.count(object);
        }
        Map<Object, Collection<Object>> map = this.multimap.asMap();
        NullChecks.checkNotNull(map);
        Object value = null;
        try {
            value = map.get(object);
        } catch (ClassCastException | NullPointerException e) {
            // an incompatible key counts as absent
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return 0;
        }
        int size = collection.size();
        // Asking for at least as many occurrences as exist clears the whole collection. Otherwise
        // the first n values are removed through the iterator. For example, size 3 and occurrences
        // 2 removes two values and leaves one.
        if (occurrences >= size) {
            collection.clear();
        } else {
            Iterator iterator = collection.iterator();
            for (int i = 0; i < occurrences; ++i) {
                iterator.next();
                iterator.remove();
            }
        }
        // The result is the count before removal. In the example above it is 3, not 1.
        return size;
    }

    @Override
    public int size() {
        return this.multimap.size();
    }
}
