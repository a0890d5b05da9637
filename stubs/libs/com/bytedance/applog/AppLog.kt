// Stand-in for ByteDance AppLog (com.bytedance.applog), the attribution and event-report SDK,
// which no registry here serves and whose service can't be reached from here: it reports
// nothing and hands out no device ids, so its listeners and observers are never called.
package com.bytedance.applog

import android.app.Activity
import android.content.Context
import com.bytedance.applog.alink.IALinkListener
import org.json.JSONObject

object AppLog {
    @JvmStatic
    fun init(context: Context, config: InitConfig) {}

    @JvmStatic
    fun init(context: Context, config: InitConfig, activity: Activity) {}

    @JvmStatic
    fun setEncryptAndCompress(enable: Boolean) {}

    @JvmStatic
    fun setALinkListener(listener: IALinkListener?) {}

    @JvmStatic
    fun addDataObserver(observer: IDataObserver) {}

    @JvmStatic
    fun setHeaderInfo(key: String, value: Any?) {}

    @JvmStatic
    fun onEventV3(event: String) {}

    @JvmStatic
    fun onEventV3(event: String, params: JSONObject?) {}
}
