/*
 * Captures index and item, then on each ChooseResultBean calls the callback read from the State
 * right then, so a replaced callback is used without rebuilding this object.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean

internal class MessageRootComponentChooseLambda8(
    private val index: Int,
    private val item: MessageRootBean,
    private val currentChooseCallBackDelegate: State<Function3<Int, MessageRootBean, ChooseResultBean, Unit>>
) : Function1<ChooseResultBean, Unit> {
    override fun invoke(chooseResultBean: ChooseResultBean): Unit =
        currentChooseCallBackDelegate.value(index, item, chooseResultBean)
}
