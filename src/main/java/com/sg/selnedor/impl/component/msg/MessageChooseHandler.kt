/*
 * Adapts a one-argument choice callback: each ChooseResultBean is passed, with the fixed index and
 * item, to whatever callback the State holds when invoked.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean

internal class MessageChooseHandler(
    private val index: Int,
    private val item: MessageRootBean,
    private val currentChooseCallBackDelegate: State<Function3<Int, MessageRootBean, ChooseResultBean, Unit>>
) : Function1<ChooseResultBean, Unit> {
    override fun invoke(chooseResultBean: ChooseResultBean): Unit =
        currentChooseCallBackDelegate.value(index, item, chooseResultBean)
}
