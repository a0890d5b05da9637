/*
 * Requests an SMS auth code for a phone number by POSTing it with channel data to the captcha
 * endpoint through postAuthCode, then suspends until the result arrives from the IO dispatcher.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.internal.NetDeferred
import com.sg.melberio.api.bean.AuthCodeBean
import com.sg.beldelix.ChannelUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScope.sendAuthCodeTopLevel(
    phone: String,
    type: String
): AuthCodeBean? {
    //开启协程
    return coroutineScope {
        // the SupervisorJob in the async context replaces the surrounding job as parent, so a
        // failed request does not cancel this scope and instead surfaces from await below.
        val bean = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postAuthCode(path = "animation/account/api/v1/acc/captcha/obtain") {
                addHeader(
                    name = "X-Hlmci",
                    value = "1"
                )
                json(
                    "mobile_phone_number" to phone,
                    "service_channel" to "创蓝短信",
                    "channel_id" to ChannelUtils.getChannelLocal(),
                    "ad_channel" to ChannelUtils.getChannelAllToLocal(),
                    "type" to type
                )
            }
        })
        bean.await()
    }
}
