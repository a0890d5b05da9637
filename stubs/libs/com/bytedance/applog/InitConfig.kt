// Stand-in for ByteDance AppLog (com.bytedance.applog), which no registry here serves: the
// start settings. Nothing reports here, so they change nothing.
package com.bytedance.applog

class InitConfig(val appId: String, val channel: String?) {
    fun setUriConfig(config: Int) {}
    fun setLogEnable(enable: Boolean) {}
    fun enableDeferredALink() {}
    fun setAutoStart(enable: Boolean) {}
    fun setSilenceInBackground(enable: Boolean) {}
    fun setAutoTrackEnabled(enable: Boolean) {}
    fun setAndroidIdEnabled(enable: Boolean) {}
    fun setEnablePlay(enable: Boolean) {}
}
