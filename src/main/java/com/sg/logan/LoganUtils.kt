package com.sg.logan

import android.content.Context
import com.dianping.logan.SendLogCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's log file: Logger's error lines and Logger.logan append lines to one file a day under
 * files/logan, and [upload] posts today's file to the given URL.
 */
object LoganUtils {

    interface UploadCallback {
        fun onFailed(message: String)
        fun onSuccess(data: ByteArray?)
    }

    private var logDir: File? = null
    private val client by lazy { OkHttpClient() }

    fun init(context: Context) {
        logDir = File(context.filesDir, "logan").apply { mkdirs() }
    }

    private fun todayFile(): File? =
        logDir?.let { File(it, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())) }

    /** Appends one line to today's file; nothing is written before [init]. */
    @Synchronized
    fun write(log: String) {
        todayFile()?.appendText("${System.currentTimeMillis()} $log\n")
    }

    /**
     * Posts today's log file with the ids as headers. The callback gets the HTTP status and the
     * response body, or -1 and null when there is no file or the request fails.
     */
    fun upload(
        url: String,
        appId: String,
        uid: String,
        androidId: String,
        verName: String,
        verCode: String,
        callback: SendLogCallback,
    ) {
        val file = todayFile()
        if (file == null || !file.exists()) {
            callback.onLogSendCompleted(-1, null)
            return
        }
        val request = Request.Builder()
            .url(url)
            .header("appId", appId)
            .header("unionId", uid)
            .header("deviceId", androidId)
            .header("appVersion", verName)
            .header("buildVersion", verCode)
            .header("fileDate", file.name)
            .post(file.asRequestBody("binary/octet-stream".toMediaType()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onLogSendCompleted(-1, null)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { callback.onLogSendCompleted(it.code, it.body.bytes()) }
            }
        })
    }

    /** Hands an upload result to an [UploadCallback]: status 200 is a success. */
    fun handleLogSendCompleted(statusCode: Int, callback: UploadCallback, data: ByteArray?) {
        if (statusCode == 200) callback.onSuccess(data) else callback.onFailed("status $statusCode")
    }
}
