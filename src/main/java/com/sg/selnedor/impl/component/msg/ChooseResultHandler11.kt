/*
 * Binds a message index and bean so that a one-argument choose result can reach the three-argument
 * choose callback.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean

class ChooseResultHandler11(
    private val index: Int,
    private val item: MessageRootBean,
    private val currentChooseCallBack: State<(msgIndex: Int, msgRootBean: MessageRootBean, chooseResult: ChooseResultBean?) -> Unit>,
) : (ChooseResultBean) -> Unit {
    override fun invoke(chooseResultBean: ChooseResultBean) {
        // The callback is read from State on every call, so the latest lambda receives it.
        currentChooseCallBack.value.invoke(index, item, chooseResultBean)
    }
}
