/*
 * Keeps account state in MMKV key-value storage through one singleton: a pending invite token and
 * video id pair, the user token, user info, strategy, membership info and the OAID. Each value has
 * its own key and a put/get pair, and membership info is also used to work out VIP status and its
 * expiry in milliseconds. Saving user info or membership info posts LiveEventBus events, so
 * observers can reload from the local copy. Writing and clearing the invite pair share the
 * object's lock.
 */
package com.sg.melberio.ach.impl.cache

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.api.bean.StrategyDataBean
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.dralafen.mmkv.MMKVManager

/**
 * description 保存用户token信息
 */
object AccountCacheUtils {


    /**
     * The token and video id sit under separate keys and are read one by one, so either half of
     * the returned pair may be null.
     */
    private const val KEY_PENDING_INVITE_TOKEN = "key_pending_invite_token"
    private const val KEY_PENDING_INVITE_VIDEO_ID = "key_pending_invite_videId"

    /**
     * 获取待处理的邀请 token 和视频 id
     */
    fun getInviteCodeTokenAndVideoId(): Pair<String?, String?> {
        val token=MMKVManager.getString(KEY_PENDING_INVITE_TOKEN, null)
        val videoId=MMKVManager.getString(KEY_PENDING_INVITE_VIDEO_ID, null)
        return Pair(token,videoId)
    }

    /**
     * Shares the lock with clearIfMatches, so a pair write and a clear cannot interleave.
     */
    @Synchronized
    fun putShareTokenAndVideoId(invite_code:String,id :String) {
        MMKVManager.putString(KEY_PENDING_INVITE_TOKEN, invite_code)
        MMKVManager.putString(KEY_PENDING_INVITE_VIDEO_ID, id)
    }

    @Synchronized
    fun clearIfMatches() {
        MMKVManager.remove(KEY_PENDING_INVITE_TOKEN)
        MMKVManager.remove(KEY_PENDING_INVITE_VIDEO_ID)
    }


    /**
     * 用户token
     */
    const val KEY_USER_TOKEN = "key_user_token"
    /**
     * A null or empty token is ignored, so any token stored earlier stays in place.
     */
    fun putUserToken(userToken: String?) {
        userToken?.let {
            if (it.isNotEmpty()) {
                MMKVManager.putString(KEY_USER_TOKEN, it)
            }
        }
    }

    fun getUserToken(): String? {
        return MMKVManager.getString(KEY_USER_TOKEN, null)
    }


    /**
     * 用户信息
     */
    const val KEY_USER_INFO = "key_use_info"

    fun putUserInfoToLocal(userinfo: UserInfoBean?) {
        userinfo?.let {
            MMKVManager.putObject(KEY_USER_INFO, it)
            // After saving, posts a refresh signal and then the new avatar, which may be null.
            LiveEventBus.get<Boolean>("user_updated_refresh_from_local").post(true)
            LiveEventBus.get<String?>("event_avatar_update_success").post(userinfo.avatar)
        }
    }

    fun getLocalUserInfo(): UserInfoBean? {
        val bean: UserInfoBean? = MMKVManager.getObject(KEY_USER_INFO, UserInfoBean::class.java, null)
        return bean
    }

    fun removeUserInfoToLocal() {
        MMKVManager.remove(KEY_USER_INFO)
    }


    /**
     * 策略模块
     */
    const val KEY_USER_STRATEGY = "key_user_strategy"

    fun putStrategy(data: StrategyDataBean? = null) {
        MMKVManager.putObject(KEY_USER_STRATEGY, data)
    }

    fun getStrategy(): StrategyDataBean? {
        val bean: StrategyDataBean? = MMKVManager.getObject(KEY_USER_STRATEGY, StrategyDataBean::class.java)
        return bean
    }

    /**
     * 用户身份
     */
    const val KEY_USER_ACCOUNT_INFO = "key_user_account_info"

    fun putUserAccountInfo(data: UserAccountInfoBean?) {
        data?.let {
            MMKVManager.putObject(KEY_USER_ACCOUNT_INFO, data)
            // The event is posted only when non-null data was saved.
            LiveEventBus.get<Boolean>("update_user_account_info").post(true)
        }
    }

    fun getUserAccountInfo(): UserAccountInfoBean? {
        val bean: UserAccountInfoBean? = MMKVManager.getObject(KEY_USER_ACCOUNT_INFO, UserAccountInfoBean::class.java, null)
        return bean
    }


    /**
     * 获取用户是否是vip，规则由用户身份信息拿，过期时间单位为时间戳s
     * -1 为永久不过期
     * 但要转为ms
     */
    fun isVip(userAccountInfoBean: UserAccountInfoBean? = null): Boolean {
        var userAccountInfoBean = userAccountInfoBean
        if (userAccountInfoBean == null) {
            userAccountInfoBean = getUserAccountInfo()
        }
        // The stored value is in seconds; a missing bean or expiry becomes 0, which is not VIP.
        // For example, 2000 becomes 2000000 ms, which is in the past, so the result is false. -1
        // means the membership never expires.
        var expireTime = userAccountInfoBean?.expireTime ?: 0L
        if (expireTime == -1L) {
            return true
        }
        expireTime *= 1000
        return expireTime > 0 && expireTime > System.currentTimeMillis()
    }

    //拿到会员过期时间（ms），-1，永久，0，非会员
    fun getVipExpireTime(userAccountInfoBean: UserAccountInfoBean? = null): Long {
        var userAccountInfoBean = userAccountInfoBean
        if (userAccountInfoBean == null) {
            userAccountInfoBean = getUserAccountInfo()
        }
        // Returns -1 unchanged, 0 when nothing is cached, and otherwise seconds times 1000.
        var expireTime = userAccountInfoBean?.expireTime ?: 0L
        if (expireTime == -1L) {
            return expireTime
        }
        expireTime *= 1000
        return expireTime
    }

    /**
     * OAID
     */
    const val KEY_OAID = "key_oaid"
    /**
     * Only null is skipped; unlike the token, an empty string is still saved.
     */
    fun putOaid(oaid: String?) {
        oaid?.let {
            MMKVManager.putString(KEY_OAID, oaid)
        }
    }

    fun getOaid(): String? {
        return MMKVManager.getString(KEY_OAID, null)
    }
}
