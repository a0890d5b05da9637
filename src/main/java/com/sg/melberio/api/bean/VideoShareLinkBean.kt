package com.sg.melberio.api.bean

import kotlinx.serialization.Serializable

/**
 * 视频分享链接信息
 * @param share_title 分享标题
 * @param share_url 分享链接
 * @param invite_code 邀请码；接口可选返回
 */
@Serializable
data class VideoShareLinkBean(
    val share_title: String? = "",
    val share_url: String? = "",
    val invite_code: String? = null
)
