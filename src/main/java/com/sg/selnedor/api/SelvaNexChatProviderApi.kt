package com.sg.selnedor.api

import android.content.Context
import com.sg.selnedor.api.bean.AIChatListBean
import com.sg.selnedor.api.bean.AIModelBean
import com.sg.selnedor.api.bean.ChatHistoryRecordBean
import com.sg.selnedor.api.bean.DeleteBean
import com.sg.selnedor.api.bean.VideoDataBean
import com.sg.selnedor.api.bean.VideoExampleListBean
import java.io.File

/**
 * The AI video chat module's services for other modules, found with TheRouter (see selvaNexChatProviderApi).
 */
interface SelvaNexChatProviderApi {

    suspend fun chatHistoryDelApi(reqIds: List<String>): DeleteBean

    suspend fun deleteVideoApi(videoIds: List<String>, type: Int): List<String>

    suspend fun downloadVideoApi(
        context: Context,
        videoId: String,
        videoUrl: String,
        videoName: String,
        downloadCredit: Int?,
        isDownload: Boolean,
        isHaveWater: Boolean,
        callback: (Boolean?, String, File?) -> Unit
    )

    fun getAiModel(): AIModelBean?

    fun getCacheVideoId(): String

    /** 新手引导的灵感列表 */
    suspend fun getVideoExampleListApi(): VideoExampleListBean

    suspend fun publishVideoApi(videoId: String, videoName: String, isPublic: Int): String

    fun putAiModel(model: AIModelBean)

    suspend fun queryAiModelListApi(): List<AIModelBean>

    suspend fun queryChatHistoryRecordApi(reqId: String, page: Int): ChatHistoryRecordBean

    suspend fun queryChatListApi(page: Int): AIChatListBean

    suspend fun queryVideoListStatus(videoId: String): VideoDataBean?

    fun removeVideoId()

    fun setFirstMakeVideoDone(done: Boolean)

    suspend fun videoDetailApi(videoId: String): VideoDataBean
}
