// Stand-in for ByteDance AppLog (com.bytedance.applog), which no registry here serves.
package com.bytedance.applog.alink;

import org.json.JSONObject;

/** Hears of deep-link and attribution data; the stand-in has none. */
public interface IALinkListener {
    void onALinkData(JSONObject routingInfo, Exception exception);

    void onAttributionData(JSONObject routingInfo, Exception exception);

    void onAttributionFailedCallback(Exception exception);
}
