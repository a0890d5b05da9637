/*
 * Wraps an optional StrategyBean under the JSON key "strategy" for serialization and parcels.
 */
package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing "strategy" key decodes to null through the default.
 */
@Serializable
@Parcelize
data class StrategyDataBean(
    val strategy : StrategyBean?=null
):Parcelable
