/*
 * Carries an optional event time and report value, serializable by kotlinx.serialization and
 * parcelable on Android.
 */
package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so input with missing keys still decodes.
 */
@Serializable
@Parcelize
data class ReportDataBean(
    var event_time: Long? = null,
    var report: Int? = null
): Parcelable
