/*
 * A two-element random-access list type; the constructor passes both elements straight to
 * SynchronizedListWrapper.
 */
package com.solravia.selvanex;

import java.util.RandomAccess;

public final class PairList extends SynchronizedListWrapper implements RandomAccess {
    private static final long serialVersionUID = 0;

    public PairList(Object first, Object second) {
        super(first, second);
    }
}
