/*
 * Consumes a value only to assert that it is not null.
 */
package com.solravia.selvanex;

import java.util.function.Consumer;

public final class NonNullConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Preconditions.checkNotNull(obj);
    }
}
