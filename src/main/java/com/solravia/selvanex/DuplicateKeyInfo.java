/*
 * Holds a key and the two values found for it, and turns them into an exception describing the
 * clash.
 */
package com.solravia.selvanex;

public final class DuplicateKeyInfo {

    public final Object key;

    public final Object value1;

    public final Object value2;

    public DuplicateKeyInfo(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * The message repeats the key for each value: key "a" with 1 and 2 gives "Multiple entries
     * with same key: a=1 and a=2". The exception is returned, not thrown.
     */
    public final IllegalArgumentException duplicateKeyException() {
        Object obj = this.key;
        StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
        sb.append(obj);
        sb.append('=');
        sb.append(this.value1);
        sb.append(" and ");
        sb.append(obj);
        sb.append('=');
        sb.append(this.value2);
        return new IllegalArgumentException(sb.toString());
    }
}
