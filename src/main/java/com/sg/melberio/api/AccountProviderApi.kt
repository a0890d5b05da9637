/*
 * Declares the account service contract that callers obtain through getAccountProvider. The plain
 * getters return login, channel, VIP and consent state without suspending. The suspend methods
 * cover login, user-info, upload, task and invite requests and must run inside a coroutine. Some
 * methods report back through callbacks rather than return values: updateUserInfo,
 * getAdChannelAndLoginStrategy, navigateToLogin and getOaid. Token handling is split across
 * getUserToken, tokenIsExpired and tokenIsAboutExpired, so deciding between tokenLogin and a fresh
 * login needs all three.
 */
package com.sg.melberio.api

import com.sg.melberio.api.bean.PersonalInfoBean
import com.sg.melberio.api.bean.RegisterStrategyInfoBean
import com.sg.melberio.api.bean.SignInfoTaskBean
import com.sg.melberio.api.bean.StrategyDataBean
import com.sg.melberio.api.bean.UploadFileBean
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.melberio.api.bean.VideoShareLinkBean
import java.io.File

/**
 * Callers reach this only as an AccountProviderApi? from TheRouter, so every call site must cope
 * with no implementation being available.
 */
interface AccountProviderApi {

    fun isXscSubject(): Boolean

    /**
     * Null before the first login; expiry is reported separately by tokenIsExpired and
     * tokenIsAboutExpired.
     */
    fun getUserToken(): String?

    fun getUserPhone(): String?

    fun getUserAvatar(): String?

    /**
     * 是否手机号登录
     */
    fun isPhoneLogin(): Boolean?

    /**
     * 登录策略
     */
    fun getUserLoginStrategy(): RegisterStrategyInfoBean?

    //--------------------------------渠道相关--------------------------------

    /**
     * 广告渠道和归因结果
     */
    fun getAdChannel(): Pair<Boolean, String?>?

    fun isHwChannel(): Boolean
    /**
     * These channel checks return non-null Booleans, unlike isPhoneLogin. Its Boolean? adds an
     * undetermined state that callers must handle apart from false.
     */
    fun isMarketChannel(): Boolean

    /**
     * isMerchant is a separate flag, not derived here.
     */
    fun getMerchantName(): String?
    fun isMerchant(): Boolean
    /**
     * This is nullable like getMerchantName. getAllChannel is the only getter in this section with
     * a non-null String result.
     */
    fun getMerchantStrategyName(): String?
    fun getAllChannel(): String

    //--------------------------------用户相关--------------------------------

    fun isVip(): Boolean
    /**
     * This is a plain non-null Long. Through this signature alone, callers cannot tell a missing
     * expiry from a stored zero.
     */
    fun getVipExpireTime(): Long
    /**
     * This is the non-suspending counterpart of queryUserInfo. A null result means no user record
     * is available to return.
     */
    fun getUserInfoLocal(): UserInfoBean?
    fun getUserAccountInfoLocal(): UserAccountInfoBean?

    /** 是否同意登录页隐私协议 */
    fun checkIsAgreeLoginPrivacy(): Boolean

    /** 是否同意VIP隐私协议 */
    fun checkIsAgreeVipPrivacy(): Boolean

    //--------------------------------功能相关--------------------------------

    fun tokenIsExpired(): Boolean  //true 表示 token过期

    /**
     * 判断token是否即将过期
     */
    fun tokenIsAboutExpired(): Boolean

    fun checkIsNeedBindPhone(): Boolean

    /**
     * 跳转到登录页面
     */
    fun navigateToLogin(isLauncher: Boolean, callBack: (Boolean) -> Unit)

    /**
     * There is no callback and no return value, so the caller gets no confirmation that the values
     * were accepted.
     */
    fun putShareTokenAndVideoId(invite_code: String, id: String)

    /** 获取Oaid */
    fun getOaid(oaidCallBack: (oaid: String?) -> Unit)

    //--------------------------------接口相关--------------------------------

    /**
     * 上传文件
     */
    suspend fun uploadFileApi(
        useFor: Int,
        catalogId: Int? = null,
        images: List<File>? = null,
        videos: List<File>? = null
    ): UploadFileBean?

    suspend fun phoneLogin(
        phone_number: String,
        captcha: String
    ): UserInfoBean?


    /**
     * 一键登录
     */
    suspend fun oneKeyLogin(
        sdk_type: String,
        syToken: String
    ): UserInfoBean?

    /**
     * Token静默登录
     */
    suspend fun tokenLogin(): UserInfoBean?

    /**
     * 设备登录
     */
    suspend fun deviceLogin(): UserInfoBean?

    suspend fun queryUserInfo(): UserInfoBean?

    /**
     * 任务查询
     */
    suspend fun taskQueryApi(): SignInfoTaskBean?

    /**
     * 更新用户信息
     */
    suspend fun updateUserInfo(
        personalInfoBean: PersonalInfoBean,
        callBack: () -> Unit
    )

    /**
     * 获取用户账户信息
     */
    suspend fun userAccountInfoApi(): UserAccountInfoBean?

    /** 获取广告渠道和登录策略 */
    suspend fun getAdChannelAndLoginStrategy(callBack: (Boolean, StrategyDataBean?) -> Unit)


    /***
     * 绑定邀请
     */
    suspend fun bindInvite()


    /***
     * 创建视频分享链接
     */
    suspend fun createVideoShareLink(
        id: Int?,
        videoId: String?
    ): VideoShareLinkBean?


    /**
     * 放弃兑换
     */
    suspend fun abandon()
}
