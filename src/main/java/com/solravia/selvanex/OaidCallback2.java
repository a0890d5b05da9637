/*
 * Receives an OAID result callback and keeps the id it reports, logging both the raw result and
 * any success. Other threads can read oaId, which starts as "" until a successful result arrives.
 */
package com.solravia.selvanex;

import android.os.Bundle;

public class OaidCallback2 extends OaidCallbackStub {
    /**
     * volatile so a value written on the callback thread is seen by other readers. It stays ""
     * until a success arrives.
     */
    public volatile String oaId = "";

    @Override
    public void handleResult(int retCode, Bundle bundle) {
        LogFactory.global().debug("honor# OAIDCallBack handleResult retCode= " + retCode + " retInfo= " + bundle);
        // A non-zero code or missing bundle keeps the previous id. This means a later failure does
        // not erase an earlier success.
        if (retCode != 0 || bundle == null) {
            return;
        }
        // Bundle.getString returns null when the key is absent, so oaId can become null even on
        // success.
        this.oaId = bundle.getString("oa_id_flag");
        LogFactory.global().debug(
                StringBuilderHelper.of("honor# OAIDCallBack handleResult success ").append(this.oaId).toString());
    }

    @Override
    public void onValues(int i, long l, boolean z, float f, double d, String s) {
    }
}
