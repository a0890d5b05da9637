/*
 * Wraps an optional AIModelBean list so it can be decoded from JSON and parcelled.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AIModelListBean(
    val list: List<AIModelBean>? = null,
) : Parcelable
