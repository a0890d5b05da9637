/*
 * Wraps the home-screen network endpoints in top-level functions, and makes two local decisions
 * from remote config: whether an ad may show and whether review mode applies. Each request is
 * built with the Net library's Get or Post builder, awaited inside coroutineScope and returned as
 * its parsed bean, so request failures reach the caller as exceptions. Config values are read
 * through launcherProvider.getConfigValues with a Gson TypeToken. The ad check reads and rewrites
 * a per-day counter record through HomeCacheUtils. Several functions have overloads that take a
 * raw path and an optional request builder instead of fixed endpoints.
 */
package com.sg.meldario.impl.toplevel

import android.content.Intent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.DateUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.appVersionCode
import com.sg.melberio.api.getAccountProvider
import com.sg.meldario.api.bean.AdStrategyBean
import com.sg.meldario.api.bean.AdTypeEnum
import com.sg.meldario.api.bean.BrowseDataBean
import com.sg.meldario.api.bean.CourseClassicDataBean
import com.sg.meldario.api.bean.CourseListDataBean
import com.sg.meldario.api.bean.CreationBean
import com.sg.meldario.api.bean.CreationClassicBean
import com.sg.meldario.api.bean.CreationClassicItemBean
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.bean.LikeDataBean
import com.sg.meldario.api.bean.ReviewMode
import com.sg.meldario.api.bean.ShareDataBean
import com.sg.meldario.impl.cache.HomeCacheUtils
import com.sg.quaroro.model.BlankModel
import com.sg.selnedor.api.bean.VideoDataBean
import com.sg.welrovan.api.launcherProvider
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.coroutineScope

// 分享
suspend fun shareTopLevel(type: Int, id: Int?, videoId: String?) {
    val shareUrl = getAccountProvider()?.createVideoShareLink(id, videoId)?.share_url
    // A missing or blank link ends sharing with an exception, so callers must catch it.
    if (shareUrl.isNullOrBlank()) {
        throw IllegalStateException("分享出现异常")
    }
    shareUrl.takeIf { it.isNotBlank() }?.let {
        val appShareLink = it
        // 构造分享内容
        val shareInfo: ShareDataBean? = launcherProvider?.getConfigValues(
            "shareContent",
            object : TypeToken<ShareDataBean>() {})
        // A type of 1 selects the app share texts, and any other value selects the video share
        // texts.
        val name = if (type == 1) {
            shareInfo?.appShareTitle to shareInfo?.appShareDesc
        } else {
            shareInfo?.videoShareTitle to shareInfo?.videoShareDesc
        }
        val title = name.first
        val des = name.second
        // With title "A" and description "B" the text is "A\nB\n" followed by the link. With only
        // the title it is "A\n" plus the link, and with neither it is just the link.
        val pureText = buildString {
            if (!title.isNullOrEmpty()) append(title)
            if (!des.isNullOrEmpty()) append("\n$des")
            if (!title.isNullOrEmpty() || !des.isNullOrEmpty()) append("\n")
            append(appShareLink)
        }
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            this.type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, pureText)
        }
        runCatching {
            val chooser = Intent.createChooser(sendIntent, "分享")
            // The chooser is started from the application context rather than an Activity, which
            // requires a new task.
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ApplicationUtils.context?.startActivity(chooser)
        }.onFailure {
            ToastUtils.toast("暂时无法打开分享面板")
        }
    } ?: ToastUtils.toast("分享链接生成失败")
}

