/*
 * Holds VIP goods lists for each payment method, plus upgrade info, for JSON or Parcel transport.
 */
package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Null defaults let JSON omit any key; only upgrade_info can be reassigned.
 */
@Parcelize
@Serializable
data class VipGoodsBean(
    val alipay: List<VipGoodBean>? = null,
    val wechatpay: List<VipGoodBean>? = null,
    var upgrade_info: UpgradeGoodInfo? = null,
) : Parcelable
