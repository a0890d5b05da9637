package com.sg.melberio.ach.impl.toplevel

import com.drake.net.Post
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.api.bean.StrategyDataBean
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.brisarex.utils.AppLogUtils
import com.sg.beldelix.ChannelUtils
import com.sg.beldelix.packageName
import com.sg.synerel.api.vipProviderApi
import kotlinx.coroutines.coroutineScope

suspend fun deviceLoginTopLevel(): UserInfoBean = coroutineScope {
    val bean = Post<UserInfoBean>("animation/account/api/v1/acc/login/device") {
        addHeader("X-Hlmci", "1")
        json(
            "app_info" to mapOf(
                "channel_id" to ChannelUtils.getChannelLocal(),
                "ad_channel" to ChannelUtils.getChannelAllToLocal(),
                "package_name" to packageName
            ),
            "extra" to mapOf(
                "is_dbconvert_init_success" to AppLogUtils.getIsInitSuccess()
            ),
        )
    }.await()

    // Cached before the follow-up calls, so the login result stays stored even if those calls
    // throw.
    AccountCacheUtils.putUserInfoToLocal(bean)
    userAccountInfoApiTopLevel()
    // Refresh the order info after login; the result itself is not used here
    vipProviderApi?.getOrderInfo()
    bean
}

suspend fun getAdChannelAndLoginStrategyTopLevel(callBack: (success: Boolean, StrategyDataBean) -> Unit) {
    coroutineScope {
        val bean = Post<StrategyDataBean>("animation/account/api/v1/user/strategy") {
            this.json(
                "channel_id" to ChannelUtils.getChannelAllToLocal()
            )
        }.await()

        AccountCacheUtils.putStrategy(bean)
        // Only reached after the request and the cache write succeed, so the callback never
        // receives false. A failed request throws out of this function instead.
        callBack(true, bean)
    }
}
