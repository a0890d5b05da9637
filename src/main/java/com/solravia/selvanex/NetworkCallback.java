/*
 * Handles the result of one log-report upload for a ReportManager. From the response it decides
 * whether to drop the delivered batch and continue, end the upload, or resend once through a
 * fallback endpoint. The shouldRetry flag gates every change to the manager's upload progress. A
 * callback created with false therefore only logs, passes a successful response to handleResponse,
 * or triggers the fallback resend. The params and token are used only to repeat the same request
 * on that fallback.
 */
package com.solravia.selvanex;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkCallback extends ResponseCallback {
    public final ReportManager reportManager;
    public final boolean shouldRetry;
    public final JSONObject params;
    public final String token;

    @Override
    public void onSuccess(String result) {
        ReportManager manager = reportManager;
        boolean rain = shouldRetry;
        try {
            DebugLog2.logInfo("NetworkFenroNiaLogger", "onSuccess", result);
            // An empty body ends the upload without touching the store and without calling
            // handleResponse.
            if (StringUtil.isEmpty(result)) {
                if (rain) {
                    manager.finishUpload();
                }
                return;
            }
            JSONObject json = new JSONObject(result);
            // optInt returns 0 when r1 is absent or not numeric, so a response without it is
            // treated the same as one where r1 equals 0.
            if (json.optInt("r1") == 0) {
                if (rain) {
                    // Drop the delivered batch and keep uploading while entries remain, at most 10 rounds.
                    ReportStore rc = manager.reportStore;
                    if (rc != null) {
                        rc.remove(rc.current());
                        manager.pendingCount--;
                    }
                    // Example: if removal leaves pendingCount at 3 and uploadRounds is 9, one more
                    // round starts and uploadRounds becomes 10. After that, no round starts even
                    // though entries remain. If the store is null, pendingCount is not
                    // decremented.
                    if (manager.pendingCount > 0 && manager.uploadRounds < 10) {
                        manager.uploadRounds++;
                        manager.uploadNext();
                    }
                }
                // handleResponse runs after uploadNext, so the next round has already been started
                // when this response is processed.
                manager.handleResponse(json);
            } else if (rain) {
                manager.finishUpload();
            }
        } catch (JSONException e) {
            // A body that is not valid JSON is logged and, when shouldRetry is set, ends the
            // upload.
            DebugLog2.logVerbose("NetworkFenroNiaLogger", "Response parsing failed", e);
            if (rain) {
                manager.finishUpload();
            }
        }
    }

    @Override
    public void onFailure(String code, String reason) {
        ReportManager manager = reportManager;
        JSONObject payload = params;
        String clientId = token;
        try {
            DebugLog2.logInfo("NetworkFenroNiaLogger", "onFailure", code, reason);
            // fallbackUsed lives on the manager, not on this callback. After one fallback, a later
            // failure no longer resends; it only ends the upload, and only when shouldRetry is
            // set.
            if (!manager.fallbackUsed) {
                // On the first failure resend once through the fallback endpoint.
                manager.fallbackUsed = true;
                ReportRequest fallback = new ReportRequest("https://sylogs.cl2009.com/log/fdr/v3", manager.requestConfig);
                // The resend passes on the same payload, shouldRetry flag and token as the failed
                // request.
                manager.upload(fallback, payload, shouldRetry, clientId);
            } else if (shouldRetry) {
                manager.finishUpload();
            }
        } catch (Exception e) {
            // Any exception while handling the failure is logged here and not rethrown.
            DebugLog2.logVerbose("NetworkFenroNiaLogger", "Failure handling failed", e);
        }
    }

    public NetworkCallback(ReportManager reportManager, boolean shouldRetry, JSONObject params, String token) {
        this.reportManager = reportManager;
        this.shouldRetry = shouldRetry;
        this.params = params;
        this.token = token;
    }
}
