/*
 * Replaces the user's phone number by posting the new number, its captcha and a fixed
 * service-channel string, and returns the parsed empty model.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.Post
import com.sg.quaroro.model.BlankModel
import kotlinx.coroutines.coroutineScope

suspend fun updatePhoneTopLevel(
    phone: String,
    captcha: String
): BlankModel? =
    coroutineScope {
        val bean = Post<BlankModel?>("animation/account/api/v1/user/replace_phone_number") {
            addHeader("X-Hlmci", "1")
            json(
                "phone_number" to phone,
                "captcha" to captcha,
                "service_channel" to "\u521b\u84dd\u77ed\u4fe1"
            )
        }.await()
        bean
    }
