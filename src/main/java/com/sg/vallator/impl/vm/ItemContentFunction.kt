/*
 * Renders one lazy grid cell: invoke takes the bean at index, looks up its selection order in
 * selectedOrderMap by the bean's id, and passes both to RecentAssetGridItem.
 */
package com.sg.vallator.impl.vm

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.sg.vallator.api.bean.AssetItemBean

/**
 * itemsIndexed 的 item content 实现：
 * items[index]  // 按索引获取item
 *     ↓
 * RecentAssetGridItem(item)  // 显示item及其选中序号
 */
class ItemContentFunction(
    private val items: List<AssetItemBean>,
    private val assetItemClick: (Int, List<AssetItemBean>) -> Unit,
    private val itemList: List<AssetItemBean>,
    private val onItemChecked: (AssetItemBean) -> Unit,
    private val selectedOrderMap: Map<Int, Int>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        // A null id or an id missing from the map gives null, so no order number is shown.
        val selectOrderNum = item.id?.toInt()?.let { selectedOrderMap[it] }
        RecentAssetGridItem(
            bean = item,
            integer = selectOrderNum,
            onClick = { assetItemClick.invoke(index, itemList)  },
            onItemChecked = onItemChecked
        )
    }
}
