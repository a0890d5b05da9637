/*
 * Registered with TheRouter as the SelvaNexChatProviderApi implementation. The suspend calls
 * delegate to the top-level functions in impl.toplevel. The AI model and the first-video flag are
 * read and written synchronously through AIChatChatCacheUtils.
 */
package com.sg.selnedor.impl

import android.content.Context
import com.sg.selnedor.api.SelvaNexChatProviderApi
import com.sg.selnedor.api.bean.AIChatListBean
import com.sg.selnedor.api.bean.AIModelBean
import com.sg.selnedor.api.bean.ChatHistoryRecordBean
import com.sg.selnedor.api.bean.DeleteBean
import com.sg.selnedor.api.bean.VideoDataBean
import com.sg.selnedor.api.bean.VideoExampleListBean
import com.sg.selnedor.impl.cache.AIChatChatCacheUtils
import com.sg.selnedor.impl.toplevel.chatHistoryDelApiTopLevel
import com.sg.selnedor.impl.toplevel.deleteVideoTopLevel
import com.sg.selnedor.impl.toplevel.downloadVideoTopLevel
import com.sg.selnedor.impl.toplevel.getCacheVideoIdTopLevel
import com.sg.selnedor.impl.toplevel.getVideoExampleListTopLevel
import com.sg.selnedor.impl.toplevel.publishVideoApiTopLevel
import com.sg.selnedor.impl.toplevel.queryAiModelListApiTopLevel
import com.sg.selnedor.impl.toplevel.queryChatHistoryRecordTopLevel
import com.sg.selnedor.impl.toplevel.queryChatListTopLevel
import com.sg.selnedor.impl.toplevel.queryVideoListStatusTopLevel
import com.sg.selnedor.impl.toplevel.removeVideoIdTopLevel
import com.sg.selnedor.impl.toplevel.videoDetailApiTopLevel
import com.therouter.inject.ServiceProvider
import java.io.File

/**
 * Registered with TheRouter as the provider of SelvaNexChatProviderApi. Every method only forwards
 * its arguments unchanged to a top-level function or to AIChatChatCacheUtils and adds no logic of
 * its own.
 */
@ServiceProvider(returnType = SelvaNexChatProviderApi::class)
class AIVideoChatProviderApiImpl : SelvaNexChatProviderApi {

    override suspend fun chatHistoryDelApi(reqIds: List<String>): DeleteBean {
        return chatHistoryDelApiTopLevel(reqIds)
    }

    /**
     * The top-level function takes its arguments as (type, videoIds), the reverse of this method's
     * order. Keep that mapping intact when either signature changes.
     */
    override suspend fun deleteVideoApi(videoIds: List<String>, type: Int): List<String> {
        return deleteVideoTopLevel(type, videoIds)
    }

    /**
     * This method returns once downloadVideoTopLevel returns. The outcome reaches the caller only
     * through the callback, which receives a nullable Boolean, a String and a nullable File.
     */
    override suspend fun downloadVideoApi(
        context: Context,
        videoId: String,
        videoUrl: String,
        videoName: String,
        downloadCredit: Int?,
        isDownload: Boolean,
        isHaveWater: Boolean,
        callback: (Boolean?, String, File?) -> Unit
    ) {
        downloadVideoTopLevel(
            context,
            videoId,
            videoUrl,
            videoName,
            downloadCredit,
            isDownload,
            isHaveWater,
            callback
        )
    }

    /**
     * Read straight from the cache without suspending, and it may be null when no model has been
     * stored.
     */
    override fun getAiModel(): AIModelBean? {
        return AIChatChatCacheUtils.getAiModel()
    }

    override fun getCacheVideoId(): String {
        return getCacheVideoIdTopLevel()
    }

    override suspend fun getVideoExampleListApi(): VideoExampleListBean {
        return getVideoExampleListTopLevel()
    }

    override suspend fun publishVideoApi(
        videoId: String,
        videoName: String,
        isPublic: Int
    ): String {
        return publishVideoApiTopLevel(videoId, videoName, isPublic)
    }

    override fun putAiModel(model: AIModelBean) {
        AIChatChatCacheUtils.putAiModel(model)
    }

    override suspend fun queryAiModelListApi(): List<AIModelBean> {
        // A null result from the top-level query becomes an empty list, so callers can iterate the
        // result without a null check.
        return queryAiModelListApiTopLevel() ?: emptyList()
    }

    override suspend fun queryChatHistoryRecordApi(
        reqId: String,
        page: Int
    ): ChatHistoryRecordBean {
        return queryChatHistoryRecordTopLevel(reqId, page)
    }

    override suspend fun queryChatListApi(page: Int): AIChatListBean {
        return queryChatListTopLevel(page)
    }

    /**
     * Unlike videoDetailApi, a null from the top-level function is passed through unchanged.
     */
    override suspend fun queryVideoListStatus(videoId: String): VideoDataBean? {
        return queryVideoListStatusTopLevel(videoId)
    }

    override fun removeVideoId() {
        removeVideoIdTopLevel()
    }

    /**
     * The flag is written to AIChatChatCacheUtils synchronously.
     */
    override fun setFirstMakeVideoDone(done: Boolean) {
        AIChatChatCacheUtils.setFirstMakeVideoDone(done)
    }

    override suspend fun videoDetailApi(videoId: String): VideoDataBean {
        return videoDetailApiTopLevel(videoId)
    }
}
