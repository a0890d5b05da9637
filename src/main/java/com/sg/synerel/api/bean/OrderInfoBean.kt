/*
 * Carries two optional AgreementInfo values, parcelable for Android and serializable with
 * kotlinx.serialization.
 */
package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be absent when decoding.
 */
@Parcelize
@Serializable
data class OrderInfoBean(
    val agreement_info: AgreementInfo? = null,
    val credit_order_info: AgreementInfo? = null
): Parcelable
