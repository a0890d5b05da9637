/*
 * Initializes the BDConvert conversion SDK, AttributionHelper and AppLog analytics, and forwards
 * named events with optional parameters to AppLog. init builds an InitConfig and registers a data
 * observer that caches the did, iid and ssid it reports in the public Local fields. It then
 * initializes the SDKs with the activity when one is given, or else with the application. Success
 * is recorded in the shared initialized flag, which getIsInitSuccess and isInit read and setInit
 * can overwrite.
 */
package com.sg.brisarex.utils

import android.app.Activity
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback
import com.bytedance.applog.alink.IALinkListener
import com.bytedance.applog.attribution.AttributionHelper
import com.bytedance.applog.InitConfig
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.sg.um.UmManager
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.ChannelUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.toJson
import org.json.JSONException
import org.json.JSONObject

/**
 * 数据上报管理
 */
object AppLogUtils {

    /**
     * These three start empty and are only ever replaced by non-empty values from the observer
     * callbacks, so a later empty report keeps the last known id.
     */
    var didLocal = ""
    var iidLocal = ""
    var ssidLocal  = ""
    /**
     * Set true only at the end of a successful init, set false on the no-context branch or on any
     * exception, and open to overwriting through setInit.
     */
    private var initialized =false

    fun getIsInitSuccess(): Boolean = initialized

    /**
     * A new config is built for each BDConvert.init call; the custom callback makes the SDK take
     * its Android ID from UmManager.
     */
    private fun getBDConvertConfig(): BDConvertConfig {
        val config = BDConvertConfig()
        config.isAutoSendLaunchEvent = true //记录app激活数据，

        config.isEnableLog = false //log日志开关

        //app内部管理多个播放器时，用于多个播放器SDK内部复用数据。默认关闭
        config.setPlaySessionEnable(true)
        config.isEnableOAID = true //获取OAID
        config.setCustomAndroidIDCallback(object : CustomAndroidIDCallback{
            override fun get(): String? {
                var androidId = UmManager.getAndroidId(ApplicationUtils.context)
                // Returns an empty string instead of null when UmManager has no ID.
                return if(androidId.isNullOrEmpty())"" else androidId!!
            }
        })
        config.isEnableIPFetch =false //ip接口
        return config
    }

    fun stat(eventName: String) {
        AppLog.onEventV3(eventName)
    }

    @Throws(JSONException::class)
    fun stat(eventName: String, params: Map<String, Any>) {
        // The map is turned into JSON text and parsed back into a JSONObject. If toJson returns
        // null, the event is dropped without notice. A malformed result makes JSONObject throw
        // JSONException, which propagates to the caller.
        val mapToJsonStr = toJson(params)
        if (mapToJsonStr != null) {
            val properties = JSONObject(mapToJsonStr)
            AppLog.onEventV3(eventName, properties)
        }
    }

    fun setInit(isInit: Boolean) {
        this.initialized = isInit
    }

    fun isInit()  = initialized

    /**
     * Setup proceeds when either an application or an activity is available. The callback runs
     * once after the try/catch, whether setup succeeded, was skipped or threw, so callers must
     * check isInit to learn the outcome.
     */
    fun init(activity: Activity?, adParkAppId: String, callBack: () -> Unit) {
        try {
            val applicationContext = ApplicationUtils.application
            if (applicationContext != null || activity != null) {
                //参数设置
                val config = InitConfig(adParkAppId, ChannelUtils.getChannelAllToLocal())
                config.setUriConfig(0) // 选择服务地域, DEFAULT代表中国, 该参数请勿随意配置
                AppLog.setEncryptAndCompress(false)
                config.setLogEnable(false)
                config.enableDeferredALink()

                // 获取did、iid、ssid
                AppLog.setALinkListener(object : IALinkListener {
                    override fun onALinkData(routingInfo: JSONObject?, exception: java.lang.Exception?) {

                    }

                    override fun onAttributionData(routingInfo: JSONObject?, exception: java.lang.Exception?) {
                    }

                    override fun onAttributionFailedCallback(exception: java.lang.Exception?) {
                    }
                })

                AppLog.addDataObserver(object : IDataObserver {
                    override fun onIdLoaded(did: String, iid: String, ssid: String) {
                        Logger.error("APPLOG——本地的id数据加载结果通知：did: ${did}, iid: ${iid}, ssid: ${ssid}")
                        // Empty ids are skipped, so an empty local load cannot wipe an id cached
                        // earlier.
                        if(did.isNotEmpty()){
                            didLocal = did
                        }
                        if(iid.isNotEmpty()){
                            iidLocal = iid
                        }
                        if(ssid.isNotEmpty()){
                            ssidLocal = ssid
                        }
                    }

                    override fun onRemoteConfigGet(changed: Boolean, config: JSONObject?) {}

                    override fun onRemoteIdGet(
                        changed: Boolean,
                        oldDid: String?,
                        newDid: String,
                        oldIid: String,
                        newIid: String,
                        oldSsid: String,
                        newSsid: String
                    ) {
                        Logger.error("APPLOG——通知注册结果，以及id变化情况：changed: $changed, oldDid: $oldDid, newDid: $newDid, oldIid: $oldIid, newIid: $newIid, oldSsid: $oldSsid, newSsid: $newSsid")
                        // This uses the same guard as onIdLoaded: only non-empty new ids replace
                        // the cache, and the old values, including a possibly null oldDid, are
                        // only logged.
                        if(newDid.isNotEmpty()){
                            didLocal = newDid
                        }
                        if(newIid.isNotEmpty()){
                            iidLocal = newIid
                        }
                        if(newSsid.isNotEmpty()){
                            ssidLocal = newSsid
                        }
                    }

                    override fun onRemoteAbConfigGet(changed: Boolean, abConfig: JSONObject) {}

                    override fun onAbVidsChange(vids: String, exposedVids: String) {}
                })

                config.setAutoStart(true)  //自动启动
                config.setSilenceInBackground(true) //后台启动时是否自动初始化

                config.setAutoTrackEnabled(false)
                config.setAndroidIdEnabled(false)

                config.enableDeferredALink()

                config.setEnablePlay(true)
                // The activity takes priority: when both contexts exist, its application context
                // and the activity itself are passed, and the bare application is the fallback.
                // The same choice is repeated for AppLog.init below.
                if (activity != null) {
                    BDConvert.init(
                        activity.applicationContext,
                        getBDConvertConfig(), activity
                    ) //转化采集SDK初始化
                } else if (applicationContext != null) {
                    BDConvert.init(applicationContext, getBDConvertConfig())
                }

                AttributionHelper.init() //字节attribution  sdk初始化方式
                //初始化方式
                if (activity != null) {
                    AppLog.init(activity.applicationContext, config,activity )
                } else if (applicationContext != null) {
                    AppLog.init(applicationContext, config)
                }

                AppLog.setHeaderInfo("csj_attribution", 1)
                // This is reached only when no SDK call above has thrown.
                initialized = true
                Logger.error("APPLOG——初始化完成")
            } else {
                initialized = false
                Logger.error("APPLOG——初始化异常activity:${activity}————application:${applicationContext}")
            }

        } catch (e: java.lang.Exception) {
            // Any exception during setup leaves the module marked uninitialized, but the callback
            // below still runs.
            initialized = false
            Logger.error("APPLOG——初始化异常" + e)
        }
        callBack()
    }
}
