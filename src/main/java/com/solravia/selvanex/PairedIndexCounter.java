/*
 * Holds two object slots and a second atomic counter beside its own integer value.
 */
package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicInteger;

public final class PairedIndexCounter extends AtomicInteger {
    private static final long serialVersionUID = 473971317683868662L;
    Object first;
    final AtomicInteger releaseIndex = new AtomicInteger();
    Object second;
}
