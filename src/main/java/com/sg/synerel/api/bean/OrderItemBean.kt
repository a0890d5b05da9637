/*
 * Holds one order's identifiers, product, status, amounts and timestamps, both decodable with
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes and leaves that property
 * null.
 */
@Serializable
@Parcelize
data class OrderItemBean(
    var out_trade_no: String? = null,
    var trade_no: String? = null,
    var product_id: String? = null,
    var merchant_type: Int? = null,
    var status: Int? = null,
    var price: String? = null,
    var refund_amount: String? = null,
    var create_order_time: Long? = null,
    var order_success_time: Long? = null,
) : Parcelable
