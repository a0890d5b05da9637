/*
 * Shows text messages as toasts from any thread. Each call resolves its text, then posts to a
 * main-looper handler that builds or updates the one shared toast and shows it. The context comes
 * from the application passed to init, or else from ApplicationUtils.context.
 */
package com.sg.beldelix

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtils {
    private var application: Application? = null
    private var mToast: Toast? = null
    private val mToastHandler: Handler by lazy { Handler(Looper.getMainLooper()) }


    @JvmOverloads
    fun toast(@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
        (application?.applicationContext ?: ApplicationUtils.context)?.apply {
            // getString runs on the calling thread; only building and showing the toast is
            // deferred to the main thread.
            postToast(getString(id), duration)
        }
    }

    @JvmOverloads
    fun toast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (text != null)
        postToast(text, duration)
    }


    private fun postToast(text: String, duration: Int) {
        // Posting to the main looper lets callers use any thread, since the toast is created and
        // shown there.
        mToastHandler.post {
            setToast(text, duration)
            mToast?.show()
        }
    }

    /**
     * 初始化mToast
     */
    private fun setToast(text: String, duration: Int) {
        (this.application?.applicationContext ?: ApplicationUtils.context)?.let {
            when {
                // From Android P on, the previous toast is cancelled and a new one is made for
                // each message instead of being reused.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    mToast?.cancel()
                    mToast = null
                    mToast = Toast.makeText(it, text, duration)
                }
                mToast == null -> {
                    mToast = Toast.makeText(it, text, duration)
                }
                else -> {
                    // Below P, the one cached toast is reused, with its text and duration replaced
                    // for the new message.
                    mToast?.setDuration(duration)
                    mToast?.setText(text)
                }
            }
        }

    }

    /**
     * Optional; until it is called, contexts come from ApplicationUtils.context.
     */
    fun init(application: Application) {
        this.application = application
    }
}
