/*
 * Single-object mapping contract. equals is redeclared with @CheckForNull, so null is an allowed
 * argument.
 */
package com.solravia.selvanex;

import javax.annotation.CheckForNull;

public interface Transformer {
    Object apply(Object obj);

    boolean equals(@CheckForNull Object obj);
}
