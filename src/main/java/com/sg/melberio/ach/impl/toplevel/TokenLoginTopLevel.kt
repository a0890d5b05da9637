/*
 * Logs in with a token by posting the channel ids, the package name and a log-init flag, then
 * caches the returned user info and fetches account and order info, in that order.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.Post
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.brisarex.utils.AppLogUtils
import com.sg.beldelix.ChannelUtils
import com.sg.beldelix.packageName
import com.sg.synerel.api.vipProviderApi
import kotlinx.coroutines.coroutineScope

suspend fun tokenLoginTopLevel(): UserInfoBean? =
    coroutineScope {
        val bean = Post<UserInfoBean?>("animation/account/api/v1/acc/login/token") {
            addHeader("X-Hlmci", "1")
            json(
                "app_info" to mapOf(
                    "channel_id" to ChannelUtils.getChannelLocal(),
                    "ad_channel" to ChannelUtils.getChannelAllToLocal(),
                    "package_name" to packageName
                ),
                "extra" to mapOf("is_dbconvert_init_success" to AppLogUtils.getIsInitSuccess())
            )
        }.await()
        AccountCacheUtils.putUserInfoToLocal(bean)
        // Runs only after the login response has been cached, and its own result is discarded.
        userAccountInfoApiTopLevel()
        // Refresh order info after login; the result is not used here
        vipProviderApi?.getOrderInfo()
        // An exception from the caching step or either follow-up call propagates, so the bean is
        // returned only when all of them finish.
        bean
    }
