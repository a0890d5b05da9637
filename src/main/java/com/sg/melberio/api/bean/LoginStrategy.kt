/*
 * Two parcelable login flags, each true unless a caller passes false.
 */
package com.sg.melberio.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginStrategy(
    val isNeedOneClickLogin: Boolean = true,
    val isNeedCheckPhoneLoginPrivacy: Boolean = true
) : Parcelable
