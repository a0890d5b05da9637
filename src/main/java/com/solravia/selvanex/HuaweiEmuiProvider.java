/*
 * Reads one system property through ap.a and returns it prefixed with a fixed label. Returns null
 * when ap.b is true for the value or the value is "fail".
 */
package com.solravia.selvanex;

import com.tencent.bugly.proguard.ap;

public final class HuaweiEmuiProvider extends RomVersionProvider {
    public HuaweiEmuiProvider() {
    }

    @Override
    public final String getVersion() {
        String rfsVersion = ap.a("ro.build.version.emui");
        if (!ap.b(rfsVersion)) {
            if (!rfsVersion.equals("fail")) {
                // For example, a property value of 10.0 yields the label immediately followed by
                // 10.0.
                return "HuaWei/EMOTION/".concat(rfsVersion);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
