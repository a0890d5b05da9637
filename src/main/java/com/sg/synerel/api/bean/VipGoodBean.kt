package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * VIP / 积分商品
 * product_type 1 为积分商品；is_agreement_type 为签约（自动续费）商品
 */
@Serializable
@Parcelize
data class VipGoodBean(
    val product_id: Int? = null,
    val product_type: Int? = null,
    val is_agreement_type: Boolean? = null,
) : Parcelable
