/*
 * Builds a Nubia ROM version string from two looked-up values, or returns null when the name
 * lookup is rejected by ap.b or equals "fail".
 */
package com.solravia.selvanex;

import com.tencent.bugly.proguard.ap;

public final class NubiaRomInfo extends RomVersionProvider {
    @Override
    public final String getNubiaRomVersion() {
        String romName = ap.a("ro.build.nubia.rom.name");
        if (ap.b(romName) || romName.equals("fail")) {
            return null;
        }
        // Joins the "Zte/NUBIA/" prefix, the ROM name and "_", then appends the result of the code
        // lookup.
        return BeanWriteHelper.builderOf("Zte/NUBIA/", romName, "_").append(ap.a("ro.build.nubia.rom.code")).toString();
    }
}
