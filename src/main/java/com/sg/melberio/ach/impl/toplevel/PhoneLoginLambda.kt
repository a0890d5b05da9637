/*
 * Logs in with a phone number and captcha, and defines PhoneLoginPostLambda, the POST helper used
 * by both login classes. PhoneLoginLambda builds the JSON body and runs the helper on the IO
 * dispatcher under a separate SupervisorJob, then awaits the bean. It then caches the bean,
 * queries VIP order info when a provider exists, and calls userAccountInfoApiTopLevel. The helper
 * builds a body request, lets the caller's block and the global interceptor shape it, executes it
 * and converts the response to UserInfoBean.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.solravia.selvanex.NetRequests
import com.solravia.selvanex.RequestCalls
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.brisarex.utils.AppLogUtils
import com.sg.beldelix.ChannelUtils
import com.sg.beldelix.packageName
import com.sg.synerel.api.vipProviderApi
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class PhoneLoginLambda(private val phoneNumber: String, private val captcha: String) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): UserInfoBean {
        val info =
            NetDeferred(coroutineScope.async(Dispatchers.IO + SupervisorJob()) {
                PhoneLoginPostLambda("animation/account/api/v1/acc/login/mobilephone", null) {
                    addHeader("X-Hlmci", "1")
                    json(
                        "phone_number" to phoneNumber,
                        "captcha" to captcha,
                        "service_channel" to "创蓝短信",
                        "type" to "login",
                        "app_info" to mapOf(
                            "channel_id" to ChannelUtils.getChannelLocal(),
                            "ad_channel" to ChannelUtils.getChannelAllToLocal(),
                            "package_name" to packageName,
                        ),

                        "extra" to mapOf(
                            "is_dbconvert_init_success" to AppLogUtils.getIsInitSuccess()
                        )
                    )
                }.invoke(this)
            }).await()
        // Unlike the one-click flow, the VIP order query here runs before
        // userAccountInfoApiTopLevel rather than after it.
        AccountCacheUtils.putUserInfoToLocal(info)
        //成功调用查询vip信息

        vipProviderApi?.getOrderInfo()

        userAccountInfoApiTopLevel()
        return info
    }
}

/**
 * 构建并执行 POST 请求，将响应转换为 UserInfoBean
 **/
internal class PhoneLoginPostLambda(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(coroutineScope: CoroutineScope): UserInfoBean {
        // 首次执行时的结果值为 Unit
        val request = NetRequests.newBodyRequest(Unit, coroutineScope)
        request.setPath(path)
        request.method = Method.POST
        NetRequests.applyContextAndTag(coroutineScope.coroutineContext, CoroutineExceptionHandler.Key, request, tag)
        // The caller's block runs after path, method, context and tag are set. The global
        // interceptor runs after the block, so it sees the headers and body the block added.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // The call is prepared with UserInfoBean as its target class before it executes.
        val response = NetRequests.executeBodyRequest(
            request,
            RequestCalls.prepareBodyCall(UserInfoBean::class.java, request.okHttpRequest, request)
        )
        // Cancellation and NetException pass through unchanged. Any other converter failure,
        // including a failed cast when the converter returns null or another type, is wrapped in a
        // ConvertException that carries the response.
        try {
            return response.request.converter()
                .onConvert<UserInfoBean>(typeOf<UserInfoBean?>().javaType, response) as UserInfoBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
