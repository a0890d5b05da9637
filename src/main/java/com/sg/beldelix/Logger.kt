package com.sg.beldelix

import android.util.Log
import com.sg.logan.LoganUtils

/**
 * App log on android.util.Log. The one-argument forms log under [TAG]; the error lines ([e], [error])
 * and [logan] also go to the Logan file that LoganUtils.upload sends.
 */
object Logger {
    private const val TAG = "Logger"

    fun error(msg: String?) = e(msg)

    fun info(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
        LoganUtils.write(msg.toString())
    }

    fun i(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    fun d(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    fun w(msg: String?) {
        Log.w(TAG, msg.toString())
    }

    fun logan(msg: String?) {
        i(msg)
        LoganUtils.write(msg.toString())
    }
}
