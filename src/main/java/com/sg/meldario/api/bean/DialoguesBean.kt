/*
 * Parcelable dialogue line; every field defaults to null, and only emotion is reassignable.
 */
package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialoguesBean(
    val role: String? = null,
    var emotion: String? = null,
    val content: String? = null,
) : Parcelable
