/*
 * Adapts an item list to a grid contentType lambda; invoke looks up the index, then returns null.
 */
package com.sg.vallator.impl.vm

import com.sg.vallator.api.bean.AssetItemBean

/**
 * 实现 contentType lambda
 */
class ItemContentTypeFunction(
    private val items: List<AssetItemBean>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        // 所有item使用同一种内容类型
        return null
    }
}
