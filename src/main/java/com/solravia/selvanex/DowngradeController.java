/*
 * Tracks a congestion level from 0 to 4 that downgrade() raises and upgrade() lowers, saving the
 * level and its change time in config.store under keys prefixed by storeKey. A new instance
 * restores the saved level only if it changed less than three hours ago. Both methods do nothing
 * when the session options disable congestion control.
 */
package com.solravia.selvanex;

public class DowngradeController {
    public String storeKey;
    public AppSession config;
    public int stage;
    public long changeTime;
    public int requestCount;
    public long windowStart;
    public int downgradeIndex;

    // per level, index 1 is how many upgrade() calls are counted before the level steps back
    public static final long[][] levels = {
            {60 * 1000L, 0, 10},
            {2 * 60 * 1000L, 5, 1},
            {4 * 60 * 1000L, 5, 1},
            {8 * 60 * 1000L, 4, 1},
            {16 * 60 * 1000L, 2, 1}
    };

    public DowngradeController(String key, AppSession config) {
        this.config = config;
        this.storeKey = key;
        downgradeIndex = 0;
        long downgradeTime = config.store.getLong(storeKey + "downgrade_time", 0);
        
        // 3 * 60 * 60 * 1000 = 10,800,000 ms; an older or absent time (default 0) removes both
        // saved entries and the level stays 0.
        if (System.currentTimeMillis() - downgradeTime < 3 * 60 * 60 * 1000) {
            downgradeIndex = this.config.store.getInt(storeKey + "downgrade_index", 0);
        } else {
            this.config.store.remove(storeKey + "downgrade_time").remove(storeKey + "downgrade_index");
        }
    }

    public final boolean isCongestionControlEnabled() {
        return config.options.isCongestionControlEnable();
    }

    public void downgrade() {
        if (!isCongestionControlEnabled()) {
            return;
        }
        // The level caps at levels.length - 1 = 4; at the cap only the upgrade count is reset.
        if (downgradeIndex < levels.length - 1) {
            long curTime = System.currentTimeMillis();
            downgradeIndex += 1;
            stage = 1;
            requestCount = 0;
            changeTime = windowStart = curTime;
            config.store.putLong(storeKey + "downgrade_time", curTime).putInt(storeKey + "downgrade_index", downgradeIndex);
        } else {
            requestCount = 0;
        }
    }

    public void upgrade() {
        if (!isCongestionControlEnabled()) {
            return;
        }
        long curTime = System.currentTimeMillis();
        // Example at level 3 (limit 4), window open: four calls raise requestCount from 0 to 4,
        // and the fifth steps down to level 2. A fresh instance has windowStart 0, so its first
        // call fails the 30-minute test at once.
        if (requestCount < levels[downgradeIndex][1] && curTime - windowStart <= 30 * 60 * 1000) {
            requestCount++;
            return;
        }
        if (downgradeIndex > 0) {
            curTime = System.currentTimeMillis();
            downgradeIndex -= 1;
            stage = 1;
            // Starts at 1, so the call that stepped down counts toward the next level's limit.
            requestCount = 1;
            changeTime = windowStart = curTime;
            config.store.putLong(storeKey + "downgrade_time", curTime).putInt(storeKey + "downgrade_index", downgradeIndex);
        }
    }

}
