/*
 * Turns ULink deep-link URIs and install parameters into an invite code and video id pair,
 * delivered through onShareCallback. handleIntent and handleUri hand the URI to
 * MobclickLink.handleUMLinkURI, while requestInstallParams asks for install parameters behind an
 * AtomicBoolean guard. Both go through createListener, whose link and install callbacks call
 * emitToken, which prefers SDK params and falls back to the URI's query string. A failed URI
 * lookup still calls back with values read from the URI alone; a failed install lookup makes no
 * callback.
 */
package com.sg.um

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sg.beldelix.Logger
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import java.util.concurrent.atomic.AtomicBoolean

object UmLinkManager {

    const val EXTRA_ULINK_URI = "com.sg.um.extra.ULINK_URI"

    private const val INVITE_CODE_PARAM = "code"
    private const val VIDEO_ID_PARAM = "video_id"

    /**
     * Stays true while an install request is pending or after one succeeded; only the failure
     * paths reset it.
     */
    private val installParamsRequested = AtomicBoolean(false)

    fun handleIntent(
        context: Context,
        intent: Intent?,
        onShareCallback: (String?,String?) -> Unit
    ): Boolean {
        val uri = intent?.data ?: return false
        return handleUri(context, uri, onShareCallback)
    }

    fun handleUri(
        context: Context,
        uri: Uri?,
        onShareCallback: (String?,String?) -> Unit
    ): Boolean {
        if (uri == null) return false
        return runCatching {
            MobclickLink.handleUMLinkURI(context.applicationContext, uri, createListener(uri, onShareCallback) {
                Logger.error("ULink URI handling failed")
                // On an SDK error, params is null, so both values come from the query string of
                // the original URI.
                emitToken(null, uri, onShareCallback)
            })
            // true only means the SDK accepted the call; the values arrive later through the
            // listener.
            true
        }.getOrElse {
            Logger.error("ULink URI handling failed")
            emitToken(null, uri, onShareCallback)
            false
        }
    }

    fun requestInstallParams(context: Context, onShareCallback: (String?,String?) -> Unit): Boolean {
        // 安装参数只请求一次，失败后允许重试
        if (!installParamsRequested.compareAndSet(false, true)) return false
        return runCatching {
            MobclickLink.getInstallParams(context.applicationContext, createListener(null, onShareCallback) {
                // No callback fires on this failure; the reset only lets the next call retry.
                installParamsRequested.set(false)
                Logger.error("ULink install params request failed")
            })
            true
        }.getOrElse {
            installParamsRequested.set(false)
            false
        }
    }

    private fun createListener(
        sourceUri: Uri?,
        callback: (String?,String?) -> Unit,
        onFailure: () -> Unit
    ): UMLinkListener = object : UMLinkListener{

        override fun onLink(path: String?, params: HashMap<String, String?>?) {
            emitToken(params, sourceUri, callback)
        }

        override fun onInstall(params: HashMap<String, String?>?, uri: Uri?) {
            // sourceUri is null for install requests, so here only the URI the SDK supplies can
            // give fallback values.
            emitToken(params, uri ?: sourceUri, callback)
        }

        override fun onError(message: String?) {
            onFailure.invoke()
        }
    }

    private fun emitToken(
        params: Map<String, String?>?,
        uri: Uri?,
        callback: (String?,String?) -> Unit
    ) {
        // For example, params {code: "A1"} with uri "?code=B2&video_id=9" gives code "A1" and
        // video_id "9". A key mapped to null also falls back to the URI.
        val code = params?.get(INVITE_CODE_PARAM) ?: uri?.getQueryParameter(INVITE_CODE_PARAM)
        val video_id = params?.get(VIDEO_ID_PARAM) ?: uri?.getQueryParameter(VIDEO_ID_PARAM)

        Logger.error("获取分享透传过来的参数: $code, $video_id")
        callback.invoke(code,video_id)
    }
}
