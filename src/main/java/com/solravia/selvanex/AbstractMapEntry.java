/*
 * Base map entry that keeps a key and its precomputed hash in final fields; getNext returns null
 * unless a subclass overrides it, and each subclass supplies the value.
 */
package com.solravia.selvanex;

import javax.annotation.CheckForNull;

public abstract class AbstractMapEntry implements MapEntry {
    public final Object key;
    public final int hash;

    public AbstractMapEntry(Object key, int hash) {
        this.key = key;
        this.hash = hash;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    @CheckForNull
    public MapEntry getNext() {
        return null;
    }

    @Override
    public abstract Object getValue();
}
