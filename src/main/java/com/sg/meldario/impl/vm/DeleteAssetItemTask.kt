/*
 * Deletes one asset catalog item remotely, then installs the caller's already-filtered list and
 * resets the deletion UI flags.
 */
package com.sg.meldario.impl.vm

import com.sg.vallator.api.assetProviderApi
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.meldario.api.bean.AssetTabType

suspend fun MainViewModel.deleteAssetItemTask(
    item: AssetCatalogItemBean,
    assetType: AssetTabType,
    callBack: (String) -> Unit,
    updatedList: List<AssetCatalogItemBean>
) {
    // When assetProviderApi is null the remote call is skipped, but local state still changes.
    assetProviderApi?.deleteAssetCatalogApi(listOf(item.id.toString()))
    updateAssetData(assetType) { copy(updatedList) }
    _isLoading.value = false
    _assetSelectionMode.value = false
    _deleteBottomShow.value = false
    callBack("删除成功")
}
