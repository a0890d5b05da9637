/*
 * Turns the "name" field of a JSON object into call descriptions. parseList splits the field on
 * ';' and drops names whose CallType is None. For each remaining name, parseArgs pulls the quoted
 * arguments. applyTid then stores the key and value of a 'tid' call in the TrackingClient.
 */
package com.solravia.selvanex;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FunctionCall {

    public String name;

    public CallType type;

    public String[] args;

    public FunctionCall(String str) {
        this.name = str;
    }

    public static String[] splitNames(String str) {
        // Null or empty input gives null, which parseList treats as nothing to add.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return str.split(";");
    }

    public CallType getType() {
        return this.type;
    }

    public String[] getArgs() {
        return this.args;
    }

    public static List<FunctionCall> parseList(JSONObject json) {
        String[] names;
        ArrayList arrayList = new ArrayList();
        // A null json or a missing name yields an empty list, never null.
        if (json != null && (names = splitNames(json.optString("name", ""))) != null) {
            for (int i = 0; i < names.length; i++) {
                CallType callType = CallType.fromName(names[i]);
                if (callType != CallType.None) {
                    FunctionCall functionCall = new FunctionCall(names[i], callType);
                    functionCall.args = parseArgs(names[i]);
                    arrayList.add(functionCall);
                }
            }
        }
        return arrayList;
    }

    // Returns the quoted arguments between the outer parentheses, or null if there are none.
    public static String[] parseArgs(String str) {
        // 40 and 41 are the character codes of '(' and ')'. The first opening and last closing
        // parenthesis bound the argument text.
        int start = str.indexOf(40);
        int end = str.lastIndexOf(41);
        if (start == -1 || end == -1 || end <= start) {
            return null;
        }
        String inner = str.substring(start + 1, end);
        ArrayList arrayList = new ArrayList();
        // Example: "f('tid', 'k', 'v')" gives inner "'tid', 'k', 'v'", which splits into "'tid",
        // "k" and "v'"; stripping quotes leaves tid, k, v. "f()" returns one empty string, not
        // null.
        for (String part : inner.split("' *, *'", -1)) {
            arrayList.add(part.trim().replaceAll("'", "").replaceAll("\"", ""));
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    public FunctionCall(String str, CallType callType) {
        this.name = str;
        this.type = callType;
    }

    // Stores the key and value of a call whose arguments are 'tid', key, value.
    public static void applyTid(FunctionCall functionCall) {
        String[] args = functionCall.getArgs();
        // Only calls with exactly three arguments whose first is "tid" are stored.
        if (args != null && args.length == 3 && TextUtils.equals("tid", args[0])) {
            TrackingClient trackingClient = TrackingClient.getInstance(TrackingConfig.getInstance().getContext());
            // An empty key or value is skipped silently.
            if (TextUtils.isEmpty(args[1]) || TextUtils.isEmpty(args[2])) {
                return;
            }
            trackingClient.put(args[1], args[2]);
        }
    }

    public String getName() {
        return this.name;
    }
}
