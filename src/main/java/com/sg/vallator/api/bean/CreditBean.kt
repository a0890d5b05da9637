package com.sg.vallator.api.bean

import kotlinx.serialization.Serializable

/**
 * 算力价格配置（配置项 `_ex`）
 */
@Serializable
data class CreditBean(
    val gen_img_credit: Int? = null // AI生图消耗算力
)
