/*
 * Supplies a new, empty ArrayList presized to the capacity given at construction on each get call,
 * so no two callers ever share a list.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ArrayListSupplier implements s93, Serializable {
    private final int expectedValuesPerKey;

    @Override
    public List<Object> get() {
        return new ArrayList<>(this.expectedValuesPerKey);
    }

    public ArrayListSupplier(int expectedValuesPerKey) {
        t11.bambooGrove(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
    }
}
