/*
 * Asks for a load of the given mime type only when no data is held yet; non-null data, even if
 * empty, is left alone.
 */
package com.sg.vallator.impl.vm

import com.sg.vallator.api.bean.AssetItemListData
import com.sg.vallator.api.bean.AssetsMimeTypeEnum

/**
 * 复用“如果数据为空才刷新”的判断
 */
suspend fun refreshIfEmpty(data: AssetItemListData?, refresh: (AssetsMimeTypeEnum) -> Unit, mimeTypeEnum: AssetsMimeTypeEnum) {
    if (data == null) refresh.invoke(mimeTypeEnum)
}
