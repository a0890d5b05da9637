/*
 * Forwards one choose result along with a stored message index and bean to a callback held in
 * State.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean

class ChooseResultHandler5(
    private val index: Int,
    private val item: MessageRootBean,
    private val currentChooseCallBack: State<(msgIndex: Int, msgRootBean: MessageRootBean, chooseResult: ChooseResultBean?) -> Unit>,
) : (ChooseResultBean) -> Unit {
    override fun invoke(result: ChooseResultBean) {
        // Looking the callback up at call time keeps this handler valid after the surrounding
        // state changes.
        currentChooseCallBack.value.invoke(index, item, result)
    }

}
