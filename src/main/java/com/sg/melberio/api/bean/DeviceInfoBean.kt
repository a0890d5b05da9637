/*
 * Mutable nullable brand, gaid and android_id strings with no defaults, so each must be passed;
 * the whole object can be written to a Parcel.
 */
package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceInfoBean(
    var brand: String?,
    var gaid: String?,
    var android_id: String?
) : Parcelable
