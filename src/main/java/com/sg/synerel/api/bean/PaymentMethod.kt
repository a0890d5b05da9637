/*
 * Parcelable pair of an integer type and a name; it is not marked serializable.
 */
package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
    val type: Int,
    val name: String
): Parcelable
