/*
 * Every field defaults to null, so kotlinx.serialization decodes JSON missing any key, and
 * Parcelable lets instances travel in Android bundles.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PanelMindOptimizeBean(
    val content: String? = null,
    val error: String? = null,
    val msg: String? = null,
    val status: String? = null,
) : Parcelable {

    /**
     * Separate single-field type that the outer fields don't use.
     */
    @Parcelize
    @Serializable
    data class OutputBean(
        val output: String? = null,
    ) : Parcelable
}
