/*
 * Implements the account service interface, registered with TheRouter through @ServiceProvider.
 * Network-backed operations such as login, profile updates, uploads and task queries forward
 * straight to top-level functions. Local queries read cached user, strategy, token and VIP data
 * from AccountCacheUtils, or local order info from the VIP provider. Channel, token-expiry,
 * phone-binding and privacy checks are worked out on each call from that cached data, so they
 * reflect whatever was last stored there. The class holds no fields of its own.
 */
package com.sg.melberio.ach.impl

import com.google.gson.reflect.TypeToken
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.ach.impl.toplevel.abandonTopLevel
import com.sg.melberio.ach.impl.toplevel.bindInviteTopLevel
import com.sg.melberio.ach.impl.toplevel.createVideoShareLinkTopLevel
import com.sg.melberio.ach.impl.toplevel.deviceLoginTopLevel
import com.sg.melberio.ach.impl.toplevel.getAdChannelAndLoginStrategyTopLevel
import com.sg.melberio.ach.impl.toplevel.getOaidTopLevel
import com.sg.melberio.ach.impl.toplevel.isPhoneLoginTopLevel
import com.sg.melberio.ach.impl.toplevel.oneKeyLoginTopLevel
import com.sg.melberio.ach.impl.toplevel.phoneLoginTopLevel
import com.sg.melberio.ach.impl.toplevel.queryUserInfoTopLevel
import com.sg.melberio.ach.impl.toplevel.taskQueryApiTopLevel
import com.sg.melberio.ach.impl.toplevel.tokenLoginTopLevel
import com.sg.melberio.ach.impl.toplevel.updateUserInfoTopLevel
import com.sg.melberio.ach.impl.toplevel.uploadFileApiTopLevel
import com.sg.melberio.ach.impl.toplevel.userAccountInfoApiTopLevel
import com.sg.melberio.api.AccountProviderApi
import com.sg.melberio.api.navigateToLoginPage
import com.sg.melberio.api.bean.PersonalInfoBean
import com.sg.melberio.api.bean.RegisterStrategyInfoBean
import com.sg.melberio.api.bean.SignInfoTaskBean
import com.sg.melberio.api.bean.StrategyDataBean
import com.sg.melberio.api.bean.UploadFileBean
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.melberio.api.bean.VideoShareLinkBean
import com.sg.welrovan.api.launcherProvider
import com.sg.welrovan.api.bean.AppConfigBean
import com.sg.fenronia.sy.SYManager
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.ChannelUtils
import com.sg.beldelix.DateUtils
import com.sg.beldelix.Logger
import com.sg.synerel.api.vipProviderApi
import com.therouter.inject.ServiceProvider
import java.io.File

/**
 * 类的作用：登录服务层实现
 */
@ServiceProvider(returnType = AccountProviderApi::class)
class AccountProviderApiImpl : AccountProviderApi {

    /**
     * token登录（共用）
     */
    override suspend fun tokenLogin(): UserInfoBean? {
        return tokenLoginTopLevel()
    }

    /**
     * 创建分享链接（共用）
     */
    override suspend fun createVideoShareLink(
        id: Int?,
        videoId: String?,
    ): VideoShareLinkBean? {
        return createVideoShareLinkTopLevel(
            id = id,
            videoId = videoId
        )
    }

    /**
     * 拉取app策略和运营商等
     */
    override suspend fun getAdChannelAndLoginStrategy(callBack: (Boolean, StrategyDataBean?) -> Unit) {
        getAdChannelAndLoginStrategyTopLevel(callBack)
    }

    /**
     * 设备号登录（共用）
     */
    override suspend fun deviceLogin(): UserInfoBean? {
        return deviceLoginTopLevel()
    }

    /**
     * 手机号登录（共用）
     */
    override suspend fun phoneLogin(phone_number: String, captcha: String): UserInfoBean? {
        return phoneLoginTopLevel(phone_number = phone_number, captcha = captcha)
    }

    /**
     * 用户退出申请注销（共用）
     */
    override suspend fun abandon() {
        return abandonTopLevel()
    }

    /**
     * 修改个人信息（共用）
     */
    override suspend fun updateUserInfo(personalInfoBean: PersonalInfoBean, callBack: () -> Unit) {
        updateUserInfoTopLevel(personalInfoBean = personalInfoBean, callBack = callBack)
    }

    /**
     * 绑定邀请码
     */
    override suspend fun bindInvite() {
        bindInviteTopLevel()
    }

    /**
     * 获取用户当前是否为手机号登录
     */
    override fun isPhoneLogin(): Boolean? {
        return isPhoneLoginTopLevel()
    }

    /**
     * 获取本地用户登录信息
     */
    override fun getUserInfoLocal(): UserInfoBean? {
        // Reads only the local cache, so it returns whatever was last stored and does not refresh
        // from the server.
        return AccountCacheUtils.getLocalUserInfo()
    }


    /**
     * 任务中心接口
     */
    override suspend fun taskQueryApi(): SignInfoTaskBean? {
        return taskQueryApiTopLevel()
    }

