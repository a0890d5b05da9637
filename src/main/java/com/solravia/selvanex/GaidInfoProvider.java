/*
 * Adds a google_aid entry to outgoing JSON parameters when the config enables it. It uses the
 * configured value, or fetches one through AdvertisingIdHelper when that value is empty.
 */
package com.solravia.selvanex;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class GaidInfoProvider extends JsonCondition {

    public final Context context;
    public final AppSession appSession;

    public GaidInfoProvider(Context context, AppSession appSession) {
        super(false, false);
        this.context = context;
        this.appSession = appSession;
    }

    @Override
    public String identityKey() {
        return "Gaid";
    }

    /**
     * Returns true on every path, so this condition never rejects the parameters; when the feature
     * is disabled the parameters are left untouched.
     */
    @Override
    public boolean matchesJson(JSONObject params) throws JSONException {

        if (appSession.config.isGaidEnabled()) {
            String gaid = appSession.config.getGoogleAid();
            if (TextUtils.isEmpty(gaid)) {
                try {
                    gaid = AdvertisingIdHelper.fetchGaid(context, appSession);
                } catch (Exception e) {
                    if (e instanceof TimeoutException) {
                        LogFactory.global().error("Query Gaid Timeout", e, new Object[0]);
                    }
                }
            }
            JsonHelper.put(params, "google_aid", gaid);
        }
        return true;
    }



}
