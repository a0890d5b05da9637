/*
 * Binds one message's index and bean to a two-argument choose event, reporting the auto-generate
 * flag before forwarding the choice result.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean

class AutoGenerateChooseHandler(
    private val index: Int,
    private val item: MessageRootBean,
    private val currentOnAutoGenerateChange: State<(Boolean) -> Unit>,
    private val currentChooseCallBack: State<(msgIndex: Int, msgRootBean: MessageRootBean, chooseResult: ChooseResultBean) -> Unit>,
) : (Boolean, ChooseResultBean) -> Unit {

    override fun invoke(isAutoGenerate: Boolean, chooseResultBean: ChooseResultBean) {
        // Both lambdas are read from State when called, so the newest ones run; the flag always
        // goes out before the choice.
        currentOnAutoGenerateChange.value.invoke(isAutoGenerate)
        currentChooseCallBack.value.invoke(index, item, chooseResultBean)
    }
}