    /**
     * 获取账户详情
     */
    override suspend fun userAccountInfoApi(): UserAccountInfoBean? {
        return userAccountInfoApiTopLevel()
    }

    /**
     * 获取本地用户账户信息
     */
    override fun getUserAccountInfoLocal(): UserAccountInfoBean? {
        return AccountCacheUtils.getUserAccountInfo()
    }

    /**
     * 更新用户信息
     */
    override suspend fun queryUserInfo(): UserInfoBean? {
        return queryUserInfoTopLevel()
    }

    /**
     * 上传文件
     */
    override suspend fun uploadFileApi(
        useFor: Int,
        catalogId: Int?,
        images: List<File>?,
        videos: List<File>?
    ): UploadFileBean? {
        return uploadFileApiTopLevel(useFor, catalogId, images, videos)
    }

    /**
     * 获取oaid数据
     */
    override fun getOaid(oaidCallBack: (String?) -> Unit) {
        return getOaidTopLevel(oaidCallBack)
    }


    /**
     * 获取登录策略
     */
    override fun getUserLoginStrategy(): RegisterStrategyInfoBean? {
        // Returns null when no strategy is cached or when any nested level of it is missing.
        return AccountCacheUtils.getStrategy()?.strategy?.registerStrategyInfo
    }

    /**
     * 获取用户头像
     */
    override fun getUserAvatar(): String? {
        // Null when no user is cached locally or when the cached user has no avatar.
        return getUserInfoLocal()?.avatar
    }

    /**
     * 获取用户手机号
     */
    override fun getUserPhone(): String? {
        return getUserInfoLocal()?.phoneNumber
    }

    /**
     * 获取用户token
     */
    override fun getUserToken(): String? {
        return AccountCacheUtils.getUserToken()
    }

    /**
     * 打开登录页面
     */
    override fun navigateToLogin(isLauncher: Boolean, callBack: (Boolean) -> Unit) {
        // Without an application instance the method returns at once, and the callback is never
        // invoked.
        val application = ApplicationUtils.application ?: return
        // True is reported before the config lookup and the possibly asynchronous SY call. Each
        // branch below later reports false once the login page has been opened.
        callBack.invoke(true)
        // The "appKeyConfig" entry is deserialized into AppConfigBean through a Gson TypeToken. A
        // null launcherProvider or a missing entry leaves syAppId null, which falls through to the
        // plain navigation branch.
        val configBean = launcherProvider?.getConfigValues(
            "appKeyConfig",
            object : TypeToken<AppConfigBean>() {}
        )
        val syAppId = configBean?.syAppId
        if (!syAppId.isNullOrEmpty()) {
            // The result arrives through a callback, so the login page opens and the flag is reset
            // only after SYManager answers.
            SYManager.getSyPreInfo(application, syAppId) { code, token ->
                // 1022时把返回的数据带到登录页
                if (code == 1022) {
                    // Only code 1022 passes the returned token on to the login page. Any other
                    // code opens the page without a token.
                    navigateToLoginPage(ApplicationUtils.context, token, isLauncher)
                } else {
                    navigateToLoginPage(ApplicationUtils.context, null, isLauncher)
                }
                callBack.invoke(false)
            }

        } else {
            navigateToLoginPage(ApplicationUtils.context, null, isLauncher)
            callBack.invoke(false)
        }
    }


    /**
     * 获取merchant名称
     */
    override fun getMerchantName(): String? {
        val localOrderInfo = vipProviderApi?.getLocalOrderInfo()
        // agreement_info is preferred. credit_order_info is used only when agreement_info itself
        // is null, not when only its title is null.
        return (localOrderInfo?.agreement_info ?: localOrderInfo?.credit_order_info)?.title
    }

    /**
     * 获取merchant策略名称
     */
    override fun getMerchantStrategyName(): String? {
        val localOrderInfo = vipProviderApi?.getLocalOrderInfo()
        // Uses the same fallback rule as getMerchantName, but reads strategy_name instead of
        // title.
        return (localOrderInfo?.agreement_info ?: localOrderInfo?.credit_order_info)?.strategy_name
    }

    /**
     * 获取vip到期时间
     */
    override fun getVipExpireTime(): Long {
        return AccountCacheUtils.getVipExpireTime()
    }

    /**
     * 获取用户是否vip
     */
    override fun isVip(): Boolean {
        return AccountCacheUtils.isVip()
    }

    override fun isMarketChannel(): Boolean {
        val adChannel = getAllChannel()
        val markets = mutableListOf(
            "video_xm",
            "video_hw",
            "video_ry",
            "video_oppo",
            "video_vivo",
            "video_bd"
        )
        // This is a substring test, not an equality test: "video_hw_01" contains "video_hw" and so
        // counts as a market channel.
        val hasMatch = markets.any { it in adChannel }
        return hasMatch
    }

    /**
     * 判断是否为华为渠道
     */
    override fun isHwChannel(): Boolean {
        // Exact equality, so "video_hw_01" gives false here even though isMarketChannel returns
        // true for it.
        return getAllChannel() == "video_hw"
    }

