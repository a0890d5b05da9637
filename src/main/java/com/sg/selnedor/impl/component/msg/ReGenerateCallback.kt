/*
 * Stores a message index so that a regenerate result, which may be null, reaches the callback with
 * that index appended.
 */
package com.sg.selnedor.impl.component.msg

import com.sg.selnedor.api.bean.MessageRootBean

/**
 * 闭包，缓存索引
 */
class ReGenerateCallback(
    private val reGenerateCallBack: (MessageRootBean?, Int) -> Unit,
    private val index: Int,
) : (MessageRootBean?) -> Unit {
    override fun invoke(result: MessageRootBean?) {
        reGenerateCallBack.invoke(result, index)
    }
}
