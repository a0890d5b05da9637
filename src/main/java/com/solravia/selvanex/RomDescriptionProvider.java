/*
 * Builds a ROM version string of the form prefix/romver/build description from the ro.aa.romver
 * and ro.build.description properties. It returns null when the first value is rejected by ap.b or
 * equals "fail".
 */
package com.solravia.selvanex;

import com.tencent.bugly.proguard.ap;

public final class RomDescriptionProvider extends RomVersionProvider {
    @Override
    public final String getRomVersion() {
        String romVersion = ap.a("ro.aa.romver");
        if (ap.b(romVersion) || romVersion.equals("fail")) {
            return null;
        }
        return BeanWriteHelper.stringBuilderOf("htc/", romVersion, "/").append(ap.a("ro.build.description")).toString();
    }
}
