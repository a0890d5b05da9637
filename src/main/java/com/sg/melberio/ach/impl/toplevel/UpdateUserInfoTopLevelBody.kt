/*
 * Sends the avatar and nickname that are set as a user update, refreshes user info, then calls
 * back. If neither is set, it calls back at once without a request.
 */
package com.sg.melberio.ach.impl.toplevel

import com.drake.net.internal.NetDeferred
import com.sg.melberio.api.bean.PersonalInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.updateUserInfoBody(callBack: () -> Unit, bean: PersonalInfoBean) {
    val map = buildMap {
        bean.avatar?.let { put("avatar", it) }
        bean.nickname?.let { put("nickname", it) }
    }
    if (map.isEmpty()) {
        callBack()
        return
    }


    // The added SupervisorJob replaces this scope's job as parent. Await still rethrows a failure,
    // which skips the refresh and callback.
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            return@async postUpdateUserInfo("animation/account/api/v1/user/update", null) {
                // The body nests the fields under "myself", for example {"myself": {"nickname":
                // "x"}}.
                json("myself" to map)
            }
        }
    ).await()

    queryUserInfoTopLevel()
    callBack()
}
