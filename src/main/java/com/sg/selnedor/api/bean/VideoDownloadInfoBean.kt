package com.sg.selnedor.api.bean

import kotlinx.serialization.Serializable

//下载信息
@Serializable
data class VideoDownloadInfoBean(
    //下载所需积分
    val download_credit: Int? = null,
    //是否是vip会员
    val is_vip: Boolean? = false,
    //是否已经下载过
    val is_exported: Boolean? = false
)
