/*
 * Binds an index and a MessageRootBean, so each ChooseResultBean received goes, with both, to the
 * callback held in the State at call time, not at construction.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean

internal class MessageRootComponentChooseLambda7(
    private val index: Int,
    private val item: MessageRootBean,
    private val currentChooseCallBackDelegate: State<Function3<Int, MessageRootBean, ChooseResultBean, Unit>>
) : Function1<ChooseResultBean, Unit> {
    override fun invoke(chooseResultBean: ChooseResultBean): Unit =
        currentChooseCallBackDelegate.value(index, item, chooseResultBean)
}
