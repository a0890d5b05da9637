/*
 * Adapts a span lambda that also takes the bean into the (scope, index) span function a lazy grid
 * expects, so cells can be sized by content.
 */
package com.sg.vallator.impl.vm

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.sg.vallator.api.bean.AssetItemBean

/**
 * LazyGridScope.itemsIndexed() 扩展函数
 * item span()
 */
class ItemSpanFunction(
    private val span: (LazyGridItemSpanScope, Int, AssetItemBean) -> GridItemSpan,
    private val items: List<AssetItemBean>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        val item = items[index]
        // The scope is passed on so the lambda can read limits such as maxLineSpan.
        return span(scope, index, item)
    }
}
