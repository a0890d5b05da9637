/*
 * Maps each ExposureCheckType ordinal to a case number: THROTTLE gets 1, and every other constant
 * keeps Java's default of 0.
 */
package com.solravia.selvanex;

import com.bytedance.applog.exposure.ExposureCheckType;

public abstract class ExposureCheckTypeSwitchMap {
    public static final int[] $SwitchMap$com$bytedance$applog$exposure$ExposureCheckType = new int[ExposureCheckType.values().length];

    static {
        $SwitchMap$com$bytedance$applog$exposure$ExposureCheckType[ExposureCheckType.THROTTLE.ordinal()] = 1;
    }
}
