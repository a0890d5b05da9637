/*
 * Fixes a message index and bean so a single choose result is forwarded to the callback together
 * with them.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean

class ChooseResultHandler3(
    private val index: Int,
    private val item: MessageRootBean,
    private val currentChooseCallBack: State<(msgIndex: Int, msgRootBean: MessageRootBean, chooseResult: ChooseResultBean?) -> Unit>,
) : (ChooseResultBean) -> Unit {
    override fun invoke(chooseResult: ChooseResultBean) {
        // State.value is read per call, so whichever lambda is current at click time handles the
        // result.
        currentChooseCallBack.value.invoke(index, item, chooseResult)
    }

}
