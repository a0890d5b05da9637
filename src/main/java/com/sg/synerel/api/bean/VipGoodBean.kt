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
    val product_id: String? = null,
    val product_type: Int? = null,
    val is_agreement_type: Boolean? = null,
    val status: Int? = null,
    val price: String? = null,
    val paid_credit: Int? = null,
    val bonus_credit: Int? = null,
    val plan_description: String? = null,
    val show_description: String? = null,
    val show_description_price: String? = null,
    val diffPrice: Float? = null,
    val promotion_text: String? = null,
    val title: String? = null,
    val description: String? = null,
    val periodStr: String? = null,
    val single_amount: String? = null,
) : Parcelable
