/*
 * Supplies the shared DefaultsHolder2.DEFAULT instance on every call.
 */
package com.solravia.selvanex;

import java.util.concurrent.Callable;

public final class ClockProvider implements Callable {

    @Override
    public au2 call() {
        return DefaultsHolder2.DEFAULT;
    }
}
