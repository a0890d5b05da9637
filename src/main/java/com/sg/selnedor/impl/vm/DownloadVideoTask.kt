/*
 * Passes every download argument unchanged to downloadVideoTopLevel and relays its result to the
 * caller.
 */
package com.sg.selnedor.impl.vm

import android.content.Context
import com.sg.selnedor.impl.toplevel.downloadVideoTopLevel
import java.io.File

internal class DownloadVideoTask(
    private val context: Context,
    private val videoId: String,
    private val videoUrl: String,
    private val videoName: String,
    private val downloadCredit: Int?,
    private val isDownload: Boolean,
    private val isHaveWater: Boolean,
    private val model: AiVideoChatViewModel,
    private val callback: (Boolean, String?, File?) -> Unit
) {
    suspend fun execute() {
        downloadVideoTopLevel(
            context,
            videoId,
            videoUrl,
            videoName,
            downloadCredit,
            isDownload,
            isHaveWater
        ) { success: Boolean, path: String?, file: File? ->
            model.setLoading(false)
            // The loading flag is already cleared here on success and failure alike, so the caller
            // never sees a result while the spinner is still shown. Success, path and file are
            // forwarded untouched.
            callback(
                success,
                path,
                file
            )
        }
    }
}
