// Stand-in for the Qiyu customer-service chat (com.qiyukf.unicorn), which no registry here
// serves and whose service can't be reached from here. It keeps what the app sets, its start
// always answers with a failure, and its chat screen only says that the chat is not available.
package com.qiyukf.unicorn.api

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import com.qiyukf.nimlib.sdk.RequestCallbackWrapper

object Unicorn {
    /** The code the stand-in answers with: the service is unavailable. */
    private const val CODE_UNAVAILABLE = 503

    private var options: YSFOptions? = null
    private var userInfo: YSFUserInfo? = null

    @JvmStatic
    fun config(context: Context, appKey: String?, options: YSFOptions?, imageLoader: UnicornImageLoader?): Boolean {
        this.options = options
        return true
    }

    @JvmStatic
    fun initSdk(callback: RequestCallbackWrapper<Boolean?>?) {
        callback?.onResult(CODE_UNAVAILABLE, false, UnsupportedOperationException("Qiyu customer service is not available here"))
    }

    @JvmStatic
    fun setUserInfo(userInfo: YSFUserInfo?): Boolean {
        this.userInfo = userInfo
        return false
    }

    @JvmStatic
    fun updateOptions(options: YSFOptions?) {
        this.options = options
    }

    /** Says that the chat is not available; no chat screen opens. */
    @JvmStatic
    fun openServiceActivity(context: Context, title: String?, source: ConsultSource?) {
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show()
    }
}

class YSFOptions {
    var openLog: Boolean = false
    var uiCustomization: UICustomization? = null

    companion object {
        @JvmField
        val DEFAULT = YSFOptions()
    }
}

class UICustomization {
    var hideAudioWithRobot: Boolean = false
    var leftAvatar: String? = null
    var rightAvatar: String? = null
}

class YSFUserInfo {
    var userId: String? = null
    /** The user's fields as a JSON array. */
    var data: String? = null
}

class ConsultSource(val uri: String?, val title: String?, val custom: String?)

/** How the chat loads pictures; the stand-in has no chat screen and never calls it. */
interface UnicornImageLoader {
    fun loadImageSync(uri: String, width: Int, height: Int): Bitmap?
    fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener)
}

interface ImageLoaderListener {
    fun onLoadComplete(bitmap: Bitmap)
}
