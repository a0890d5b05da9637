/*
 * Reads the OAID through OaidHelper, initialising it once per provider instance, and returns null
 * for a null context or when the helper reports no support.
 */
package com.solravia.selvanex;

import android.content.Context;

public class ReflectiveOaidProvider implements OaidInterface {
    public boolean initialized = false;

    @Override
    public String getOaid(final Context context) {
        if (context == null) {
            return null;
        }
        if (!initialized) {
            OaidHelper.init(context);
            initialized = true;
        }
        boolean supported = OaidHelper.isSupported();
        DebugLog.dp("getOAID", new Object[]{"isSupported", supported});
        if (!supported) {
            return null;
        }
        return OaidHelper.getOaid(context);
    }
}
