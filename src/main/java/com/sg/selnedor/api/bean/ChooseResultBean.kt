/*
 * Carries a title, a string map of results and a choose type as a Parcelable.
 */
package com.sg.selnedor.api.bean

import android.os.Parcelable
import com.sg.selnedor.api.SelvaNexChooseEnum
import kotlinx.parcelize.Parcelize

/**
 * chooseType falls back to IM_THINKING when it is not given.
 */
@Parcelize
data class ChooseResultBean(
    val title:String? = null,
    val resultMap:Map<String,String>? = null,
     val chooseType:SelvaNexChooseEnum = SelvaNexChooseEnum.IM_THINKING
):Parcelable
