/*
 * Carries payment parameters as one immutable value that kotlinx.serialization can encode or
 * decode and Android can pass between components as a Parcelable.
 */
package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding input that lacks a key gives null instead of failing.
 */
@Serializable
@Parcelize
data class PayInfoDataBean(
    val app_id: String? = null,
    val order_str: String? = null,
    val out_trade_no: String? = null,
    val is_agreement_sign: Boolean? = null,
    val mch_id: String? = null,
    val nonce: String? = null,
    val ts: String? = null,
    val sign_str: String? = null,
) : Parcelable
