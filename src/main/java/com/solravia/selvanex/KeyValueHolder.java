/*
 * Immutable pairing of a string key with any value; the constructor accepts nulls unchecked.
 */
package com.solravia.selvanex;

public final class KeyValueHolder {
    public final String key;
    public final Object value;

    public KeyValueHolder(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
