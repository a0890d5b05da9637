/*
 * Holds the state of one payment attempt as a Parcelable. Every field has a default, so
 * PaymentResult() is the idle state: not loading, not successful, and no message, trade number or
 * pay info. isUploadReport stays null until it is set.
 */
package com.sg.synerel.impl.bean

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.sg.synerel.api.bean.PayInfoDataBean
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class PaymentResult(
    val isLoading: Boolean = false,
    val success: Boolean = false,
    val message: String? = null,
    val outTradeNo: String? = null,
    val isUploadReport: Boolean? = null,
    val payInfo: PayInfoDataBean? = null
):Parcelable
