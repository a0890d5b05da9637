/*
 * Reports a ROM version by prefixing "vivo/FUNTOUCH/" to the value that ap.a gives for the key
 * ro.vivo.os.build.display.id.
 */
package com.solravia.selvanex;

import com.tencent.bugly.proguard.ap;

public final class VivoRomVersionProvider extends RomVersionProvider {
    @Override
    public final String getRomVersion() {
        String displayId = ap.a("ro.vivo.os.build.display.id");
        // When ap.b returns true or the value is the literal "fail", the method returns null, so
        // callers must handle a missing version.
        if (ap.b(displayId) || displayId.equals("fail")) {
            return null;
        }
        return "vivo/FUNTOUCH/".concat(displayId);
    }
}
