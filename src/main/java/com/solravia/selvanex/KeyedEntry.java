package com.solravia.selvanex;

public abstract class KeyedEntry extends Flowable {

    /**
     * Set once in the constructor and never checked, so it may be null.
     */
    public final Object key;

    public KeyedEntry(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return this.key;
    }
}
