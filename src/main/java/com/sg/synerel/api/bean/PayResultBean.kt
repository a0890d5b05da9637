/*
 * Holds a nullable, mutable list of orders and can be serialized and parcelled; orders is null,
 * not empty, unless set.
 */
package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PayResultBean(
    var orders: MutableList<OrderItemBean>? = null
) : Parcelable
