// Stand-in for Umeng's analytics base SDK (umsdk:common): see com.umeng.commonsdk.UMConfigure.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
