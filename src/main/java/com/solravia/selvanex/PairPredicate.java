/*
 * A yes-or-no test applied to two arbitrary objects at once.
 */
package com.solravia.selvanex;

public interface PairPredicate {
    boolean test(Object first, Object second);
}
