/*
 * Holds one chat message payload as an immutable value that kotlinx.serialization can encode and
 * decode, and that Android can pass between components as a Parcelable.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any key still decodes. Serial keys
 * match the property names exactly, mixing snake_case and camelCase.
 */
@Serializable
@Parcelize
data class MessageDataBean(
    val status: String? = null,
    val msg: String? = null,
    val questions: List<QuestionBean>? = null,
    val scripts: List<OptionItemBean>? = null,
    val role_assets: List<ChatAssetItemBean>? = null,
    val storyboard_assets: List<ChatAssetItemBean>? = null,
    val scene_assets: List<ChatAssetItemBean>? = null,
    val panel: PanelBean? = null,
    val video_name: String? = null,
    val video_url: String? = null,
    val video_id: String? = null,
    val error: String? = null,
    val thinkingContent: String? = null,
    val runningContent: String? = null,
    val opening_line: String? = null,
    val data: String? = null,
    val stream_id: String? = null,
    val source_video_id: String? = null,
    val shot_content: String? = null,
) : Parcelable
