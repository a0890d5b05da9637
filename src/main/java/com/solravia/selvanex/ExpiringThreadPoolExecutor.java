/*
 * Extends a scheduled executor built from a thread factory with a mutable expiration time, which
 * starts at 0 and is exposed through a plain getter and setter.
 */
package com.solravia.selvanex;

import java.util.concurrent.ThreadFactory;

public final class ExpiringThreadPoolExecutor extends ScheduledExecutorBase {
    public long expirationTime = 0;

    public ExpiringThreadPoolExecutor(ThreadFactory factory) {
        super(factory);
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }
}
