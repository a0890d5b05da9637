/*
 * Turns failures from the Net request library into a localized toast message. onError logs the
 * throwable's message and hands it to createError. createError picks a string resource by
 * exception type, passes the throwable to Net.debug, then shows the text on the main thread.
 */
package com.sg.quaroro

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.R
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NetUnknownHostException
import com.drake.net.exception.NoCacheException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.exception.URLParseException
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.utils.TipUtils
import com.drake.net.utils.runMain
import com.sg.quaroro.utils.MsgCoverUtils
import com.sg.beldelix.Logger

import java.net.UnknownHostException

class NetworkingErrorHandler : NetErrorHandler {

    /**
     * A throwable with no message is logged as "null", because the string template prints a null
     * value as that word.
     */
    override fun onError(e: Throwable) {
        Logger.w("NetworkingErrorHandler: ${e.message}")
        createError(e)
    }
    /**
     * 统一创建请求异常提示
     */
    private fun createError(e: Throwable) {
        // Branches are tested top to bottom and the first match wins, so keep specific types above
        // broader ones. The NetException branch only catches library exceptions that no earlier
        // branch matched.
        val message = when (e) {
            is NetUnknownHostException -> {
                // This shares the connect-error text with NetConnectException. A plain
                // java.net.UnknownHostException falls to the next branch and gets the host-error
                // text instead.
                NetConfig.app.getString(R.string.net_connect_error)
            }
            is UnknownHostException -> {
                NetConfig.app.getString(R.string.net_host_error)
            }
            is URLParseException -> {
                NetConfig.app.getString(R.string.net_url_error)
            }
            is NetConnectException -> {
                NetConfig.app.getString(R.string.net_connect_error)
            }
            is NetSocketTimeoutException -> {
                // The exception message fills the format argument of the timeout string, so a null
                // message is formatted into the text.
                NetConfig.app.getString(R.string.net_connect_timeout_error, e.message)
            }
            is DownloadFileException -> {
                NetConfig.app.getString(R.string.net_download_error)
            }
            is ConvertException -> {
                NetConfig.app.getString(R.string.net_parse_error)
            }
            is RequestParamsException -> {
                NetConfig.app.getString(R.string.net_request_error)
            }
            is ServerResponseException -> {
                NetConfig.app.getString(R.string.net_server_error)
            }
            is NullPointerException -> {
                NetConfig.app.getString(R.string.net_null_error)
            }
            is NoCacheException -> {
                NetConfig.app.getString(R.string.net_no_cache_error)
            }
            is ResponseException -> {
                // 使用错误代码映射来自定义错误消息
                MsgCoverUtils.errorMessage(e.tag as? Int?, e.message)
            }
            is HttpFailureException -> {
                NetConfig.app.getString(R.string.request_failure)
            }
            is NetException -> {
                NetConfig.app.getString(R.string.net_error)
            }
            else -> {
                // Any other throwable, including ones from outside the network library, gets the
                // generic text.
                NetConfig.app.getString(R.string.net_other_error)
            }
        }
        // Runs before the toast is scheduled, on the calling thread.
        Net.debug(e)
        // 切换到主线程显示提示
        runMain {
            TipUtils.toast(message)
        }
    }

}
