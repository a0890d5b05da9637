/*
 * Immutable wrapper around a single identifier string that may be null.
 */
package com.solravia.selvanex;

import androidx.annotation.Nullable;

public final class IdentifierHolder {
    @Nullable
    public final String id;

    public IdentifierHolder(@Nullable String id) {
        this.id = id;
    }

}
