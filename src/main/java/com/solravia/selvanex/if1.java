/*
 * Holds a value for a MapEntry that can be cleared, read, possibly as null, or copied for a
 * ReferenceQueue.
 */
package com.solravia.selvanex;

import java.lang.ref.ReferenceQueue;

import javax.annotation.CheckForNull;

public interface if1 {
    void clear();

    if1 copyFor(ReferenceQueue<Object> referenceQueue, MapEntry mapEntry);

    @CheckForNull
    Object get();

    MapEntry getEntry();
}
