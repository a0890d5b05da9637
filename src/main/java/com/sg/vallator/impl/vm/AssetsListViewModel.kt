/*
 * Holds the state of an asset list screen as read-only flows: loaded assets, checked ids,
 * selection mode, paging, folders, loading flag and cached account info. Each network action runs
 * in a `scopeNetLife` coroutine, updates the private mutable flows, and reports back through a
 * callback. Selection is kept in two flows: each item's `checked` flag in the asset list, and the
 * list of checked ids. Every method that changes checks rebuilds the id list from the asset list.
 * Delete, move and batch download act on the current selection and then call
 * `toggleAssetSelectionMode` to leave selection mode and clear all checks.
 */
package com.sg.vallator.impl.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.google.gson.reflect.TypeToken
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.bean.BatchDownloadBody
import com.sg.vallator.api.bean.DownloadItem
import com.sg.vallator.impl.toplevel.deleteAssetsListTopLevel
import com.sg.vallator.impl.toplevel.exportAssetPayApiTopLevel
import com.sg.vallator.impl.toplevel.moveAssetsToCatalogApiTopLevel
import com.sg.vallator.impl.toplevel.queryAssetCatalogListTopLevel
import com.sg.vallator.impl.toplevel.queryAssetListTopLevel
import com.sg.vallator.impl.toplevel.queryBatchDownloadApiTopLevel
import com.sg.brisarex.utils.getSuffixType
import com.sg.welrovan.api.launcherProvider
import com.sg.beldelix.DateUtils
import com.sg.beldelix.FileUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.VestUtils
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AssetsListViewModel: ViewModel() {
    /**
     * Set to true before long actions and reset on both their success and failure paths, so the UI
     * can show a blocking indicator.
     */
    private val _isLoading =  MutableStateFlow<Boolean>(false)
    val isLoading = _isLoading.asStateFlow()
    //用户信息
    private val _userAccountInfo = MutableStateFlow<UserAccountInfoBean?>(null)
    val userAccountInfo = _userAccountInfo.asStateFlow()

    //素材是否处于选择模式
    private val _selectionMode = MutableStateFlow(false)
    val selectionMode = _selectionMode.asStateFlow()

    //是否还有更多数据可加载
    private val _hasMoreData = MutableStateFlow(false)
    val hasMoreData = _hasMoreData.asStateFlow()

    //素材列表
    private val _assetsList = MutableStateFlow<List<AssetItemBean>>(listOf())
    val assetsList = _assetsList.asStateFlow()
    //素材列表当前页
    var assetPage = 1

    //选中的素材列表
    private val _selectedAssetsIds = MutableStateFlow<List<Int>>(listOf())
    val selectedAssetsIds =_selectedAssetsIds.asStateFlow()

    //素材目录列表
    private val _assetCatalogList = MutableStateFlow<List<AssetCatalogItemBean>?>(null)
    val assetCatalogList = _assetCatalogList.asStateFlow()

    fun addAssetCatalog(item: AssetCatalogItemBean) {
        // New folders are put first; a null list (not yet queried) is treated as empty, so the
        // result holds only the new item.
        _assetCatalogList.value = listOf(item) + (_assetCatalogList.value ?: emptyList())
    }

    fun checkedAll(checked: Boolean = true) {
        _assetsList.value = _assetsList.value.map {
            it.copy(checked = checked)
        }
        // Ids are rebuilt from the updated list rather than edited in place; an asset with a null
        // id is recorded as 0.
        _selectedAssetsIds.value = _assetsList.value.filter { it.checked }.map { it.id ?: 0 }
    }

    fun deleteSelectedAssets(callBack: (Boolean, String) -> Unit) {
        setLoading(true)
        scopeNetLife {
            deleteAssetsListTopLevel(selectedAssetsIds.value)
            // Items are removed locally only after the delete call returns, by their checked flag
            // rather than by id.
            _assetsList.value = _assetsList.value.filter { !it.checked }
            // The flag is flipped, so this leaves selection mode only when it is on; leaving it
            // also clears the checks and the id list.
            toggleAssetSelectionMode()
            callBack.invoke(true, "删除成功")
            setLoading(false)
        }.catch { e ->
            callBack.invoke(false, e.message ?: "删除失败")
            setLoading(false)
        }
    }

    // ========== 批量下载评分扣费 ==========
    fun downloadSelectedAssets(
        context: Context,
        downloadList: List<DownloadItem>?,
        isHaveWater: Boolean,//是否有水印下载
        expectedTotalCredit: Int? = null,
        callBack: (
            Int,//下载成功总数
            Int //下载总数
        ) -> Unit
    ) {
        // A null list returns at once without calling the callback or touching the loading state.
        if (downloadList == null) return
        // 水印文本：有水印下载时使用
        val watermarkText = if (isHaveWater) {
            // The first entry of the watermark config is used; if the config, the provider or the
            // entry is missing, the app name is used instead.
            launcherProvider?.getConfigValues("watermarkConfig", object : TypeToken<List<String>>() {})
                ?.firstOrNull() ?: VestUtils.appName
        } else null

        setLoading(true)
        scopeNetLife {
            // 无水印下载直接评分扣费
            if (!isHaveWater) {
                // 过滤掉为空的 assetId / videoId，列表为空时不传
                val exportAssetIds = downloadList.mapNotNull { it.assetId }.ifEmpty { null }
                val videoIds       = downloadList.mapNotNull { it.videoId }.ifEmpty { null }
                exportAssetPayApiTopLevel(BatchDownloadBody(
                    video_ids = videoIds,
                    asset_ids = exportAssetIds,
                    expected_total_credit = expectedTotalCredit
                ))
            }

            //并行下载
            val results = supervisorScope {
                // Items with no url are dropped here and never downloaded, but the total passed to
                // the callback still counts them. For example, with 3 items, one without a url and
                // two saved, the callback gets (2, 3).
                downloadList.mapNotNull { item ->
                    item.url?.let { url ->
                        async(context = Dispatchers.IO) {
                            try {
                                // For a url ending in `/b.png?x=1`, this yields `b.png`. The asset
                                // kind sets the suffix only when `getSuffixType` returns null.
                                val fileName = url.substringAfterLast('/').substringBefore('?')// 处理带参数的链接
                                val suffix = fileName.getSuffixType() ?: when (item.assetKind) {
                                    1 -> ".jpg"
                                    2 -> ".mp4"
                                    else -> ".mp3"
                                }
                                //  下载文件
                                val downloaded = Get<File?>(url) {
                                    setDownloadFileName("${item.name}-${DateUtils.getCurrentDate("yyyyMMddHHmmss")}$suffix")
                                    setDownloadDir(FileUtils.getTempShareDir(context))
                                    setDownloadFileNameConflict()
                                }.await() ?: return@async false

                                // 等待保存到相册的结果
                                suspendCancellableCoroutine { cont ->
                                    if (item.assetKind == 2) {
                                        FileUtils.saveVideoToAlbum(
                                            context,
                                            item.videoId ?: "",
                                            downloaded,
                                            watermarkText.takeIf { !(item.isDownloaded ?: true) },// isDownloaded 为 false 时加水印
                                        ) { success -> cont.resume(success) }
                                    } else {
                                        FileUtils.saveWatermarkTextBmpToAlbum(
                                            context,
                                            downloaded,
                                            watermarkText.takeIf { !(item.isDownloaded ?: true) },// isDownloaded 为 false 时加水印
                                        ) { success -> cont.resume(success) }
                                    }
                                }
                            } catch (e: Exception) {
                                Logger.error("下载失败: ${item.name}, ${e.message}")
                                false
                            }
                        }
                    }
                }.awaitAll()
            }

            setLoading(false)
            val successCount = results.count { it }
            callBack(successCount, downloadList.size)// 通知结果
            toggleAssetSelectionMode()//退出选择模式
        }.catch { e ->// 统一异常处理
            setLoading(false)        // 异常时也重置loading
            // Any error outside the per-item blocks, such as a failed charge call, reports zero
            // successes. Selection mode is left as it is on this path.
            callBack(0, downloadList.size)
        }
    }

    // ========== 是否需要扣费 ==========
    fun downloadWatermarkCheck(callBack: (BatchDownloadBean) -> Unit){
        // Unlike the other actions, this check sets no loading state and has no catch, so the
        // callback is not called if the query fails.
        scopeNetLife {
            // 查询是否需要扣费
            val check = queryBatchDownloadApiTopLevel(BatchDownloadBody(
                asset_ids = _selectedAssetsIds.value
            ))
            callBack.invoke(check)
        }
    }

    //移动素材到文件夹
    fun moveAssetsToCatalog(catalogId: Int, callBack: (Boolean, String) -> Unit){
        setLoading(true)
        scopeNetLife {
            moveAssetsToCatalogApiTopLevel(_selectedAssetsIds.value, catalogId)
            _assetsList.value = _assetsList.value.filter { !it.checked }
            toggleAssetSelectionMode()
            setLoading(false)
            callBack.invoke(true, "操作成功")
        }.catch {e->
            setLoading(false)
            callBack.invoke(false, e.message ?: "操作失败")
        }
    }

    fun queryAssetCatalogList(assetType: Int) {
        scopeNetLife {
            // Only the first page of up to 50 folders is loaded, and it replaces the whole list;
            // null data clears it to null.
            val data = queryAssetCatalogListTopLevel(
                assetType = assetType,
                page = 1,
                pageSize = 50
            )
            _assetCatalogList.value = data?.catalogs
        }
    }

    //查询素材列表
    fun queryAssetList(catalogId: Int, callBack:((Boolean) -> Unit)? = null) {
        scopeNetLife {
            // `assetPage` stays at the page to request next. A caller reloading from the start
            // must set it back to 1 first.
            val data = queryAssetListTopLevel(catalogId, assetPage)
            val assets = data?.assets ?: listOf()

            if (assetPage == 1) {
                _assetsList.value = assets
            } else {
                // Pages after the first are appended after the items already loaded.
                _assetsList.value = _assetsList.value + assets
            }
            // A full page (20 or more items) is taken to mean more data exists. For example, page
            // 1 with 20 items moves to page 2 and sets `hasMoreData` true. If page 2 then returns
            // 7 items, they are appended, the page stays 2, and `hasMoreData` becomes false.
            if ( assets.size >= 20) {
                assetPage++
            }
            _hasMoreData.value  = assets.size >= 20
            callBack?.invoke(true)
        }.catch {
            callBack?.invoke(false)
        }
    }

    // ========== 刷新用户信息 ==========
    fun refreshUserAccountInfo(){
        // Reads the locally stored account info only; this sets null when no account provider is
        // available.
        _userAccountInfo.value = getAccountProvider()?.getUserAccountInfoLocal()
    }

    // ========== loading 状态管理 ==========
    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    // ========== 切换素材选中 ==========
    fun toggleAssetItemChecked(item: AssetItemBean) {
        _assetsList.value = _assetsList.value.map {
            // Items are matched by id, so every item sharing the given id is flipped, including
            // all items with a null id when the given id is null.
            if (it.id == item.id) it.copy(checked = !it.checked) else it
        }
        _selectedAssetsIds.value = _assetsList.value.filter { it.checked }.map { it.id ?: 0 }
    }

    // ========== 切换选择模式 ==========
    fun toggleAssetSelectionMode() {
        val newMode = !_selectionMode.value
        _selectionMode.value = newMode
        // Turning selection mode on keeps existing checks. Turning it off clears every check and
        // empties the id list.
        if (!newMode) {
            _assetsList.value = _assetsList.value.map { it.copy(checked = false) }
            _selectedAssetsIds.value = emptyList()
        }
    }
}
