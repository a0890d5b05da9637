package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 首页作品（视频）条目
 */
@Serializable
@Parcelize
class CreationItemBean : Parcelable
