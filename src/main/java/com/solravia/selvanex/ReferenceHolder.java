/*
 * Wraps one fixed object in an AtomicReference subclass; the final value field holds it, while the
 * atomic slot itself starts null.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder extends AtomicReference {

    private static final long serialVersionUID = 245354315435971818L;

    final Object value;

    public ReferenceHolder(Object value) {
        this.value = value;
    }
}
