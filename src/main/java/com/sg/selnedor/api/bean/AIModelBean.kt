/*
 * Holds one model entry's credit rate, duration limits and source types, decoded from snake_case
 * JSON keys by kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes, and callers must
 * null-check each value.
 */
@Serializable
@Parcelize
data class AIModelBean(
    @SerialName("credit_per_second") val creditPerSecond: Int? = null,
    @SerialName("default_source_types") val defaultSourceTypes: List<String>? = null,
    val description: String? = null,
    val key: String? = null,
    @SerialName("max_duration") val maxDuration: Int? = null,
    @SerialName("min_duration") val minDuration: Int? = null,
    val name: String? = null,
    @SerialName("sort_index") val sortIndex: Int? = null,
    @SerialName("source_types") val sourceTypes: List<String>? = null
) : Parcelable
