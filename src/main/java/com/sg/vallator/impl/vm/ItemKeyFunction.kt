/*
 * Adapts a key lambda that takes both index and bean into the index-only key function a lazy grid
 * expects, reading items[index] first.
 */
package com.sg.vallator.impl.vm

import com.sg.vallator.api.bean.AssetItemBean

/**
 * item key() 实现类.
 */
class ItemKeyFunction(
    // 原始的key lambda参数
    private val key: (Int, AssetItemBean) -> Any,
    private val items: List<AssetItemBean>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
