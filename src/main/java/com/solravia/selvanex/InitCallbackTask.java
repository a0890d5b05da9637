/*
 * Delivers a stored initialization result to every listener in the holder's initListeners and then
 * clears them. For each listener it logs the call, passes code and result to getInitStatus, and
 * files a report carrying the timing, network, source and operator fields. An exception is printed
 * and logged instead of propagating.
 */
package com.solravia.selvanex;

import com.chuanglan.shanyan_sdk.listener.InitListener;

import java.util.Iterator;

/**
 * 回调初始化结果
 */
public final class InitCallbackTask implements Runnable {

    public final PhoneInfoHolder phoneInfo;
    public final int code;
    public final int processName;
    public final String result;
    public final String operator;
    public final int sourceType;
    public final String carrier;
    public final int netType;
    public final long startTime;
    public final long endTime;
    public final long duration;

    public InitCallbackTask( int code, int processName, int sourceType, int netType, long startTime,
                                    long endTime, long duration, PhoneInfoHolder phoneInfo,
                                    String result, String operator, String carrier) {
        this.phoneInfo = phoneInfo;
        this.code = code;
        this.processName = processName;
        this.result = result;
        this.operator = operator;
        this.sourceType = sourceType;
        this.carrier = carrier;
        this.netType = netType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;

    }

    @Override
    public void run() {
        try {
            Iterator iterator = this.phoneInfo.initListeners.iterator();
            boolean unicom = false;
            while(iterator.hasNext()) {
                InitListener tmpListener = (InitListener)iterator.next();
                DebugLog2.logDebug("ProcessFenroNiaLogger", "initCallBack code",this.code ,"processName", processName ,"result", this.result ,"operator",operator);
                tmpListener.getInitStatus(this.code, this.result);
                // The flag turns true whenever more than one listener is registered, and the size
                // is read on each pass, so with two listeners both reports carry true.
                if (phoneInfo.initListeners.size() > 1) {
                    unicom = true;
                }
                ReportManager.getInstance().report(this.code,sourceType,result,carrier,operator,processName,1,netType,startTime,endTime,duration,unicom,1);
            }
            // Clearing runs only after the loop finishes, so if a listener or a report throws, the
            // listeners stay registered.
            phoneInfo.initListeners.clear();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog2.logTrace("ExceptionFenroNiaLogger","initCallBack Exception", e);
        }
    }
}
