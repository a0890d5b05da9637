package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//例子
@Parcelize
data class VideoExampleBean(
    //标题
    val title: String? = null,
    //内容
    val content: String? = null,
    //id
    val id: String? = null
):Parcelable
