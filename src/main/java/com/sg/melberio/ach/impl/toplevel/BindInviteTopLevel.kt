package com.sg.melberio.ach.impl.toplevel

import com.drake.net.Post
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.api.bean.InviteBindBean
import com.sg.beldelix.Logger
import kotlinx.coroutines.coroutineScope

suspend fun bindInviteTopLevel(): Unit = coroutineScope {

    val tempToken = AccountCacheUtils.getUserToken()

    // Without a logged-in token nothing is sent, and the cached invite parameters are kept for a
    // later call.
    if (tempToken.isNullOrBlank()) return@coroutineScope

    val inviteTokenPair = AccountCacheUtils.getInviteCodeTokenAndVideoId()

    val inviteCode = inviteTokenPair.first
    val videoId = inviteTokenPair.second

    Logger.error("绑定邀请关系-获取分享透传过来的参数222: $inviteCode, $videoId")

    // Both values are required. A non-numeric videoId is sent as a null id rather than failing
    // the bind.
    if (inviteCode.isNullOrEmpty() || videoId.isNullOrEmpty()) {
        return@coroutineScope
    }
    val inviteBean: InviteBindBean? = Post<InviteBindBean?>("animation/applet/api/v1/invite/bind") {
        json(
            "invite_code" to inviteCode,
            "id" to videoId.toIntOrNull()
        )
    }.await()
    // Binding succeeded: drop the cached invite parameters
    if (inviteBean?.success == true){
        AccountCacheUtils.clearIfMatches()
    }
}
