/*
 * Converts a script pick into a choice result for one message, with the flag choosing the
 * not-satisfied or confirm choice type.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.SelvaNexChooseEnum
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.OptionItemBean

class ScriptChooseHandler(
    private val index: Int,
    private val item: MessageRootBean,
    private val currentChooseCallBack: State<(msgIndex: Int, msgRootBean: MessageRootBean, chooseResult: ChooseResultBean) -> Unit>,
) : (OptionItemBean, Boolean) -> Unit {
    /**
     * The parameter item shadows the field, so this.item is the message bean and item is the
     * picked option.
     */
    override fun invoke(item: OptionItemBean, isNotSatisfied: Boolean) {
        currentChooseCallBack.value.invoke(
            index,
            this.item,
            ChooseResultBean(
                "选择的剧本",
                mapOf("" to item.name.orEmpty()),
                if (isNotSatisfied) SelvaNexChooseEnum.SCRIPT_CHOOSE_NOT_SATISFIED else SelvaNexChooseEnum.SCRIPT_CHOOSE_CONFIRM
            )
        )
    }
}
