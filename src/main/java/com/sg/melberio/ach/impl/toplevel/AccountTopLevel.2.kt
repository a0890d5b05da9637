package com.sg.melberio.ach.impl.toplevel

import android.content.Context
import android.text.TextUtils
import com.drake.net.Get
import com.drake.net.Post
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.api.bean.AuthCodeBean
import com.sg.melberio.api.bean.PersonalInfoBean
import com.sg.melberio.api.bean.PointsHistoryBean
import com.sg.melberio.api.bean.SignInfoTaskBean
import com.sg.melberio.api.bean.StrategyDataBean
import com.sg.melberio.api.bean.TaskReceiveAwardBean
import com.sg.melberio.api.bean.UploadFileBean
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.melberio.api.bean.VideoShareLinkBean
import com.sg.quaroro.model.BlankModel
import com.sg.um.UmManager
import com.sg.beldelix.ApplicationUtils
import com.sg.synerel.api.getVipProviderApi
import java.io.File
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun createVideoShareLinkTopLevel(
    id: Int?,
    videoId: String?
): VideoShareLinkBean = coroutineScope {
    createVideoShareLinkTopLevelBlock(id, videoId)
}

suspend fun uploadFileApiTopLevel(
    useFor:Int,
    catalogId:Int?=null,
    images:List<File>?=null,
    videos:List<File>?=null
): UploadFileBean? = coroutineScope {

    // Returns null without a request when both lists are null or empty, so at least one non-empty
    // file list is needed to upload.
    if ((images?.size?:0)<=0&&(videos?.size?:0)<=0)return@coroutineScope null

    // use_for is wrapped as a text/plain request body rather than passed as a plain number.
    var body = useFor.toString().toRequestBody("text/plain".toMediaTypeOrNull())

    Post<UploadFileBean>("animation/aimodel/api/v1/capacity/upload"){
        param("use_for",body)
        param("catalog_id",catalogId)
        // Each list is added only when non-null; an empty list is still sent if the other list has
        // files.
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
    // Paging goes in the URL path, for example page 2 with the default size gives
    // ".../credit_log_list/2/20".
    Get<PointsHistoryBean>("animation/aimodel/api/v1/capacity/credit_log_list/${page}/${pageSize}").await()
}

fun  getOaidTopLevel(oaidCallBack:(oaid:String)->Unit){
    val  oaid=AccountCacheUtils.getOaid()

    // A cached non-empty OAID is handed back at once, before any lookup through UmManager.
    if(null!=oaid&&oaid.isNotEmpty()){
        oaidCallBack(oaid)
        return
    }

    // Without an application context this returns without ever calling the callback, so callers
    // must not wait on it.
    val context = ApplicationUtils.getApplication()?.applicationContext?:return

    UmManager.getOaid(context,oaidCallBackResult(context,oaidCallBack))
}

// Falls back to the UmManager id when the OAID is empty or a zeroed placeholder.
private  fun oaidCallBackResult(context: Context,oaidCallBack:(oaid:String)->Unit):(oaid:String?)->Unit= { oaid:String? ->

    var result: String? =oaid
    if(oaid?.contains("00000000-0000-0000-0000-000000000000")?:false||
        oaid?.contains("00000000000000000000000000000000")?:false||
        oaid?.contains("0000000000000000000000000000000000000000000000000000000000000000")?:false||
        TextUtils.isEmpty(oaid) ){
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
    // A cached strategy counts only when attributionInfo is present; otherwise it is fetched
    // again.
    if(strategyData?.strategy?.attributionInfo!=null){
        callBack(true,strategyData)
        return
    }

    coroutineScope {
        getAdChannelAndLoginStrategyBlock(callBack)
    }
}

suspend fun sendAuthCodeTopLevel(phone: String?,type: String?): AuthCodeBean = coroutineScope {

    sendAuthCodeTopLevelBlock(phone,type)
    }
suspend fun phoneLoginTopLevel(phone_number: String?,captcha: String?): UserInfoBean = coroutineScope {

    phoneLoginTopLevelBlock(phone_number,captcha)

}

suspend fun updatePhoneTopLevel(phone: String?,captcha: String?): BlankModel = coroutineScope {

    updatePhoneTopLevelBlock(phone,captcha)

}

suspend fun updateUserInfoTopLevel(personalInfoBean: PersonalInfoBean?,callBack:()->Unit) {
    coroutineScope {
        updateUserInfoTopLevelBlock(callBack,personalInfoBean)
    }
}

suspend fun oneKeyLoginTopLevel(sdk_type:String,syToken:String): UserInfoBean = coroutineScope {
		oneKeyLoginTopLevelBlock(sdk_type, syToken)
}


suspend fun deviceLoginTopLevel(): UserInfoBean = coroutineScope {
    deviceLoginTopLevelBlock()
}

suspend fun bindInviteTopLevel() {
    coroutineScope {

        bindInviteTopLevelBlock()

    }
}

suspend fun abandonTopLevel() {
    coroutineScope {

        Post<BlankModel>("animation/applet/api/v1/serve/account/abandon").await()

    }
}
suspend fun tokenLoginTopLevel(): UserInfoBean = coroutineScope {
    tokenLoginTopLevelBlock()
}

suspend fun queryUserInfoTopLevel():UserInfoBean?=coroutineScope {

    val userInfo = Post<UserInfoBean?>("animation/account/api/v1/user/query").await()

    // The result is not used here; the call runs so the membership info gets cached.
    userAccountInfoApiTopLevel()

    val orderInfo = getVipProviderApi()?.getOrderInfo()

    // Returns null when no user is cached locally. Nickname and avatar are overwritten from the
    // server reply, with null when the reply lacks them.
    val localUserInfo=AccountCacheUtils.getLocalUserInfo()
    localUserInfo?.nickname=userInfo?.myself?.nickname
    localUserInfo?.avatar=userInfo?.myself?.avatar
    AccountCacheUtils.putUserInfoToLocal(localUserInfo)

    localUserInfo
}


suspend fun userAccountInfoApiTopLevel(): UserAccountInfoBean = coroutineScope {
    val userAccountInfo = Post<UserAccountInfoBean>("animation/aimodel/api/v1/capacity/membership").await()

    AccountCacheUtils.putUserAccountInfo(userAccountInfo)

    userAccountInfo
}

/**
 * Null when no user is cached; true only for accountType 2 with a non-empty phone number.
 */
fun isPhoneLoginTopLevel():Boolean?{
    val localUserInfo = AccountCacheUtils.getLocalUserInfo()
    return localUserInfo?.let {
        it.accountType==2&&!AccountCacheUtils.getLocalUserInfo()?.phoneNumber.isNullOrEmpty()
    }
}

suspend fun taskReceiveAwardApiTopLevel(taskCode:String): TaskReceiveAwardBean = coroutineScope {
    taskReceiveAwardApiTopLevelBlock(taskCode)
}

suspend fun taskQueryApiTopLevel(): SignInfoTaskBean = coroutineScope {
    Get<SignInfoTaskBean>("animation/applet/api/v1/task/query").await()
}
