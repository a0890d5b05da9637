/*
 * Forwards a role and its option list to the callback held in the State, read afresh at each call.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.OptionItemBean

internal class LookOptionHandler(
    private val currentOnLookOptionDelegate: State<Function2<OptionItemBean, List<OptionItemBean>, Unit>>
) : Function2<OptionItemBean, List<OptionItemBean>?, Unit> {
    override fun invoke(role: OptionItemBean, list: List<OptionItemBean>?): Unit {
        // A null or empty list is dropped.
        if (!list.isNullOrEmpty()) {
            currentOnLookOptionDelegate.value(role, list)
        }
    }
}
