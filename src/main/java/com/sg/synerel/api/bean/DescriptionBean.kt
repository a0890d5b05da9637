/*
 * Holds optional alipay and wechatpay strings as a Parcelable; both default to null.
 */
package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DescriptionBean(
    var alipay: String? = null,
    var wechatpay: String? = null,
) : Parcelable
