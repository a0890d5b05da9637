/*
 * Adds a captured message index and bean to each incoming choose result and hands all three to the
 * callback.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean

class ChooseResultHandler4(
    private val index: Int,
    private val item: MessageRootBean,
    private val currentChooseCallBack: State<(msgIndex: Int, msgRootBean: MessageRootBean, chooseResult: ChooseResultBean?) -> Unit>,
) : (ChooseResultBean) -> Unit {
    override fun invoke(chooseResultBean: ChooseResultBean) {
        // The lambda is fetched from State each time, so a newer callback replaces the old one
        // automatically.
        currentChooseCallBack.value.invoke(index, item, chooseResultBean)
    }

}
