/*
 * Adapts the Luban compressor to the OnImageCompressionListener interface, writing compressed
 * output into the app cache directory and returning the original file if compression fails or
 * throws.
 */
package com.sg.brisarex.utils

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.sg.beldelix.Logger
import com.zhongjh.multimedia.listener.OnImageCompressionListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import top.zibin.luban.api.Luban

@StabilityInferred(parameters = 1)
class OnImageCompressionLuBan : OnImageCompressionListener {

    override fun compressionFile(context: Context, file: File): File {
        return try {
            // 在IO调度器上执行压缩操作
            runBlocking(Dispatchers.IO) {
                Luban.compress(file, context.cacheDir).getOrElse { e ->
                    Logger.error("图片压缩失败: ${e.message}")
                    file // 压缩失败返回原文件
                }
            }
        } catch (e: Exception) {
            Logger.error("图片压缩异常: ${e.message}")
            file // 压缩失败返回原文件
        }
    }
}
