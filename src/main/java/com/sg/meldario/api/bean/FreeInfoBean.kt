/*
 * Parcelable holder of a mutable reserved_times count, which has no default.
 */
package com.sg.meldario.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeInfoBean(
    var reserved_times: Int,
) : Parcelable
