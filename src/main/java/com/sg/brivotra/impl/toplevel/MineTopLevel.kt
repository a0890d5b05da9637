/*
 * Top-level helpers for the account screen that open customer-service chats and call the message
 * and complaint HTTP endpoints. Customer service goes through jumpToWxKeFuTopLevel, which falls
 * back to the Unicorn SDK chat when no corpId is given. The Unicorn path fills in user info only
 * after the SDK's init callback has run. The suspend functions send requests through the Net
 * library and wait for the parsed bean inside coroutineScope.
 */
package com.sg.brivotra.impl.toplevel

import android.content.ContentResolver
import android.net.Uri
import com.drake.net.Get
import com.drake.net.Post
import com.qiyukf.nimlib.sdk.RequestCallbackWrapper
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.sg.melberio.api.getAccountProvider
import com.sg.brivotra.api.CustomerDataBean
import com.sg.brivotra.api.SiteMsgBean
import com.sg.brivotra.api.SiteMsgType
import com.sg.zalroren.R
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.DateUtils
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.toJson
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Returns true if any entry of configChannel appears in the account's channel list. For example,
 * config ["a","b"] with channels ["b"] gives true. It returns false when either list is null or
 * when configChannel is empty.
 */
fun checkCurrAllChannelIsHaveTopLevel(configChannel: List<String>?): Boolean {
    val channel = getAccountProvider()?.getAllChannel()
    if (channel != null && configChannel != null) {
        return configChannel.firstOrNull { channel.contains(it) } != null
    }
    return false
}

fun jumpToUnicornServiceTopLevel() {
    // All user info, UI options and the activity launch happen inside the init callback. They run
    // whatever code, result or exception the callback receives.
    Unicorn.initSdk(object: RequestCallbackWrapper<Boolean?>(){
        override fun onResult(
            code: Int,
            result: Boolean?,
            exception: Throwable?
        ) {
            // If the application context is null, nothing is set and no chat opens.
            ApplicationUtils.context?.let {
                val user = getAccountProvider()?.getUserInfoLocal()
                val vip = getAccountProvider()?.getVipExpireTime() ?: 0L

                // A VIP value of -1 gets the permanent-member label, and a positive value is
                // formatted as an expiry date. Zero or any other negative value gets the
                // ordinary-user label. A missing account provider also gives zero.
                val level = if (vip == -1L) {
                    "永久会员"
                }else if (vip > 0L) {
                    DateUtils.dateCover(vip, "yyyy-MM-dd HH:mm")
                }else {
                    "普通用户"
                }

                val info = YSFUserInfo()
                // Falls back to the "未知" label when the user or its accountAutoId is null.
                info.userId = user?.accountAutoId?.toString() ?: "未知"

                // 构建自定义字段数据（JSON格式）
                val data = listOf(
                    mapOf(
                        "key" to "real_name",
                        "value" to "UID:${user?.accountAutoId}"
                    ),
                    mapOf(
                        "hidden" to false,
                        "key" to "mobile_phone",
                        "value" to user?.phoneNumber
                    ),
                    mapOf(
                        "hidden" to true,
                        "key" to "email"
                    ),
                    mapOf(
                        "hidden" to true,
                        "key" to "address"
                    ),
                    mapOf(
                        "index" to 1,
                        "key" to "level",
                        "label" to "会员",
                        "value" to level
                    ),
                    mapOf(
                        "index" to 2,
                        "key" to "sex",
                        "label" to "性别",
                        "value" to if (user?.gender == 0) "女" else if (user?.gender == 1) "男" else "未知"
                    )
                )
                // The list of key/value/label maps is serialized to a single JSON string for the
                // SDK's custom fields.
                info.data = data.toJson()

                Unicorn.setUserInfo(info)

                val options = YSFOptions.DEFAULT
                val customization = UICustomization()
                customization.hideAudioWithRobot = true
                customization.leftAvatar = ContentResolver.SCHEME_ANDROID_RESOURCE +"://"+ ApplicationUtils.application?.packageName +"/"+R.mipmap.ic_launcher_selvanex
                customization.rightAvatar = ContentResolver.SCHEME_ANDROID_RESOURCE +"://"+ ApplicationUtils.application?.packageName +"/"+R.mipmap.ic_launcher_selvanex
                options.uiCustomization = customization
                Unicorn.updateOptions(options)
                // Opens the chat with the title "video" and a ConsultSource whose three arguments
                // are all null.
                Unicorn.openServiceActivity(it, "video", ConsultSource(null, null, null))
            }
        }
    })
}



