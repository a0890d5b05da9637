package com.solravia.selvanex;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A LinkedHashMap that keeps its size bounded by removing its eldest entry
 * once the size exceeds the limit held by FFmpegKitConfig.
 */
public final class BoundedLogMap extends LinkedHashMap {

    /**
     * Called by put/putAll after inserting a new entry into the map.
     * Removes the eldest entry if the size exceeds the limit held by FFmpegKitConfig.
     * @param eldest the eldest entry in the map
     * @return true if the eldest entry should be removed
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // The implicit constructor keeps insertion order, so the first-inserted entry goes. If the
        // limit drops, the size shrinks by only one entry per insert.
        return size() > FFmpegKitConfig.afterRain;
    }
}
