/*
 * Supplies a Set from AbstractMultimap.createWithExpectedSize on each get call, using a count that
 * Preconditions.checkCount checks once, at construction.
 */
package com.solravia.selvanex;

import java.io.Serializable;
import java.util.Set;

public final class ExpectedSizeSetSupplier implements Supplier, Serializable {
    private final int expectedValuesPerKey;

    @Override
    public Set<Object> get() {
        return AbstractMultimap.createWithExpectedSize(this.expectedValuesPerKey);
    }

    public ExpectedSizeSetSupplier(int expectedValuesPerKey) {
        Preconditions.checkCount(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
    }
}
