// Stand-in for the HTTP library com.drake.net, which no registry here serves: receives the errors
// that a NetCoroutineScope without catch { } leaves unhandled.
package com.drake.net.interfaces

import android.view.View
import com.drake.net.Net
import com.drake.net.utils.TipUtils

interface NetErrorHandler {

    fun onError(e: Throwable) {
        Net.debug(e)
        TipUtils.toast(e.message ?: e.javaClass.simpleName)
    }

    /** An error of a request that shows its state in [view]. */
    fun onStateError(e: Throwable, view: View) = onError(e)

    companion object DEFAULT : NetErrorHandler
}
