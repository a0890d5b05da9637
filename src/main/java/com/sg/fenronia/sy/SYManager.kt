/*
 * Wraps the Shanyan one-key login SDK in two flows, each reporting through a single Kotlin
 * callback. getSyPreInfo initializes the SDK and, only after init reports 1022, pre-fetches the
 * phone number, mapping each failure stage to its own code. getSyLoginToken runs the login auth
 * request and passes the code and result through unchanged.
 */
package com.sg.fenronia.sy

import android.app.Application
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener
import com.sg.beldelix.Logger

object SYManager {

    private fun init(
        mApplication: Application,
        appId: String?,
        initListener: InitListener?
    ) {
        // 初始化条件
        OneKeyLoginManager.getInstance().setActivityLifecycleCallbacksEnable(false)
        OneKeyLoginManager.getInstance()
            .init(mApplication.applicationContext, appId, initListener)
    }

    private fun getPhoneInfo(getPhoneInfoListener: GetPhoneInfoListener?) {
        // 获取手机号码
        try{
            // A throw here is passed to the listener as a failure, so the getSyPreInfo
            // callback still fires.
            OneKeyLoginManager.getInstance().getPhoneInfo(getPhoneInfoListener)
        }catch (error:Throwable){
            // getSyPreInfo turns this 1002 into its own (1002, "预获取手机号失败"), so error.toString()
            // reaches only the log.
            getPhoneInfoListener?.getPhoneInfoStatus(1002, error.toString())
        }
    }

    fun getLoginAuth(loginAuthListener: LoginAuthListener) {
        // 获取token
        try{
            // A throw from loginAuth is caught without calling the listener, so getSyLoginToken's
            // callback does not fire in that case.
            OneKeyLoginManager.getInstance().loginAuth(loginAuthListener)
        }catch (error:Throwable){

        }

    }

    fun getSyLoginToken(
        callBack: (responseCode:Int, msg : String)->Unit
    ){
       getLoginAuth(LoginAuthListener { code, result ->
               callBack.invoke(code, result)
       })

    }

    fun getSyPreInfo(
        application: Application,
        appId: String,
        callBack: (responseCode:Int, msg : String?)->Unit
    ){
        //初始化  获取手机号
        init(application, appId, InitListener {
                code, result ->
            Logger.error("初始化结果：$code————$result————$appId")
            // Any init code other than 1022 ends with (1001, "初始化失败"), and getPhoneInfo is not
            // called.
            if (code==1022){
                getPhoneInfo(GetPhoneInfoListener { code2, result2 ->
                    Logger.error("预获取手机号结果：$code2——$result2")
                   // result2 reaches the caller only when the pre-fetch code is 1022.
                   if (code2==1022){
                       callBack.invoke(code2, result2)
                   }else{
                       callBack.invoke(1002,"预获取手机号失败")
                   }
                })
            }else{
                callBack.invoke(1001,"初始化失败")
            }
        })
    }
}
