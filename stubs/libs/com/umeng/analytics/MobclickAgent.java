// Stand-in for Umeng's analytics SDK (umsdk:common): see com.umeng.commonsdk.UMConfigure. Events go nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> params, int value) {
    }

    /**
     * Saves nothing; Umeng's saves pending statistics before the process dies.
     */
    public static void onKillProcess(Context context) {
    }
}
