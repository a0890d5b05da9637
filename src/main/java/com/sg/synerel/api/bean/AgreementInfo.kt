/*
 * Carries one agreement record that kotlinx.serialization can encode and decode and that Android
 * components can pass to each other as a Parcelable.
 */
package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON without some keys still decodes.
 */
@Serializable
@Parcelize
data class AgreementInfo(
    val type: Int? = null,
    val product_id: String? = null,//产品id
    val no: String? = null,//签约号
    val out_trade_no: String? = null,
    val renew_time: Long = 0L,
    val merchant_type: Int = 0,//商家类型
    val strategy_plan: String? = null,//策略方案
    val strategy_name: String? = null,//策略名称
    val title: String? = null,//标题
) : Parcelable
