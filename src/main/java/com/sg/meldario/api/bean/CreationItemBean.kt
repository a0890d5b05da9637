package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 首页作品（视频）条目
 */
@Serializable
@Parcelize
data class CreationItemBean(
    val id: Int? = null,
    val video_id: String? = null,
    val videoUrl: String? = null,
    val videoName: String? = null,
    val videoContent: String? = null,
    val author: String? = null,
    val authorAvatar: String? = null,
    val coverUrl: String? = null,
    val like_count: Int? = null,
    val is_liked: Boolean? = null,
    val view_count: Int? = null,
    val video_ratio: String? = null,
    // 参考素材（JSON 字符串），解析后放入 refInfoBean
    val refInfo: String? = null,
    var refInfoBean: CreationRefInfoBean? = null,
    val is_public: Int? = null,
    val estimated_credit: Float? = null,
    val publish_time: Long? = null,
    val desc: String? = null,
    val category_id: String? = null,
    val generationPrompt: String? = null,
) : Parcelable {
    // 点赞数：copy(like_count = ...) 写入，界面读取 likeCount
    val likeCount: Int? get() = like_count
}
