// Stand-in for ByteDance AppLog (com.bytedance.applog), which no registry here serves.
package com.bytedance.applog;

import org.json.JSONObject;

/** Hears of the device ids and remote settings that AppLog's service hands out. */
public interface IDataObserver {
    void onIdLoaded(String did, String iid, String ssid);

    void onRemoteConfigGet(boolean changed, JSONObject config);

    void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid);

    void onRemoteAbConfigGet(boolean changed, JSONObject abConfig);

    void onAbVidsChange(String vids, String exposedVids);
}
