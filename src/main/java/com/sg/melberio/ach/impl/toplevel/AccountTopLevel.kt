/*
 * Wraps the account, upload, points and task HTTP requests of the app and keeps their results in
 * AccountCacheUtils. Each suspend function runs a Drake Net request inside coroutineScope and
 * awaits it, so a failed request surfaces as an exception in the caller. The device login caches
 * the returned user, then refreshes membership data and order info, while the user query merges
 * only the remote nickname and avatar into the cached user. The OAID and strategy lookups read the
 * cache first and go to UmManager or the network only when the cached value is missing.
 */
package com.sg.melberio.ach.impl.toplevel

import android.content.Context
import android.text.TextUtils
import com.drake.net.Get
import com.drake.net.Post
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.ChannelUtils
import com.sg.beldelix.packageName
import com.sg.brisarex.utils.AppLogUtils
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.api.bean.PersonalInfoBean
import com.sg.melberio.api.bean.PointsHistoryBean
import com.sg.melberio.api.bean.SignInfoTaskBean
import com.sg.melberio.api.bean.StrategyDataBean
import com.sg.melberio.api.bean.UploadFileBean
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.quaroro.model.BlankModel
import com.sg.synerel.api.vipProviderApi
import com.sg.um.UmManager
import java.io.File
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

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

    // The user is cached before the membership request runs, so if that request throws, the new
    // login is already stored even though this function fails.
    AccountCacheUtils.putUserInfoToLocal(bean)
    userAccountInfoApiTopLevel()
    // Refresh the order info after login; the result itself is not used here
    vipProviderApi?.getOrderInfo()
    bean
}

/**
 * Invokes the callback only with true; when the request fails the exception propagates and
 * callBack is never reached.
 */
private suspend fun getAdChannelAndLoginStrategyBlock(callBack: (success: Boolean, StrategyDataBean) -> Unit) {
    coroutineScope {
        val bean = Post<StrategyDataBean>("animation/account/api/v1/user/strategy") {
            this.json(
                "channel_id" to ChannelUtils.getChannelAllToLocal()
            )
        }.await()

        AccountCacheUtils.putStrategy(bean)
        callBack(true, bean)
    }
}

suspend fun uploadFileApiTopLevel(
    useFor:Int,
    catalogId:Int?=null,
    images:List<File>?=null,
    videos:List<File>?=null
): UploadFileBean? = coroutineScope {

    // Returns null without a request when both lists are null or empty, e.g. images = emptyList()
    // and videos = null gives 0 <= 0 and 0 <= 0.
    if ((images?.size?:0)<=0&&(videos?.size?:0)<=0)return@coroutineScope null

    // use_for is sent as a text/plain part holding the decimal number.
    var body = useFor.toString().toRequestBody("text/plain".toMediaTypeOrNull())

    Post<UploadFileBean>("animation/aimodel/api/v1/capacity/upload"){
        param("use_for",body)
        param("catalog_id",catalogId)
        if (images!=null)
            param(
            "images",
            images
        )
        if (videos!=null)param(
            "videos",videos
        )
    }.await()
}

suspend fun pointsHistoryApiTopLevel(page:Int,pageSize:Int=20): PointsHistoryBean = coroutineScope {
    // Page and size go into the path, so page 2 with the default size requests
    // credit_log_list/2/20.
    Get<PointsHistoryBean>("animation/aimodel/api/v1/capacity/credit_log_list/${page}/${pageSize}").await()
}

fun  getOaidTopLevel(oaidCallBack:(oaid:String?)->Unit){
    val  oaid=AccountCacheUtils.getOaid()

    // A non-empty cached OAID answers at once, without asking UmManager.
    if(null!=oaid&&oaid.isNotEmpty()){
        oaidCallBack(oaid)
        return
    }

    // With no application context the function returns and oaidCallBack is never called.
    val context = ApplicationUtils.application?.applicationContext?:return

    UmManager.getOaid(context,oaidCallBackResult(context,oaidCallBack))
}

