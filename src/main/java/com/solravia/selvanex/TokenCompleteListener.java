/*
 * Receives the result of a token request and reports it to the owning FenroNiaAuthTask as success,
 * failure or exception. A null response fails with code -1; result code 103000 fetches the token
 * from the SDK and succeeds only if that token is non-empty, otherwise it fails; any other code
 * fails with the response's code, desc and traceId. An exception raised while handling the
 * response is reported through notifyException instead of propagating to the caller.
 */
package com.solravia.selvanex;

import com.cmic.gen.sdk.auth.GenTokenListener;

import org.json.JSONObject;

public final class TokenCompleteListener
implements GenTokenListener {
    public final FenroNiaAuthTask task;

    public TokenCompleteListener(FenroNiaAuthTask fenroNiaAuthTask) {
        this.task = fenroNiaAuthTask;
    }

    @Override
    public final void onGetTokenComplete(int resultCode, JSONObject jSONObject) {
        int requestType;
        String requestTag;
        long startTime;
        long startUptime;
        FenroNiaAuthTask fenroNiaAuthTask = this.task;
        try {
            DebugLog2.logInfo("LogInfoFenroNiaLogger", "cm onGetTokenComplete", jSONObject, resultCode);
            // A null response is reported with code -1, a null desc and a fixed message in the
            // traceId position.
            if (jSONObject == null) {
                FenroNiaAuthTask.notifyFailure(fenroNiaAuthTask, fenroNiaAuthTask.requestType,
                        fenroNiaAuthTask.requestTag,
                        fenroNiaAuthTask.startTime,
                        fenroNiaAuthTask.startUptime,
                        fenroNiaAuthTask.requestExtra, -1,
                        (String)null,
                        (String)"cm response isEmpty"
                );
                return;
            }
            int code = jSONObject.optInt("resultCode");
            String desc = jSONObject.optString("desc");
            String traceId = jSONObject.optString("traceId");
            // 103000 is the only code handled as success; even then an empty token falls through
            // to the shared failure call below, which carries code 103000 and the response's desc
            // and traceId.
            if (code == 103000) {
                String token = com.cmic.gen.sdk.f.i.b(fenroNiaAuthTask.context);
                if (!TextChecks.isEmpty(token)) {
                    FenroNiaAuthTask.notifySuccess(fenroNiaAuthTask, token, code);
                    return;
                }
                requestType = fenroNiaAuthTask.requestType;
                requestTag = fenroNiaAuthTask.requestTag;
                startTime = fenroNiaAuthTask.startTime;
                startUptime = fenroNiaAuthTask.startUptime;
            } else {
                requestType = fenroNiaAuthTask.requestType;
                requestTag = fenroNiaAuthTask.requestTag;
                startTime = fenroNiaAuthTask.startTime;
                startUptime = fenroNiaAuthTask.startUptime;
            }
            FenroNiaAuthTask.notifyFailure(fenroNiaAuthTask, requestType, requestTag, startTime, startUptime, fenroNiaAuthTask.requestExtra, code, desc, traceId);
            return;
        }
        catch (Exception e) {
            fenroNiaAuthTask.notifyException(
                "cm onGetTokenComplete Exception" + e,
                fenroNiaAuthTask.requestTag,
                fenroNiaAuthTask.requestType,
                fenroNiaAuthTask.startTime,
                fenroNiaAuthTask.startUptime,
                fenroNiaAuthTask.requestExtra
            );
            return;
        }
    }
}
