/*
 * Immutable set of map entries backed by an offset/length slice of an Object array; iteration and
 * array copying go through asList(), while membership is answered by looking the key up in the
 * owning map.
 */
package com.solravia.selvanex;

import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntrySet extends c01 {
    public final transient Object[] entries;
    public final transient ImmutableMap2 map;
    public final transient int offset;
    public final transient int length;

    public ImmutableEntrySet(ImmutableMap2 map2, Object[] entries, int offset, int length) {
        this.map = map2;
        this.entries = entries;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public nj3 iterator() {
        return asList().iterator();
    }

    @Override
    public final int abloom(int i, Object[] dst) {
        return asList().abloom(i, dst);
    }

    @Override
    public final ey0 autumnHarvest() {
        return new EntrySetView3(this);
    }

    /**
     * Returns true because the set covers only the offset/length slice of its entries array.
     */
    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        Object obj = entry.getValue();
        return obj != null && obj.equals(map.get(key));
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
