/*
 * Serializable, parcelable pair of second counts; neither field has a default, so decoding needs
 * both fields.
 */
package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RechargeHoldBackBean(
    var show_time_sec: Long, //挽留弹框多久后显示
    var period_sec: Long
) : Parcelable
