/*
 * Holds six nullable strings, each defaulting to null, and can be encoded with
 * kotlinx.serialization or passed as an Android Parcelable.
 */
package com.sg.brivotra.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CustomerBean(
    var lv: String? = null,
    var hv: String? = null,
    var c: String? = null,
    var a: String? = null,
    var name: String? = null,
    var url: String? = null,
): Parcelable
