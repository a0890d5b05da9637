/*
 * Turns a bare choose result into a call that also carries the message index and bean captured at
 * construction.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean

class ChooseResultHandler13(
    private val index: Int,
    private val item: MessageRootBean,
    private val currentChooseCallBack: State<(msgIndex: Int, msgRootBean: MessageRootBean, chooseResult: ChooseResultBean?) -> Unit>,
) : (ChooseResultBean) -> Unit {
    override fun invoke(chooseResultBean: ChooseResultBean) {
        // Reading State here rather than at construction means a replaced callback is still the
        // one invoked.
        currentChooseCallBack.value.invoke(index, item, chooseResultBean)
    }
}
