/*
 * Sends every checked id in one remote delete call, then swaps in updatedList and clears the
 * loading and selection state.
 */
package com.sg.meldario.impl.vm

import com.sg.vallator.api.assetProviderApi
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.meldario.api.bean.AssetTabType

internal suspend fun MainViewModel.deleteCheckedAssetItemsTask(
    ids: List<String>,
    assetType: AssetTabType,
    callBack: (String) -> Unit,
    updatedList: List<AssetCatalogItemBean>
) {
    assetProviderApi?.deleteAssetCatalogApi(ids)
    updateAssetData(assetType) { copy(updatedList) }
    _isLoading.value = false
    _assetSelectionMode.value = false
    _deleteBottomShow.value = false
    // The callback fires last, after all flags are reset.
    callBack("删除成功")
}
