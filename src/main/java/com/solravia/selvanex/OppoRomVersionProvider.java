/*
 * Builds an Oppo ROM version string by prefixing the value looked up for the opporom build
 * property, and returns null when no usable value comes back.
 */
package com.solravia.selvanex;

import com.tencent.bugly.proguard.ap;

public final class OppoRomVersionProvider extends RomVersionProvider {
    @Override
    public final String getRomVersion() {
        String version = ap.a("ro.build.version.opporom");
        if (ap.b(version)) {
            return null;
        }
        // A literal fail result is treated the same as a missing value.
        if (version.equals("fail")) {
            return null;
        }
        // A value of V7, for example, yields Oppo/COLOROS/V7.
        return "Oppo/COLOROS/".concat(version);
    }
}
