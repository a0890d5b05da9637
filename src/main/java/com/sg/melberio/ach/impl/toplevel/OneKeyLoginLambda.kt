/*
 * Performs a one-click login by posting the SDK token and type, plus channel, package and
 * init-status data, through PhoneLoginPostLambda on the IO dispatcher. Once the UserInfoBean
 * arrives it is cached locally, userAccountInfoApiTopLevel runs, and the VIP provider, if one
 * exists, is asked for order info.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.internal.NetDeferred
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.brisarex.utils.AppLogUtils
import com.sg.beldelix.ChannelUtils
import com.sg.beldelix.packageName
import com.sg.synerel.api.vipProviderApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class OneKeyLoginLambda(private val syToken: String, private val sdkType: String) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): UserInfoBean {
        // The async block runs under its own SupervisorJob, so its failure is not propagated to
        // coroutineScope as a child failure; it surfaces from await() here instead and skips every
        // step below.
        val info = NetDeferred(coroutineScope.async(Dispatchers.IO + SupervisorJob()) {
            PhoneLoginPostLambda("animation/account/api/v1/acc/login/oneclick", null) {
                addHeader("X-Hlmci", "1")
                addHeader("X-HmOK", syToken)
                json(
                    "sdk_type" to sdkType,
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
        // Caching happens only after await returns, so a failed login leaves the local user info
        // untouched.
        AccountCacheUtils.putUserInfoToLocal(info)
        userAccountInfoApiTopLevel()

        //成功调用查询vip信息
        val vipProviderApi = vipProviderApi

        vipProviderApi?.getOrderInfo()

        return info
    }
}
