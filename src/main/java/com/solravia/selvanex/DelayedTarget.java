/*
 * Immutable pair of a Target2 and a flag telling whether it is deferred.
 */
package com.solravia.selvanex;

public final class DelayedTarget {
    public final boolean deferred;
    public final Target2 target;

    public DelayedTarget(Target2 target, boolean deferred) {
        super();
        this.target = target;
        this.deferred = deferred;
    }
}
