/*
 * Backs an asset picker: it pages catalog lists per tab, recent assets per mime type, and the
 * assets of one catalog through network queries, and keeps one selection shared by all three
 * views. The selection is a LinkedHashMap keyed by asset id, so its insertion order is the pick
 * order. Each toggle replaces that map, which re-derives the id and item flows, and then rewrites
 * the checked flag of matching items in the catalog asset list and in every recent list. A tab or
 * mime-type entry must be created by a refresh before load-more will act on it. The isRefreshing
 * and isLoadingMore flags on each entry keep a second request for that entry from starting while
 * one runs.
 */
package com.sg.vallator.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.solravia.selvanex.toLabeledText
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.AssetItemListData
import com.sg.vallator.api.bean.AssetMapListData
import com.sg.vallator.api.bean.AssetsMimeTypeEnum
import com.sg.vallator.api.bean.MyAssetTabType
import com.sg.vallator.impl.toplevel.queryAllAssetListTopLevel
import com.sg.vallator.impl.toplevel.queryAssetCatalogListTopLevel
import com.sg.vallator.impl.toplevel.queryAssetListTopLevel
import com.sg.beldelix.ToastUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MyAssetsSelectViewModel : ViewModel() {

    private companion object {
        /**
         * Page size for catalog lists and catalog assets; the recent-asset queries use 30 instead.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * Passed as assetType to both recent-asset queries, so set it before the first refresh of
     * recent assets.
     */
    var assetType: Int = 0

    private val _assetDataMap = MutableStateFlow<Map<MyAssetTabType, AssetMapListData>>(emptyMap())
    val assetDataMap = _assetDataMap.asStateFlow()

    private val _recentAssetDataMap = MutableStateFlow<Map<AssetsMimeTypeEnum, AssetItemListData>>(emptyMap())
    val recentAssetDataMap = _recentAssetDataMap.asStateFlow()

    // ✅ 用 LinkedHashMap 保持选中顺序，key 为 assetId，方便去重和删除
    private val _selectedAssets = MutableStateFlow(LinkedHashMap<Int, AssetItemBean>())

    /**
     * SharingStarted.Eagerly keeps these derived flows current even with no collector, so reading
     * .value right after a toggle already shows the new order.
     */
    val selectedAssetIds: StateFlow<List<Int>> = _selectedAssets
        .map { it.keys.toList() } // ✅ 直接用 LinkedHashMap 的 key，无需再排序，id 顺序就是选中顺序
        .stateIn(viewModelScope, SharingStarted.Eagerly, _selectedAssets.value.keys.toList())

    val selectedAssets: StateFlow<List<AssetItemBean>> = _selectedAssets
        .map { it.values.toList() } // ✅ Map.values 保持插入顺序
        .stateIn(viewModelScope, SharingStarted.Eagerly, _selectedAssets.value.values.toList())

    /**
     * Int.MAX_VALUE leaves a kind unlimited until a caller sets a real cap.
     */
    var maxImageSelectable: Int = Int.MAX_VALUE
    var maxVideoSelectable: Int = Int.MAX_VALUE

    private val _assetCatalogItem = MutableStateFlow<AssetCatalogItemBean?>(null)
    val assetCatalogItem = _assetCatalogItem.asStateFlow()
    val assetCatalogItemValue: AssetCatalogItemBean?
        get() = _assetCatalogItem.value

    fun setAssetCatalogItem(item: AssetCatalogItemBean?) {
        _assetCatalogItem.value = item
    }

    private val _hasMoreData = MutableStateFlow(false)
    val hasMoreData = _hasMoreData.asStateFlow()

    private val _assetsList = MutableStateFlow<List<AssetItemBean>>(emptyList())
    val assetsList = _assetsList.asStateFlow()
    /**
     * 1-based page of the next queryAssetList call; it only advances after a full page.
     */
    var assetPage = 1

    /**
     * Same content and order as selectedAssets.value, but read straight from the source map
     * instead of the derived flow.
     */
    val checkedRecentAssets: List<AssetItemBean>
        get() = _selectedAssets.value.values.toList()

    /**
     * Items with assetKind 2 are counted against maxVideoSelectable, all others against
     * maxImageSelectable, each only among already selected items of the same group. Example: with
     * maxImageSelectable = 9 and nine non-kind-2 items selected, 9 < 9 is false, so a toast is
     * shown and false is returned.
     */
    private fun canCheckMore(item: AssetItemBean): Boolean {
        val current = _selectedAssets.value.values
        val canCheckMore = if (item.assetKind != 2) (current.count { it.assetKind != 2 } < maxImageSelectable).also {
            if (!it) ToastUtils.toast(maxImageSelectable.toLabeledText("图片最多选择", "张"))
        } else (current.count { it.assetKind == 2 } < maxVideoSelectable).also {
            if (!it) ToastUtils.toast(maxVideoSelectable.toLabeledText("视频最多选择", "个"))
        }
        return canCheckMore
    }

    /**
     * Items whose checked flag already matches are left alone, and the list is replaced only when
     * at least one flag differs, so an unchanged list emits nothing.
     */
    private fun syncAssetsListChecked(selectedIds: Set<Int>) {
        val currentAssets = _assetsList.value

        // 优化：如果列表为空，直接不处理，防止 map 触发新列表引用
        if (currentAssets.isEmpty()) return

        // 检查是否有业务层面的变化
        val needsUpdate = currentAssets.any { (it.id in selectedIds) != it.checked }

        if (needsUpdate) {
            _assetsList.value = currentAssets.map { item ->
                item.copy(checked = item.id in selectedIds)
            }
        }
    }

    /**
     * A null id is ignored. The map is copied before changing it because StateFlow only emits on a
     * value that is not equal to the old one, and an in-place edit of the same instance would not
     * be seen by the derived flows.
     */
    private fun toggleSelectedAsset(item: AssetItemBean) {
        val id = item.id ?: return
        _selectedAssets.value = LinkedHashMap(_selectedAssets.value).apply {
            if (containsKey(id)) remove(id) else this[id] = item
        }
    }

    /**
     * A tab with no entry starts from a default AssetMapListData, so this is also how entries are
     * first created.
     */
    private fun updateCatalogData(type: MyAssetTabType, update: AssetMapListData.() -> AssetMapListData) {
        val currentMap = _assetDataMap.value.toMutableMap()
        val currentAssets = currentMap[type] ?: AssetMapListData()
        currentMap[type] = currentAssets.update()
        _assetDataMap.value = currentMap
    }

    private fun updateRecentData(type: AssetsMimeTypeEnum, update: AssetItemListData.() -> AssetItemListData) {
        val currentMap = _recentAssetDataMap.value.toMutableMap()
        val currentAssets = currentMap[type] ?: AssetItemListData()
        currentMap[type] = currentAssets.update()
        _recentAssetDataMap.value = currentMap
    }

    /**
     * Returns without a request if the tab was never refreshed, if a request is running, or if the
     * last page was short. currPage only moves to nextPage on success, so a failed load is retried
     * with the same page.
     */
    fun loadMoreAssetCatalog(tabType: MyAssetTabType) {
        val currentData = assetDataMap.value[tabType] ?: return
        if (currentData.isRefreshing == true || currentData.isLoadingMore == true) return
        if (!currentData.hasMoreData) return

        val nextPage = currentData.currPage + 1
        updateCatalogData(tabType) {
            copy(isLoadingMore = true)
        }

        scopeNetLife {
            val data = queryAssetCatalogListTopLevel(
                assetType = tabType.value,
                page = nextPage,
                pageSize = PAGE_SIZE
            )
            val newCatalogs = data?.catalogs ?: emptyList()
            updateCatalogData(tabType) {
                // 追加到已有列表后面并按 id 去重
                val total = (list.orEmpty() + newCatalogs).distinctBy { it.id }
                copy(
                    list = total,
                    isLoadingMore = false,
                    hasMoreData = newCatalogs.size >= PAGE_SIZE,
                    currPage = nextPage
                )
            }
        }.catch {
            updateCatalogData(tabType) { copy(isLoadingMore = false) }
        }
    }

    fun loadMoreRecentAssets(mimeType: AssetsMimeTypeEnum) {
        // Follows the same guards and paging as loadMoreAssetCatalog, but with page size 30.
        val currentData = recentAssetDataMap.value[mimeType] ?: return
        if (currentData.isRefreshing == true || currentData.isLoadingMore == true) return
        if (!currentData.hasMoreData) return

        val nextPage = currentData.currPage + 1
        updateRecentData(mimeType) {
            copy(isLoadingMore = true)
        }

        scopeNetLife {
            val data = queryAllAssetListTopLevel(
                scope = 1,
                assetType = assetType,
                assetKind = mimeType.value,
                page = nextPage,
                pageSize = 30
            )
            val newAssets = data?.assets ?: emptyList()

            // Checked flags are read from the selection inside the update, so picks made while the
            // request ran are reflected.
            updateRecentData(mimeType) {
                // 重新同步选中状态
                val syncedNewAssets = newAssets.map { item ->
                    item.copy(checked = _selectedAssets.value.containsKey(item.id))
                }

                // 追加到 list 后面并按 id 去重
                val total = (list.orEmpty() + syncedNewAssets).distinctBy { it.id }

                copy(
                    list = total,
                    isLoadingMore = false,
                    hasMoreData = syncedNewAssets.size >= 30,
                    currPage = nextPage
                )
            }
        }.catch {
            updateRecentData(mimeType) { copy(isLoadingMore = false) }
        }
    }

    /**
     * Uses the shared assetPage instead of a parameter; call resetAssetList first when switching
     * to another catalog. callBack receives true on success and false on failure.
     */
    fun queryAssetList(catalogId: Int, callBack: ((Boolean) -> Unit)? = null) {
        scopeNetLife {
            val data =
                queryAssetListTopLevel(catalogId = catalogId, page = assetPage)
            val newAssets = data?.assets ?: emptyList()

            // This is the key set of the map current when the response arrives, so selections
            // made while the request runs are reflected in these checked flags.
            val checkedSet = _selectedAssets.value.keys

            val processedNewAssets = newAssets.map { it.copy(checked = it.id in checkedSet) }

            // Page 1 replaces the list, and later pages are merged into it.
            if (assetPage == 1) {
                _assetsList.value = processedNewAssets
            } else {
                // 累加并去重
                val currentList = _assetsList.value
                // New page items go after the already loaded ones, and because distinctBy keeps
                // the first occurrence, the already loaded copy of a repeated id is kept.
                val mergedList = (currentList + processedNewAssets).distinctBy { it.id }
                _assetsList.value = mergedList
            }

            // A short page leaves assetPage unchanged, so a further call fetches that page again
            // and the distinctBy merge drops repeats. Example: page 1 returns 20 items, so
            // assetPage becomes 2; page 2 returns 7, so assetPage stays 2 and hasMoreData turns
            // false.
            if (processedNewAssets.size >= PAGE_SIZE) assetPage++
            _hasMoreData.value = processedNewAssets.size >= PAGE_SIZE

            callBack?.invoke(true)
        }.catch {
            callBack?.invoke(false)
        }
    }

    /**
     * Unlike load-more, this proceeds with no existing entry and so creates one for the tab. It
     * only refuses while a refresh or load-more runs for the same tab.
     */
    fun refreshAssetCatalog(tabType: MyAssetTabType) {
        val currentData = assetDataMap.value[tabType]
        if (currentData?.isRefreshing == true || currentData?.isLoadingMore == true) return

        updateCatalogData(tabType) {
            copy(isRefreshing = true)
        }

        scopeNetLife {
            val data = queryAssetCatalogListTopLevel(
                assetType = tabType.value,
                page = 1,
                pageSize = PAGE_SIZE
            )

            val newCatalogs = data?.catalogs ?: emptyList()

            // 用第一页数据覆盖旧列表
            updateCatalogData(tabType) {
                // Replaces the list and resets currPage to 1, so a following load-more asks for
                // page 2.
                copy(
                    list = newCatalogs,
                    isRefreshing = false,
                    hasMoreData = newCatalogs.size >= PAGE_SIZE,
                    currPage = 1
                )
            }
        }.catch {
            updateCatalogData(tabType) { copy(isRefreshing = false) }
        }
    }

    /**
     * Keys are copied first because each refresh replaces the map being read. Only mime types that
     * already have an entry are refreshed.
     */
    fun refreshLoadedRecentAssets() {
        val loadedTypes = _recentAssetDataMap.value.keys.toList()
        loadedTypes.forEach { refreshRecentAssets(it) }
    }

    /**
     * Mirrors refreshAssetCatalog for one mime type, with page size 30 and checked flags taken
     * from the selection at response time.
     */
    fun refreshRecentAssets(mimeType: AssetsMimeTypeEnum) {
        val currentData = _recentAssetDataMap.value[mimeType]
        if (currentData?.isRefreshing == true || currentData?.isLoadingMore == true) return

        updateRecentData(mimeType) { copy(isRefreshing = true) }

        scopeNetLife {
            val data = queryAllAssetListTopLevel(
                scope = 1,
                assetType = assetType,
                assetKind = mimeType.value,
                page = 1,
                pageSize = 30
            )

            val newAssets = data?.assets ?: emptyList()

            // 按当前选中缓存同步选中状态
            val syncedAssets = newAssets.map { item ->
                item.copy(checked = _selectedAssets.value.containsKey(item.id))
            }

            updateRecentData(mimeType) {
                // 用第一页数据覆盖旧列表
                copy(
                    list = syncedAssets,
                    isRefreshing = false,
                    hasMoreData = syncedAssets.size >= 30,
                    currPage = 1
                )
            }
        }.catch {
            updateRecentData(mimeType) { copy(isRefreshing = false) }
        }
    }

    /**
     * Clears the catalog asset list and its page counter but leaves hasMoreData and the selection
     * untouched.
     */
    fun resetAssetList() {
        _assetsList.value = emptyList()
        assetPage = 1
    }

    /**
     * Deselecting is always allowed, and the limit in canCheckMore is only checked when adding an
     * id.
     */
    fun toggleAssetChecked(item: AssetItemBean) {
        val id = item.id ?: return
        // 1. 业务逻辑校验 (如最大选择数量)
        if (!_selectedAssets.value.containsKey(id)) {
            if (!canCheckMore(item)) return
        }

        // 2. 更新全局选中缓存
        toggleSelectedAsset(item)
        // These are the keys of the new map, so they already include or exclude this id.
        val selectedIds = _selectedAssets.value.keys

        // 3. 同步当前页面的 List
        syncAssetsListChecked(selectedIds)

        // ✅ 4. 同步更新最近使用/Recent 中的数据
        val currentRecentMap = _recentAssetDataMap.value.toMutableMap()

        // Only recent lists that contain this id get a new list, and other entries keep their
        // instances.
        currentRecentMap.forEach { (mimeType, data) ->
            val list = data.list.orEmpty()
            if (list.isNotEmpty()) {
                if (list.any { it.id == id }) {
                    val updatedList = list.map { asset ->
                        if (asset.id == id) {
                            asset.copy(checked = selectedIds.contains(id))
                        } else asset
                    }
                    currentRecentMap[mimeType] = data.copy(list = updatedList)
                }
            }
        }

        // The map is always reassigned, but since StateFlow compares by equality, nothing is
        // emitted when no recent list held the id.
        _recentAssetDataMap.value = currentRecentMap
    }

    /**
     * Does the same as toggleAssetChecked, but updates the recent lists before the catalog asset
     * list.
     */
    fun toggleRecentAssetChecked(item: AssetItemBean) {
        val id = item.id ?: return
        // 1. 业务逻辑校验
        if (!_selectedAssets.value.containsKey(id)) {
            if (!canCheckMore(item)) return
        }

        // 2. 更新全局选中缓存
        toggleSelectedAsset(item)
        val selectedIds = _selectedAssets.value.keys

        // 3. 同步更新 Recent 数据
        val currentRecentMap = _recentAssetDataMap.value.toMutableMap()
        currentRecentMap.forEach { (mimeType, data) ->
            val list = data.list.orEmpty()
            if (list.any { it.id == id }) {
                val updatedList = list.map { asset ->
                    if (asset.id == id) asset.copy(checked = selectedIds.contains(id)) else asset
                }
                currentRecentMap[mimeType] = data.copy(list = updatedList)
            }
        }
        _recentAssetDataMap.value = currentRecentMap

        // 4. 同步更新 assetsList 中的数据
        syncAssetsListChecked(selectedIds)
    }
}
