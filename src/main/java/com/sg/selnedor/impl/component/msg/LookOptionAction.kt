/*
 * Turns a single-option look request into the two-argument look callback, using that option alone
 * as the list.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.OptionItemBean

class LookOptionAction(
    private val currentOnLookOption: State<(optionItem: OptionItemBean, list: List<OptionItemBean>) -> Unit>,
) : (OptionItemBean) -> Unit {
    override fun invoke(rule: OptionItemBean) {
        // For example, option A becomes the call (A, [A]).
        currentOnLookOption.value.invoke(rule, listOf<OptionItemBean>(rule))
    }

}
