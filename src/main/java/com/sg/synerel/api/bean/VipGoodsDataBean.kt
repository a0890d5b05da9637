/*
 * Serializable holder of VIP goods data; each field is nullable and stays null when the input
 * omits it.
 */
package com.sg.synerel.api.bean

import kotlinx.serialization.Serializable

@Serializable
data class VipGoodsDataBean(
    var strategy_id: Int? = null,
    var user_tier_id: Int? = null,
    var plans: List<VipGoodsClassicBean>? = null,
    var recharge_hold_back: RechargeHoldBackBean? = null,
)