    /**
     * 获取投放渠道
     * 第一个参数为是否为投放出来的用户
     * 第二个参数为投放渠道
     */
    override fun getAdChannel(): Pair<Boolean, String?> {
        val strategyBean = AccountCacheUtils.getStrategy()
        val attributionInfo = strategyBean?.strategy?.attributionInfo
        // The first value is true only when isAttributed is exactly true. A null flag or a missing
        // strategy counts as not attributed.
        return Pair(attributionInfo?.isAttributed == true, attributionInfo?.adChannel)
    }


    /**
     * 获取投放渠道
     */
    override fun getAllChannel(): String {
        // Example: attributed with a null adChannel gives the local channel. Not attributed gives
        // the local channel even when adChannel is set. A null local channel becomes "".
        val adChannel = getAdChannel()
        return if (adChannel.first) {//是投放渠道
            adChannel.second ?: ChannelUtils.getChannelAllToLocal().orEmpty()
        } else {
            ChannelUtils.getChannelAllToLocal().orEmpty()
        }
    }

    override fun checkIsNeedBindPhone(): Boolean {
        //1、如果需要绑定手机号则去绑定。
        //2、如果当前的登录方式不是手机号登录，则去手机号登录。
        val userLoginStrategy = getUserLoginStrategy()
        // A null isPhoneLogin counts as not logged in by phone. A missing strategy gives false.
        return userLoginStrategy?.isNeedPhoneRegister == true && isPhoneLogin() != true
    }

    override fun putShareTokenAndVideoId(invite_code: String, id: String) {
        AccountCacheUtils.putShareTokenAndVideoId(invite_code, id)
    }

    /**
     * 判断是否为微短剧投流用户
     */
    override fun isXscSubject(): Boolean {
        val channelVip = getAllChannel()
        val merchantPrefixes = listOf("jyvideogdt", "video_gdt", "video_ks")
        // Prefix match on the resolved channel: "video_gdt_01" gives true, while "xvideo_ks" gives
        // false.
        return merchantPrefixes.any { channelVip.startsWith(it) }
    }

    override fun isMerchant(): Boolean {
        val localOrderInfo = vipProviderApi?.getLocalOrderInfo()
        // Only agreement_info is checked, with no fallback to credit_order_info. A missing order
        // or agreement gives false.
        return localOrderInfo?.agreement_info?.type == 2
    }

    override fun checkIsAgreeLoginPrivacy(): Boolean {
        val userLoginStrategy = getUserLoginStrategy()
        // Defaults to true. Only an explicit false in the cached login strategy turns the check
        // off.
        return userLoginStrategy?.isNeedCheckPrivacy != false
    }

    override fun checkIsAgreeVipPrivacy(): Boolean {
        // Uses the same default-true rule, applied to the recharge strategy.
        return AccountCacheUtils.getStrategy()?.strategy?.rechargeStrategyInfo?.isNeedCheckPrivacy != false
    }

    override fun tokenIsAboutExpired(): Boolean {
        // tokenExpire is in seconds, so the current time is converted from milliseconds to seconds
        // before comparing.
        val tokenExpire = getUserInfoLocal()?.tokenExpire
        val currentSeconds = System.currentTimeMillis() / 1000
        return if (tokenExpire != null) {
            // The window covers the last 86,400 seconds before expiry, with both ends inclusive.
            // Example: tokenExpire 1,000,000 gives the window 913,600 to 1,000,000, so 950,000 is
            // about to expire and 1,000,001 is not.
            val yesterdaySeconds = tokenExpire - 24 * 60 * 60
            val isAboutExpired = yesterdaySeconds <= currentSeconds && currentSeconds <= tokenExpire

            // Wrapped in runCatching so a failure while formatting the dates for the log cannot
            // change the returned result.
            runCatching {
                Logger.error("是否即将过期：$isAboutExpired——————token过期时间：${DateUtils.dateCover(tokenExpire * 1000L, "yyyy-MM-dd HH:mm:ss")}————昨天时间戳：${DateUtils.dateCover(yesterdaySeconds * 1000L, "yyyy-MM-dd HH:mm:ss")}————当前时间戳：${DateUtils.dateCover(currentSeconds * 1000, "yyyy-MM-dd HH:mm:ss")}")
            }

            isAboutExpired
        } else {
            // With no expiry cached, the token is reported as not about to expire, whereas
            // tokenIsExpired treats the same case as expired.
            Logger.error("是否即将过期：false——————token过期时间：$tokenExpire")
            false
        }
    }

    override fun tokenIsExpired(): Boolean {
        val tokenExpire = getUserInfoLocal()?.tokenExpire
        return if (tokenExpire != null) {
            // The comparison is strict, so a token whose expiry equals the current second still
            // counts as valid.
            val isExpired = tokenExpire < System.currentTimeMillis() / 1000
            isExpired
        } else {
            // A missing local user or expiry is treated as expired.
            true
        }
    }

    override suspend fun oneKeyLogin(sdk_type: String, syToken: String): UserInfoBean? {
        // Both values are passed through unchanged. syToken is presumably the token that
        // navigateToLogin hands to the login page on code 1022.
        return oneKeyLoginTopLevel(
            sdk_type = sdk_type,
            syToken = syToken
        )
    }
}