// 广告策略
fun isShowAdTopLevel(adType: AdTypeEnum, lastShowTime: Long?): Boolean {
    val adStrategy: AdStrategyBean = launcherProvider?.getConfigValues(
        "adStrategy",
        object : TypeToken<AdStrategyBean>() {}) ?: AdStrategyBean()
    val recordData = HomeCacheUtils.getAdShowConfig()
    // The first check on a new day resets both counters, stores the current time and allows the ad
    // without checking the interval.
    if (!DateUtils.isToday(recordData.timestamp)) {
        recordData.fullScreenAdCount = 0
        recordData.splashAdCount = 0
        recordData.timestamp = System.currentTimeMillis()
        HomeCacheUtils.putAdShowConfig(recordData)
        return true
    }
    lastShowTime?.let {
        // The configured interval is in seconds. For example, an interval of 30 gives 30000 ms, so
        // an ad last shown 10 seconds ago is refused. Splash and hot splash both use
        // splashHotAdInterval.
        val duration =
            (if (adType == AdTypeEnum.AD_FULL_SCREEN) adStrategy.fullScreenAdInterval else adStrategy.splashHotAdInterval) * 1000
        if (System.currentTimeMillis() - it < duration) {
            Logger.error("AdvStrategy: 广告间隔时间短")
            return false
        }
    }
    // Today's count is compared with the daily limit, so a limit of 3 with 3 already shown returns
    // false.
    return when (adType) {
        AdTypeEnum.AD_SPLASH, AdTypeEnum.AD_HOT_SPLASH -> {
            recordData.splashAdCount < adStrategy.splashAdCount
        }

        AdTypeEnum.AD_FULL_SCREEN -> {
            recordData.fullScreenAdCount < adStrategy.fullScreenAdCount
        }
    }
}

// 视频点赞
suspend fun likeVideoTopLevel(video_id: String) = likeVideo(video_id)

/**
 * Records a view of the video through reportVideo.
 */
suspend fun reportVideoTopLevel(video_id: String) = reportVideo(video_id)

// 举报视频
suspend fun feedBackVideoTopLevel(video_id: String, reason: String) = coroutineScope {
    Post<BlankModel>("animation/aimodel/api/v1/capacity/video/report") {
        // The video id and the reason are sent as a JSON body.
        json("video_id" to video_id, "reason" to reason)
    }.await()
}

suspend fun deleteVideoLastTopLevel(video_id: String) = deleteVideoLast(video_id)

// 我的作品（发布）
suspend fun queryPublishVideoListTopLevel(page: Int, pageSize: Int = 20) =
    queryPublishVideoList(page, pageSize)

// 查询作品发布状态
suspend fun queryPublishVideoStatusTopLevel(videoIds: String) =
    queryPublishVideoStatus(videoIds)

// 作品列表
suspend fun queryVideoListTopLevel(page: Int, pageSize: Int = 20) = coroutineScope {
    // Page and page size are path segments, not query parameters.
    Get<VideoDataBean>("animation/aimodel/api/v1/capacity/panel_mind_query_by_account/${page}/${pageSize}").await()
}

// 精品课classic/list
suspend fun getCourseClassicListTopLevel() = coroutineScope {
    Post<CourseClassicDataBean>("animation/applet/api/v1/rarebook/tutorial/classic/list").await()
}

// 获取课程列表
suspend fun getCourseListTopLevel(classicId: Int, offset: Int = 0, count: Int = 20) = coroutineScope {
    Get<CourseListDataBean>("animation/applet/api/v1/rarebook/tutorial/list/${classicId}/${offset}/${count}").await()
}

// 创作方向
suspend fun getCreationClassicListTopLevel(): List<CreationClassicItemBean> = coroutineScope {
    // A null body or a null list both yield an empty list.
    Get<CreationClassicBean?>("animation/aimodel/api/v1/capacity/homepage_video_category/query").await()?.list
        ?: emptyList()
}

// 获取创作列表
suspend fun getCreationListTopLevel(
    classicId: Int? = null,
    page: Int,
    searchContent: String? = null,
    pageSize: Int = 20
): List<CreationItemBean> = coroutineScope {
    Get<CreationBean?>(
        "animation/aimodel/api/v1/capacity/homepage_video/query"
    ) {
        // Category and keyword are added only when non-null, while both paging parameters are
        // always sent.
        classicId?.let { param("category_id", it) }
        searchContent?.let {
            param("keyword", it)
        }
        param("page_num", page)
        param("page_size", pageSize)
    }.await()?.list ?: emptyList()
}

