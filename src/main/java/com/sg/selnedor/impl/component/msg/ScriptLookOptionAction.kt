/*
 * Passes a looked-at script together with the whole script list captured at construction, so the
 * callback gets every script, not just one.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.OptionItemBean

class ScriptLookOptionAction(
    private val scripts: List<OptionItemBean>,
    private val currentOnLookOption: State<(optionItem: OptionItemBean, list: List<OptionItemBean>) -> Unit>,
) : (OptionItemBean) -> Unit {
    override fun invoke(script: OptionItemBean) {
        currentOnLookOption.value.invoke(script, scripts)
    }

}
