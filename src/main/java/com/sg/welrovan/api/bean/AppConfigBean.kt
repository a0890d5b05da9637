package com.sg.welrovan.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * app各部分配置
 */
@Parcelize
data class AppConfigBean(
    /**穿山甲appID*/
    var csjAppId: String? = null,
    /**腾讯崩溃收集*/
    var buglyAppId: String? = null,
    /**启动页广告id*/
    var splashAdId: String? = null,
    /**首页弹窗广告id*/
    var screenAdId: String? = null,
    /**神游sdk appid*/
    var syAppId: String? = null,
    /**巨量sdk appid*/
    var jLAppId: String? = null,
    /**豆包语音合成appId*/
    var doubaoAppId: String? = null,
    /**豆包token*/
    var doubaoAppToken: String? = null,
    /**豆包 resourceId*/
    var doubaoResourceId: String? = null,
    /**qy 密钥*/
    var qyAppKey: String? = null,
) : Parcelable
