/*
 * Task built with a context, timing values and a sub id, which on run passes them with the timeout
 * result code to the phone-info failure callback.
 */
package com.solravia.selvanex;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoCallbacks;

public final class GetPhoneInfoFailedTask implements Runnable {
    public final GetPhoneInfoCallbacks callback;
    public final long duration;
    public final int subId;
    public final Context context;
    public final long startTime;
    public final long endTime;
    public final long elapsed;

    /**
     * The argument order differs from the field order: the callback comes fourth, and the three
     * timing values come last as start, end, elapsed.
     */
    public GetPhoneInfoFailedTask(Context context, long duration, int subId, GetPhoneInfoCallbacks getPhoneInfoCallbacks, long startTime, long endTime, long elapsed) {
        this.callback = getPhoneInfoCallbacks;
        this.duration = duration;
        this.subId = subId;
        this.context = context;
        this.startTime = startTime;
        this.endTime = endTime;
        this.elapsed = elapsed;
    }

    // Reports a timeout failure to the callback.
    public void run() {
        ResultCode resultCode = ResultCode.TIME_OUT_CODE;
        // The duration's digits are appended straight onto the inner message with no separator,
        // e.g. 5000 adds "5000". Device info is looked up from the context when the task runs, not
        // when it is built.
        this.callback.getPhoneInfoFailed(resultCode.getCode(), resultCode.getInnerCode(), resultCode.getMessage(), resultCode.getInnerMessage() + this.duration, this.subId, DeviceInfoProvider.getInstance().getDeviceInfo(this.context), this.startTime, this.endTime, this.elapsed);
    }
}
