/*
 * Runs the not-satisfied callback only when this handler belongs to the last message in the
 * captured list.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.runtime.State
import com.sg.selnedor.api.bean.MessageRootBean

class ShowNotSatisfiedAction(
    private val index: Int,
    private val messageList: List<MessageRootBean>,
    private val currentOnShowNotSatisfied: State<() -> Unit>,
) : () -> Unit {

    override fun invoke() {
        //当前选择元素的索引是集合中的最后一个元素的索引，说明是最后一条消息
        if (index == messageList.lastIndex) {
            currentOnShowNotSatisfied.value.invoke()
        }
    }
}
