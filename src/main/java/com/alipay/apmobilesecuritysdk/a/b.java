/*
 * Assembles a DeviceTokenInfo from a context and a parameter map. The public a(Context, Map)
 * creates the object, fills it through the private overload, then attaches device info from e.a.
 * The private overload sets the session id, security token, local data, OS tag and RPC version. It
 * then picks a token from a primary and a secondary stored record; each record falls back to a
 * second lookup when its token is empty.
 */
package com.alipay.apmobilesecuritysdk.a;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.d.e;
import com.alipay.apmobilesecuritysdk.e.c;
import com.alipay.apmobilesecuritysdk.e.d;
import com.alipay.apmobilesecuritysdk.e.h;
import com.alipay.apmobilesecuritysdk.otherid.UmidSdkWrapper;
import com.solravia.selvanex.DeviceTokenInfo;
import com.solravia.selvanex.TextUtils2;

import java.util.Map;

public class b {
    public static DeviceTokenInfo a(Context context, Map<String, String> map) {
        DeviceTokenInfo info = new DeviceTokenInfo();
        a(context, info, map);
        info.deviceInfo = e.a(context, map);
        return info;
    }

    private static void a(Context context, DeviceTokenInfo info, Map<String, String> map) {
        String secondaryExtra;
        com.alipay.apmobilesecuritysdk.e.b secondaryFallback;
        com.alipay.apmobilesecuritysdk.e.b primaryFallback;
        String secondaryToken = "";
        String appName = TextUtils2.getValue(map, "appName", "");
        String sessionId = TextUtils2.getValue(map, "sessionId", "");
        String rpcVersion = TextUtils2.getValue(map, "rpcVersion", "");
        // This default session id is always computed, but it is used only when the map's sessionId
        // is empty.
        String defaultSessionId = a_2.a(context, appName);
        String securityToken = UmidSdkWrapper.getSecurityToken(context);
        String localData = h.d(context);
        if (TextUtils2.isNotEmpty(sessionId)) {
            info.sessionId = sessionId;
        } else {
            info.sessionId = defaultSessionId;
        }
        info.securityToken = securityToken;
        info.localData = localData;
        info.os = "android";
        c primaryRecord = d.d(context);
        // A missing primary record leaves both token and extra empty, which triggers the fallback
        // lookup below.
        String primaryToken = primaryRecord != null ? primaryRecord.a : "";
        String primaryExtra = primaryRecord != null ? primaryRecord.c : "";
        // The fallback replaces the token and its extra together, so the pair always comes from
        // the same record.
        if (TextUtils2.isEmpty(primaryToken) && (primaryFallback = com.alipay.apmobilesecuritysdk.e.a_2.d(context)) != null) {
            primaryToken = primaryFallback.a;
            primaryExtra = primaryFallback.c;
        }
        c secondaryRecord = d.e(context);
        if (secondaryRecord != null) {
            secondaryToken = secondaryRecord.a;
            secondaryExtra = secondaryRecord.c;
        } else {
            secondaryExtra = "";
        }
        // The secondary pair follows the same rule: the fallback runs only when the token from d.e
        // is empty, and it replaces both values.
        if (TextUtils2.isEmpty(secondaryToken) && (secondaryFallback = com.alipay.apmobilesecuritysdk.e.a_2.e(context)) != null) {
            secondaryToken = secondaryFallback.a;
            secondaryExtra = secondaryFallback.c;
        }
        // Both tokens are stored as they stand before one is chosen as the main token. Example: if
        // d.d returns null and the fallback record's token is empty, primaryToken stays empty.
        // Token and tokenExtra then take the secondary pair.
        info.primaryToken = primaryToken;
        info.secondaryToken = secondaryToken;
        info.rpcVersion = rpcVersion;
        // Prefer the primary token; use the secondary one when it is empty.
        if (TextUtils2.isEmpty(primaryToken)) {
            info.token = secondaryToken;
            info.tokenExtra = secondaryExtra;
            return;
        }
        info.token = primaryToken;
        info.tokenExtra = primaryExtra;
    }
}
