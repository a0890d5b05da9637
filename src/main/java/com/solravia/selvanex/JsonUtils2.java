/*
 * Helpers for org.json objects: quoting a string, setting or clearing a key by a nullable value,
 * and merging two objects into a new one. Failures in quoting and merging are logged through
 * SdkLog, not thrown.
 */
package com.solravia.selvanex;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {

    public static String escapeJsonString(String s) {
        String str = "";
        try {
            str = JSONObject.quote(s);
            // After quote adds surrounding double quotes and escapes, single quotes are also
            // backslash-escaped, so it's comes back as "it\'s" with the double quotes included.
            str = str.replace("'", "\\'");
        } catch (Throwable th) {
            SdkLog.logMessage("mspl", "escapeJsonStringError");
            SdkLog.logThrowable(th);
        }
        return str;
    }

    public static void putString(JSONObject jSONObject, String str, String str2) throws JSONException {
        if (jSONObject == null || str == null) {
            return;
        }
        // A null value deletes the key instead of storing it, so passing null clears an earlier
        // entry; putBoolean follows the same rule.
        if (str2 == null) {
            jSONObject.remove(str);
        } else {
            jSONObject.put(str, str2);
        }
    }

    public static void putBoolean(JSONObject jSONObject, String str, Boolean bool) throws JSONException {
        if (jSONObject == null || str == null) {
            return;
        }
        if (bool == null) {
            jSONObject.remove(str);
        } else {
            jSONObject.put(str, bool);
        }
    }

    public static JSONObject merge(JSONObject jSONObject, JSONObject jSONObject2) {
        JSONObject jSONObject3 = new JSONObject();
        try {
            JSONObject[] jSONObjectArr = new JSONObject[2];
            jSONObjectArr[0] = jSONObject;
            jSONObjectArr[1] = jSONObject2;
            // The second object is copied last, so its value wins on shared keys: {a:1,b:2} merged
            // with {b:3} gives {a:1,b:3}. Null inputs are skipped.
            for (int i = 0; i < 2; i++) {
                JSONObject jSONObject4 = jSONObjectArr[i];
                if (jSONObject4 != null) {
                    Iterator<String> itKeys = jSONObject4.keys();
                    while (itKeys.hasNext()) {
                        String next = itKeys.next();
                        jSONObject3.put(next, jSONObject4.get(next));
                    }
                }
            }
        } catch (JSONException e) {
            SdkLog.logThrowable(e);
        }
        return jSONObject3;
    }
}
