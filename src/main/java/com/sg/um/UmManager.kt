/*
 * Wraps Umeng configuration and analytics. preInit reports the policy as not granted, and init
 * later reports it as granted and enables automatic page collection. stat sends events only after
 * UMConfigure.isInit is true, using ApplicationUtils.context. The class also offers UMID and OAID
 * lookups, a cached ANDROID_ID and a kill-process notice. Failures are caught and turned into
 * false, null or a null callback rather than thrown.
 */
package com.sg.um

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.ChannelUtils
import com.sg.beldelix.VestUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object UmManager {

    /**
     * Holds the last ANDROID_ID read by getAndroidId; it is null until a valid value is read.
     */
    var androidIdTemp: String? = null
    fun preInit(application: Application) {
        try {
            val ctx = application.applicationContext
            val channel = ChannelUtils.getChannelLocal()
            // 预初始化
            UMConfigure.preInit(ctx, VestUtils.getUmAppKey(), channel)
            UMConfigure.setProcessEvent(true)
            // init later submits true, so events logged between the two calls run under a refused
            // grant.
            UMConfigure.submitPolicyGrantResult(ctx,  false);
        } catch (e1: Throwable) {
        }
    }

    fun init(application: Application):Boolean {
        try {
            val ctx = application.applicationContext
            val channel = ChannelUtils.getChannelLocal()
            UMConfigure.init(ctx, VestUtils.getUmAppKey(), channel, UMConfigure.DEVICE_TYPE_PHONE, null)

            UMConfigure.setLogEnabled(false)
            //友盟相关配置
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            UMConfigure.submitPolicyGrantResult(ctx, true)
            return true
        } catch (e1: Exception) {
        }
        return false
    }

    fun getUmId(context: Context): String?{
        return UMConfigure.getUMIDString(context)
    }

    fun getOaid(context: Context, oaidCallback: (oaid : String?)->Unit){
        try {
            UMConfigure.getOaid(context) {
                oaid -> oaidCallback(oaid)

            }
        }catch (error:Exception){
            // When getOaid throws, the callback still runs, with null.
            oaidCallback(null )
        }
    }

    fun stat(eventId: String, eventParams: Map<String, String>? = null):Boolean {
        try {
            // Events sent before init are dropped, not queued, and the call returns false.
            if(!UMConfigure.isInit){
                return false
            }

            val context = ApplicationUtils.context  ?: return false
            // stat("HomePage_Show") goes to onEvent. stat(id, mapOf("k" to "v")) goes to
            // onEventValue with the value -1. An empty map counts as no params.
            if (eventParams != null && eventParams.isNotEmpty()) {
                MobclickAgent.onEventValue(context, eventId, eventParams, -1)
            } else {
                MobclickAgent.onEvent(context, eventId)
            }
            return true
        }catch (error:Exception){
            return false
        }
    }

    fun getAndroidId(context: Context?): String? {
        if (context == null) {
            return null
        }
        try {
            if (androidIdTemp != null) {
                return androidIdTemp
            }
            // 过滤掉部分设备上共用的无效 ANDROID_ID
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?.takeIf {
                    !TextUtils.isEmpty(it) && "9774d56d682e549c" != it
                }.also {
                    androidIdTemp = it
                }
        } catch (e: Exception) {
            // Errors are only printed, and the method then returns null.
            e.printStackTrace()
        }
        return null
    }

    fun onKillProcess() {
        val applicationContext = ApplicationUtils.context
        // When ApplicationUtils.context is null, nothing is sent.
        if (applicationContext != null) {
            MobclickAgent.onKillProcess(applicationContext)
        }
    }

}
