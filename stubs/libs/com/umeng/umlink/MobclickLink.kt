// Stand-in for Umeng's deep-link SDK U-Link (com.umeng.umlink), which no registry here serves.
// Its links are resolved by Umeng's service, which can't be reached from here: every request
// ends in the listener's onError, and the app falls back to the link's own query parameters.
package com.umeng.umlink

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

object MobclickLink {
    private const val UNAVAILABLE = "Umeng link service is not available here"

    @JvmStatic
    fun handleUMLinkURI(context: Context, uri: Uri?, listener: UMLinkListener?) {
        Handler(Looper.getMainLooper()).post { listener?.onError(UNAVAILABLE) }
    }

    @JvmStatic
    fun getInstallParams(context: Context, listener: UMLinkListener?) {
        Handler(Looper.getMainLooper()).post { listener?.onError(UNAVAILABLE) }
    }
}
