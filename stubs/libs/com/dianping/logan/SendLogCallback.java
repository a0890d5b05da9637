// Stand-in for Meituan-Dianping's log library Logan (com.dianping.logan), which no registry here
// serves: the callback of a log upload.
package com.dianping.logan;

public interface SendLogCallback {
    void onLogSendCompleted(int statusCode, byte[] data);
}
