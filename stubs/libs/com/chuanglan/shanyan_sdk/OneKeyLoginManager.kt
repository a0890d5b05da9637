// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), a sign-in service
// that no registry here serves and that needs a carrier's network: every step answers with a
// failure code, never a success (1022 / 1000), so the app falls back to its phone-code login.
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener

class OneKeyLoginManager private constructor() {
    private val main = Handler(Looper.getMainLooper())

    fun setActivityLifecycleCallbacksEnable(enable: Boolean) {}

    fun init(context: Context, appId: String?, listener: InitListener?) {
        main.post { listener?.getInitStatus(CODE_UNAVAILABLE, UNAVAILABLE) }
    }

    fun getPhoneInfo(listener: GetPhoneInfoListener?) {
        main.post { listener?.getPhoneInfoStatus(CODE_UNAVAILABLE, UNAVAILABLE) }
    }

    fun loginAuth(listener: LoginAuthListener?) {
        main.post { listener?.getLoginTokenStatus(CODE_UNAVAILABLE, UNAVAILABLE) }
    }

    companion object {
        /** The failure the stand-in answers with. */
        const val CODE_UNAVAILABLE = 1023
        private const val UNAVAILABLE = "one-key login is not available here"
        private val instance = OneKeyLoginManager()

        @JvmStatic
        fun getInstance(): OneKeyLoginManager = instance
    }
}
