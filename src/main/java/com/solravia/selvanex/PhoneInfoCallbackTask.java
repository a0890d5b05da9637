package com.solravia.selvanex;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;

import java.util.Iterator;

/**
 * Delivers one phone-info result to every listener waiting in the holder, then empties the list so
 * those listeners are not called again. For each listener it writes a debug line, calls
 * getPhoneInfoStatus with the code and result, and sends a report with all the stored timing and
 * retry fields. Because the task runs as a Runnable, the holder's list is read and cleared on
 * whatever thread runs it.
 */
public final class PhoneInfoCallbackTask implements Runnable {
    public final PhoneInfoHolder holder;
    public final int code;
    public final int processName;
    public final String result;
    public final String operator;
    public final int sourceType;
    public final String token;
    public final int retryCount;
    public final int errorCode;
    public final long startTime;
    public final long endTime;
    public final long duration;

    public PhoneInfoCallbackTask(PhoneInfoHolder holder, int code, int processName, String result, String operator, int sourceType, String token, int retryCount, int errorCode, long startTime, long endTime, long duration) {
        this.holder = holder;
        this.code = code;
        this.processName = processName;
        this.result = result;
        this.operator = operator;
        this.sourceType = sourceType;
        this.token = token;
        this.retryCount = retryCount;
        this.errorCode = errorCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    @Override
    public void run() {
        try {
            Iterator iterator = this.holder.listeners.iterator();
            boolean isAdd = false;
            // isAdd becomes true only when more than one listener is waiting, and it is set after
            // the log line but before the report. With three listeners, the first log shows false
            // but all three reports send true. With one listener, both stay false.
            while (iterator.hasNext()) {
                GetPhoneInfoListener listener = (GetPhoneInfoListener) iterator.next();
                DebugLog2.logDebug("ProcessFenroNiaLogger", "getPhoneInfoCallBack code", this.code, "processName", this.processName, "result", this.result, "operator", this.operator, "isAdd", isAdd);
                listener.getPhoneInfoStatus(this.code, this.result);
                if (this.holder.listeners.size() > 1) {
                    isAdd = true;
                }
                ReportManager.getInstance().report(this.code, this.sourceType, this.result, this.token, this.operator, this.processName, this.retryCount, this.errorCode, this.startTime, this.endTime, this.duration, isAdd, 1);
            }
            // Clearing after the loop means each waiting listener is called exactly once per
            // result.
            this.holder.listeners.clear();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog2.logTrace("ExceptionFenroNiaLogger", "getPhoneInfoCallBack Exception", e);
        }

    }
}
