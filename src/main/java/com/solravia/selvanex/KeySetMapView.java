/*
 * Presents an ImmutableMap2 as a map from each key to a one-element collection holding that key's
 * value. Size, key lookup, hashing and partial-view checks are delegated straight to the wrapped
 * map.
 */
package com.solravia.selvanex;

import javax.annotation.CheckForNull;

public final class KeySetMapView extends IteratorBackedMap {

    final ImmutableMap2 map;
    public KeySetMapView(ImmutableMap2 map) {
        this.map = map;
    }

    @Override
    public final ImmutableCollection createKeySet() {
        return map.keySet();
    }

    @Override
    public final boolean isHashCodeFast() {
        return map.isHashCodeFast();
    }

    @Override
    @CheckForNull
    public ImmutableCollection get(@CheckForNull Object key) {
        Object result = map.get(key);
        // An absent key gives null rather than an empty collection, while a present key with value
        // v gives a collection containing only v.
        return ((result == null) ? null : ImmutableCollection.of(result));
    }

    @Override
    public final UnmodifiableIterator entryIterator() {
        // Each entry from the wrapped map's entry iterator is adapted by EntryWrappingIterator.
        UnmodifiableIterator iterator = (map.entrySet().iterator());
        return new EntryWrappingIterator(iterator);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public final boolean isPartialView() {
        return map.isPartialView();
    }

    @Override
    public boolean containsKey(@CheckForNull Object key) {
        return map.containsKey(key);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
