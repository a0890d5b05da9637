/*
 * Reads the OAID through OaidUtils, returning null when the context is null or support is reported
 * missing; the support flag is logged before that decision.
 */
package com.solravia.selvanex;

import android.content.Context;

public class OaidProvider implements OaidInterface {
    @Override // com.solravia.selvanex.OaidInterface
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = OaidUtils.isSupported();
        DebugLog.debug("getOAID", new Object[]{"isSupported", Boolean.valueOf(supported)});
        if (!supported) {
            return null;
        }
        return OaidUtils.readOaid(context);
    }
}
