package com.solravia.selvanex;

import com.bytedance.ad.common.interal.Nano;

public final class NanoDataCache {
    /**
     * Volatile so other threads see the current holder reference.
     */
    public static volatile NanoValueHolder config = new NanoValueHolder();
    public static final NanoDataCache INSTANCE = new NanoDataCache();

    // Reads the native values and caches them; on failure a zeroed array is returned.
    public final int[] loadNano() {
        // The size of 24 only matters on failure; on success the native result replaces it.
        int[] values = new int[24];
        try {
            Nano nano = new Nano();
            values = nano.n();
            NanoValueHolder holder = config;
            NullChecks.checkNotNullParameter(values, "<set-?>");
            holder.values = values;
        } catch (Throwable ignored) {
        }
        return values;
    }
}