/**
 * Checks inputs in a fixed order: corpId, then url presence, url prefix, wxAppId, WeChat
 * installed, and supported API level. Each failed check shows a toast and returns before any
 * request is sent.
 */
fun jumpToWxKeFuTopLevel(
    corpId: String?,
    wxAppId: String?,
    url: String?
) {
    // 检测 corpId
    if (corpId.isNullOrEmpty()) {
        // An empty corpId routes to the Unicorn chat instead of WeChat, even when url and wxAppId
        // are set.
        jumpToUnicornServiceTopLevel()
        return
    }

    // 检测 url 是否为空
    if (url.isNullOrBlank()) {
        ToastUtils.toast("客服链接为空")
        return
    }

    // 检测 url 格式
    if (!url.startsWith("https://work.weixin.qq.com/")) {
        ToastUtils.toast("客服链接格式不正确")
        return
    }
    // 检测 wxAppId
    if (wxAppId.isNullOrEmpty()) {
        ToastUtils.toast("微信ID为空")
        return
    }

    val wxApi = WXAPIFactory.createWXAPI(ApplicationUtils.context, wxAppId)
    // 检测微信是否安装
    if (!wxApi.isWXAppInstalled) {
        ToastUtils.toast("请先安装微信")
        return
    }

    // 检测微信版本是否支持客服功能
    if (wxApi.wxAppSupportAPI < 671090490) {
        ToastUtils.toast("微信版本不支持客服功能")
        return
    }

    // Any exception while building or sending the request is shown as a toast with its message.
    try {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = corpId
        req.url = url
        wxApi.sendReq(req)
    } catch (e: Exception) {
        // 捕获发送请求时可能出现的异常
        ToastUtils.toast("打开客服失败：${e.message}")
    }
}


fun jumpToWxTopLevel() {
    ApplicationUtils.context?.let { context ->
        try {
            // Returns null when WeChat is not installed. An exception on launch shows the same
            // toast as a null intent.
            val intent = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (intent != null) {
                context.startActivity(intent)
            }else {
                ToastUtils.toast("请先安装微信")
            }
        }catch (_: Exception) {
            ToastUtils.toast("请先安装微信")
        }
    }
}

/**
 * Type and content are sent as text/plain parts. Each Uri is added under the same "file" key, so
 * several attachments share one field name.
 */
suspend fun complaintsTopLevel(type: String, content: String?, uris: List<Uri>): CustomerDataBean = coroutineScope {
    val typeBody = type.toRequestBody("text/plain".toMediaTypeOrNull())
    val contentBody = content?.toRequestBody("text/plain".toMediaTypeOrNull())
    Post<CustomerDataBean>("animation/applet/api/v1/customer/report/complaintsrichtext") {
        param("type", typeBody)
        param("content", contentBody)
        uris.forEach {
            param("file", it)
        }
    }.await()
}


suspend fun siteMessageApiTopLevel(
    type: SiteMsgType,
    id: Int? = null,
    markAll: Boolean = true,
    messageType: Int = 0
): SiteMsgBean = coroutineScope {
    // The when covers every SiteMsgType, so each type maps to exactly one endpoint.
    val url = when(type) {
        SiteMsgType.MARK_READ -> "animation/applet/api/v1/message/read"
        SiteMsgType.DELETE -> "animation/applet/api/v1/message/delete"
        SiteMsgType.UNREAD_COUNT -> "animation/applet/api/v1/message/unread_count"
    }

    when(type) {
        SiteMsgType.MARK_READ, SiteMsgType.DELETE -> {
            Post<SiteMsgBean>(url) {
                // The id is left out when it is null. For example, MARK_READ with id 5, markAll
                // false and messageType 0 sends {"id":5,"mark_all":false,"message_type":0}.
                json(buildMap<String, Any> {
                    if (id != null) put("id", id)
                    put("mark_all", markAll)
                    put("message_type", messageType)
                })
            }.await()
        }
        SiteMsgType.UNREAD_COUNT -> {
            Post<SiteMsgBean>(url) {
                // Only message_type is sent here; id and markAll are ignored for the unread count.
                json("message_type" to messageType)
            }.await()
        }
    }
}

suspend fun siteMsgListApiTopLevel(
    page: Int,
    pageSize: Int = 20,
    messageType: Int = 0
): SiteMsgBean = coroutineScope {
    // Page and page size go in the path, so page 2 with the default size requests
    // .../message/list/2/20.
    val url = "animation/applet/api/v1/message/list/$page/$pageSize"
    Get<SiteMsgBean>(url) {
        param("message_type", messageType)
    }.await()
}
