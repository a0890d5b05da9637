/*
 * Carries panel settings with role and scene lists, encodable by kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding tolerates absent keys; only style can change after
 * construction.
 */
@Serializable
@Parcelize
data class PanelBean(
    val total_time_range: Int? = null,
    val ratio: String? = null,
    var style: String? = null,
    val role: List<OptionItemBean>? = null,
    val scene: List<ShotItemBean>? = null,
    val cost:String? = null,
): Parcelable
