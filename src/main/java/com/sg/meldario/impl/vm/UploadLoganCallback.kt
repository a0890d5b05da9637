/*
 * Logs the outcome of a Logan upload under the MainViewModel tag: failures log their message, and
 * successes decode the returned bytes with the platform default charset. A null payload logs
 * nothing.
 */
package com.sg.meldario.impl.vm

import com.sg.logan.LoganUtils
import com.sg.beldelix.Logger

class UploadLoganCallback : LoganUtils.UploadCallback {
    override fun onFailed(message: String) {
        Logger.info("MainViewModel", "Logan_onFailed: $message")
    }

    override fun onSuccess(data: ByteArray?) {
        data?.let {
            val str = String(it)
            Logger.info("MainViewModel", "Logan_onSuccess: $str")
        }
    }
}
