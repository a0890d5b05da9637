/*
 * Adds the same headers to every request made through the Net library. These are the cached user
 * token as a Bearer Authorization header, a JSON X-DEVICE block, the language, the app id and the
 * version.
 */
package com.sg.selvanex.interceptor

import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.um.UmManager
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.VestUtils
import com.sg.beldelix.appVersionName
import com.sg.beldelix.getDeviceBrand
import com.sg.beldelix.getDeviceModel
import com.sg.beldelix.toJson

/**
 * 全局请求拦截器
 */
class MyRequestInterceptor : RequestInterceptor {
    /**
     * Looked up once per interceptor instance; the context passed is null when
     * ApplicationUtils.application is not set.
     */
    val androidId by lazy {
        UmManager.getAndroidId(ApplicationUtils.application?.applicationContext)
    }

    override fun interceptor(request: BaseRequest) {
        // 获取缓存的用户token
        AccountCacheUtils.getUserToken()?.let {
            // 添加用户token到请求头
            request.addHeader("Authorization", "Bearer $it")
        }
        // 设置设备信息到请求头
        val map = object {
            val os_type = 1
            val brand = getDeviceBrand()
            val model = getDeviceModel()
            val oaid = AccountCacheUtils.getOaid()
            val android_id = androidId
        }
        // If toJson returns null, X-DEVICE is sent as an empty string.
        request.addHeader("X-DEVICE", map.toJson() ?: "")
        // 添加语言请求头
        request.addHeader("Accept-Language", "zh-CN")
        // 获取AppId
        val channel = VestUtils.getAppAppId()
        // When the app id is empty, no X-APPID header is sent at all rather than an empty one.
        if (channel.isNotEmpty()) {
            // 添加AppId到请求头
            request.addHeader("X-APPID", channel)
        }
        // 设置版本名到请求头
        request.addHeader("X-VER", appVersionName() ?: "1.0.0")
        request.addHeader("ngrok-skip-browser-warning","true");
    }
}
