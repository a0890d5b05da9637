/*
 * Holds an optional list of classic creation items; a missing list decodes to null through its
 * default.
 */
package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreationClassicBean(
    val list: List<CreationClassicItemBean>? = null
) : Parcelable