// 审核模式
fun isReviewModeTopLevel(): Boolean {
    launcherProvider?.getConfigValues(
        "reviewModeConfig",
        object : TypeToken<List<ReviewMode>>() {}
    )?.let { configs ->
        val versionCode = appVersionCode() ?: -1
        val channels = getAccountProvider()?.getAllChannel()
        return configs.filter { cfg ->
            val range = (cfg.minVersion ?: 0)..(cfg.maxVersion ?: 0)
            // A config matches when any of its channels is among the account's channels and the
            // version is in range. A null channel list on either side means no match.
            cfg.channels?.find {
                channels != null && channels.contains(it)
            } != null && versionCode in range
        }.isNotEmpty()
    }
    // Without a review config, review mode is off.
    return false
}

private suspend fun deleteVideoLast(video_id: String): BlankModel? = coroutineScope {
    Post<BlankModel?>("animation/aimodel/api/v1/capacity/view/del") {
        json("video_id" to video_id)
    }.await()
}

/**
 * Overload that takes a caller-chosen path and an optional body builder.
 */
suspend fun feedBackVideoTopLevel(path: String, block: (BodyRequest.() -> Unit)? = null): BlankModel? = coroutineScope {
    Post<BlankModel?>(path, block = block).await()
}

suspend fun getCourseClassicListTopLevel(path: String, block: (BodyRequest.() -> Unit)? = null): CourseClassicDataBean? = coroutineScope {
    Post<CourseClassicDataBean?>(path, block = block).await()
}

suspend fun getCourseListTopLevel(path: String, block: (UrlRequest.() -> Unit)? = null): CourseListDataBean? = coroutineScope {
    Get<CourseListDataBean?>(path, block = block).await()
}

//查询发布视频状态
private suspend fun queryPublishVideoStatus(videoIds: String): VideoDataBean? = coroutineScope {
    // 得到发布视频的列表
    Get<VideoDataBean?>("animation/aimodel/api/v1/capacity/my_publish/list/1/50") {
        // Status is read from the first page of at most 50 published videos, filtered by the given
        // ids.
        param("video_ids", videoIds)
    }.await()
}

/**
 * Fetch the video list
 * @param path Request path.
 * @param params Request tag.
 * @param onRequest Request callback
 */
internal suspend fun queryVideoListTopLevel(path: String, params: Any?, onRequest: UrlRequest.() -> Unit): VideoDataBean? = coroutineScope {
    Get<VideoDataBean?>(path, params, block = onRequest).await()
}

//上报视频
private suspend fun reportVideo(videoId: String): BrowseDataBean? = coroutineScope {
    // 上报视频浏览
    Post<BrowseDataBean?>("animation/aimodel/api/v1/capacity/view/report") {
        json(
            "video_id" to videoId
        )
    }.await()
}

private suspend fun likeVideo(video_id: String): LikeDataBean {
    return coroutineScope {
        Post<LikeDataBean>("animation/aimodel/api/v1/capacity/like_video") {
            json(
                "video_id" to video_id
            )
        }.await()
    }
}


private suspend fun queryPublishVideoList(page: Int, pageSize: Int): VideoDataBean {
    return coroutineScope {
        Get<VideoDataBean>("animation/aimodel/api/v1/capacity/my_publish/list/$page/$pageSize") {
            // An empty id filter is sent, leaving the page unfiltered by id.
            param("video_ids", "")
        }.await()
    }
}


suspend fun getCreationClassicListTopLevel(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): CreationClassicBean {
    return coroutineScope {
        // The tag and builder are forwarded unchanged to Get.
        Get<CreationClassicBean>(path, tag, block).await()
    }
}


suspend fun getCreationListTopLevel(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): CreationBean {
    return coroutineScope {
        Get<CreationBean>(path, tag, block).await()
    }
}
