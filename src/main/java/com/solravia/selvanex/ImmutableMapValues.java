/*
 * A list of a map's values read through that map's entry list. get(i) returns the value of the
 * i-th entry and size is the entry count, so the order and length follow entryList without
 * building a separate array of values.
 */
package com.solravia.selvanex;

import java.util.Map;

public final class ImmutableMapValues extends ImmutableList {
    final ImmutableList entryList;
    final ImmutableMap map;

    public ImmutableMapValues(ImmutableMap map, ImmutableList immutableList) {
        this.entryList = immutableList;
        this.map = map;
    }

    @Override
    public Object get(int i) {
        return ((Map.Entry) this.entryList.get(i)).getValue();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final boolean isPartialView() {
        // It reports true because its elements are backed by entryList rather than held by this
        // list itself.
        return true;
    }

    @Override
    public int size() {
        return this.entryList.size();
    }
}