// Falls back to the UmManager id when the OAID is empty or a zeroed placeholder.
private  fun oaidCallBackResult(context: Context,oaidCallBack:(oaid:String?)->Unit):(oaid:String?)->Unit= { oaid:String? ->

    var result: String? =oaid
    if(oaid?.contains("00000000-0000-0000-0000-000000000000")?:false||
        oaid?.contains("00000000000000000000000000000000")?:false||
        oaid?.contains("0000000000000000000000000000000000000000000000000000000000000000")?:false||
        TextUtils.isEmpty(oaid) ){
        // The substitute id is cached as the OAID, so a later getOaidTopLevel call gets it
        // straight from the cache if it is non-empty.
        result =UmManager.getUmId(context)
        AccountCacheUtils.putOaid(result)
        oaidCallBack(result)
    }else{
        if(result.isNullOrEmpty())
            result=""
        AccountCacheUtils.putOaid(result)
        oaidCallBack(result)

    }
}

suspend fun  getAdChannelAndLoginStrategyTopLevel(callBack:(boolean:Boolean,strategyDataBean:StrategyDataBean?)->Unit){
    val strategyData=AccountCacheUtils.getStrategy()
    // A cached strategy counts only when attributionInfo is set; one without it triggers a fresh
    // strategy request.
    if(strategyData?.strategy?.attributionInfo!=null){
        callBack(true,strategyData)
        return
    }

    coroutineScope {
        getAdChannelAndLoginStrategyBlock(callBack)
    }
}

suspend fun phoneLoginTopLevel(phone_number: String,captcha: String): UserInfoBean = coroutineScope {

    // The user is produced by PhoneLoginLambda, invoked with this coroutine scope.
    PhoneLoginLambda(phone_number,captcha)(this)

}

suspend fun updateUserInfoTopLevel(personalInfoBean: PersonalInfoBean,callBack:()->Unit) {
    coroutineScope {
        updateUserInfoBody(callBack,personalInfoBean)
    }
}

suspend fun oneKeyLoginTopLevel(sdk_type:String,syToken:String): UserInfoBean = coroutineScope {
		// The token is passed first and the SDK type second, the reverse of this function's
		// parameter order.
		OneKeyLoginLambda(syToken, sdk_type)(this)
}

suspend fun abandonTopLevel() {
    coroutineScope {

        Post<BlankModel>("animation/applet/api/v1/serve/account/abandon").await()

    }
}

suspend fun queryUserInfoTopLevel():UserInfoBean?=coroutineScope {

    val userInfo = Post<UserInfoBean?>("animation/account/api/v1/user/query").await()

    userAccountInfoApiTopLevel()

    val orderInfo = vipProviderApi?.getOrderInfo()

    val localUserInfo=AccountCacheUtils.getLocalUserInfo()
    // Only nickname and avatar come from the remote answer; a missing myself overwrites both with
    // null, and with no cached user nothing is updated and null is returned.
    localUserInfo?.nickname=userInfo?.myself?.nickname
    localUserInfo?.avatar=userInfo?.myself?.avatar
    AccountCacheUtils.putUserInfoToLocal(localUserInfo)

    // Returns the cached record, not the remote UserInfoBean.
    localUserInfo
}

suspend fun userAccountInfoApiTopLevel(): UserAccountInfoBean = coroutineScope {
    val userAccountInfo = Post<UserAccountInfoBean>("animation/aimodel/api/v1/capacity/membership").await()

    // Callers such as deviceLoginTopLevel and queryUserInfoTopLevel rely on this caching side
    // effect and ignore the returned value.
    AccountCacheUtils.putUserAccountInfo(userAccountInfo)

    userAccountInfo
}

fun isPhoneLoginTopLevel():Boolean?{
    val localUserInfo = AccountCacheUtils.getLocalUserInfo()
    // Yields null when no user is cached, and true only for accountType 2 with a non-empty
    // phoneNumber.
    return localUserInfo?.let {
        it.accountType==2&&!AccountCacheUtils.getLocalUserInfo()?.phoneNumber.isNullOrEmpty()
    }
}

suspend fun taskQueryApiTopLevel(): SignInfoTaskBean = coroutineScope {
    Get<SignInfoTaskBean>("animation/applet/api/v1/task/query").await()
}
