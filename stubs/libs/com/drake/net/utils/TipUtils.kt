// Stand-in for the HTTP library com.drake.net, which no registry here serves.
package com.drake.net.utils

import android.widget.Toast
import com.drake.net.NetConfig

object TipUtils {
    /** A short toast on the main thread; blank messages show nothing. */
    fun toast(message: CharSequence?) {
        if (message.isNullOrBlank()) return
        runMain { Toast.makeText(NetConfig.app, message, Toast.LENGTH_SHORT).show() }
    }
}
