/*
 * Single-method check that reports whether a given value passes.
 */
package com.solravia.selvanex;

public interface ValuePredicate {
    boolean test(Object value);
}
