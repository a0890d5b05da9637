/*
 * Keeps an asset preview screen's state (a loading flag, the cached account info and a nullable
 * asset list) in StateFlows that the screen collects. The list is only ever replaced with a new
 * list, never changed in place. downloadSelectedAssets turns the flag on, may call the pay-export
 * API, then downloads every item URL at once. It saves each file to the album and reports the
 * success count against the list size through callBack. Any error that escapes goes to
 * onDownloadError, which clears the flag and reports zero successes.
 */
package com.sg.vallator.impl.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.google.gson.reflect.TypeToken
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.bean.BatchDownloadBody
import com.sg.vallator.api.bean.DownloadItem
import com.sg.vallator.impl.toplevel.exportAssetPayApiTopLevel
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
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AssetsPreviewViewModel : ViewModel() {

    /**
     * Set to true by downloadSelectedAssets, then back to false when it finishes or through
     * onDownloadError.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _userAccountInfo = MutableStateFlow<UserAccountInfoBean?>(null)
    val userAccountInfo = _userAccountInfo.asStateFlow()

    /**
     * Null means no list was set yet; the update, remove and replace methods leave a null list as
     * null because they use ?.map or ?.filter.
     */
    private val _assetDetailsList = MutableStateFlow<List<AssetDetailsData>?>(null)
    val assetDetailsList = _assetDetailsList.asStateFlow()

    fun setAssetDetailsList(list: List<AssetDetailsData>?) {
        _assetDetailsList.value = list
    }

    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    /**
     * 更新资产详情数据
     */
    fun updateAssetItem(item: AssetDetailsData?) {
        if (item == null) return
        // Matches by assetId, so every element sharing the incoming item's id is swapped for it.
        _assetDetailsList.value =
            _assetDetailsList.value?.map { if (it.assetId == item.assetId) item else it }
    }


    /**
     * 移除指定的资产项，返回是否已为空
     */
    fun removeAssetItem(item: AssetDetailsData?): Boolean {
        // 如果未指定要移除的资产，则返回列表是否为空
        if (item == null) {
            // With no item given, the list is left unchanged and true is returned when it is null
            // or empty.
            return _assetDetailsList.value.isNullOrEmpty()
        }

        // 更新资产列表，过滤出要保留的资产
        _assetDetailsList.value = _assetDetailsList.value?.filter { it.assetId != item.assetId }

        // 返回更新后的资产列表是否为空
        return _assetDetailsList.value.isNullOrEmpty()
    }

    /**
     * 替换列表中与target相同的item
     */
    fun replaceAssetItem(target: AssetDetailsData, newItem: AssetDetailsData) {
        // Matches by equals rather than by assetId, so only elements equal to target are swapped.
        _assetDetailsList.value = _assetDetailsList.value?.map {
            if (it == target) newItem else it
        }
    }


    /**
     * 刷新用户信息
     */
    fun refreshUserAccountInfo() {
        // If the account provider is null, the cached info becomes null.
        _userAccountInfo.value = getAccountProvider()?.getUserAccountInfoLocal()
    }

    /**
     * 下载素材
     */
    fun downloadSelectedAssets(
        context: Context,
        downloadList: List<DownloadItem>?,
        isHaveWater: Boolean,
        expectedTotalCredit: Int? = null,
        callBack: (Int, Int) -> Unit
    ) {
        // A null list returns without touching the loading flag or calling callBack.
        if (downloadList == null) return
        // The watermark text is the first entry of the watermarkConfig list, or VestUtils.appName
        // when the provider, config or list gives nothing; without a watermark it is null.
        val watermarkText =
            if (isHaveWater) launcherProvider?.getConfigValues(
                key = "watermarkConfig",
                typeToken = object : TypeToken<List<String>>() {}
            )?.firstOrNull() ?: VestUtils.appName
            else null

        setLoading(true)
        scopeNetLife {
            // The export call runs before any download, and takeIf sends null instead of an empty
            // id list; if it throws, the catch reports zero and nothing is downloaded.
            if (!isHaveWater) {
                val assetIds = downloadList.mapNotNull { it.assetId }.takeIf { it.isNotEmpty() }
                val videoIds = downloadList.mapNotNull { it.videoId }.takeIf { it.isNotEmpty() }
                exportAssetPayApiTopLevel(
                    BatchDownloadBody(
                        asset_ids = assetIds,
                        video_ids = videoIds,
                        expected_total_credit = expectedTotalCredit
                    )
                )
            }
            //支持部分url下载失败
            val result: List<Boolean> = supervisorScope {
                // Items without a URL are skipped, so the result can be shorter than downloadList;
                // with 3 items, one lacking a URL and two saved, callBack gets (2, 3).
                downloadList.mapNotNull { item ->
                    item.url?.let { url ->
                        async(Dispatchers.IO) {
                            // The try turns each item's exception into false, so one failed
                            // download leaves the other async tasks running.
                            try {
                                // The file name (after the last '/', before any '?') is passed to
                                // getSuffixType. When that yields null, assetKind picks the
                                // extension: 1 gives .jpg, 2 gives .mp4, anything else gives .mp3.
                                val suffix = url.substringAfterLast('/').substringBefore('?')
                                    .getSuffixType()
                                    ?: //取默认值
                                            when (item.assetKind) {
                                                1 -> ".jpg"
                                                2 -> ".mp4"
                                                else -> ".mp3"
                                            }
                                val filePath = Get<File>(url) {
                                    // The name is item.name, a dash, a 14-digit yyyyMMddHHmmss
                                    // timestamp, then the suffix.
                                    setDownloadFileName(item.name + "-" + DateUtils.getCurrentDate("yyyyMMddHHmmss") + suffix)
                                    setDownloadDir(FileUtils.getTempShareDir(context))
                                    // 同名文件自动加数字后缀，避免覆盖
                                    setDownloadFileNameConflict()
                                }.await() ?: return@async false
                                // Suspends until the album save reports back through its callback;
                                // the Boolean it resumes with becomes this item's result.
                                suspendCancellableCoroutine<Boolean> { continuation ->
                                    if (item.assetKind != 2) {
                                        FileUtils.saveWatermarkTextBmpToAlbum(
                                            context,
                                            filePath,
                                            if (item.isDownloaded == false) watermarkText else null
                                        ) {
                                            continuation.resume(it)
                                        }
                                    } else {
                                        FileUtils.saveVideoToAlbum(
                                            context,
                                            item.videoId ?: "",
                                            filePath,
                                            if (item.isDownloaded == false) watermarkText else null
                                        ) {
                                            continuation.resume(it)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Logger.error("下载失败: ${item.name}, ${e.message}")
                                false // 标记为失败
                            }
                        }
                    }
                }.awaitAll() // 等待所有下载任务完成，包含失败项
            }
            // Reached only when nothing escaped; errors thrown earlier skip this line and reach
            // the catch instead.
            setLoading(false)
            //成功数量
            val resultCount = result.count { it }
            // Reports (successful saves, total list size).
            return@scopeNetLife callBack(resultCount, downloadList.size)
        }.catch { onDownloadError(this@AssetsPreviewViewModel, callBack, downloadList, this, it) }
    }

    /**
     * 下载水印检测
     */
    fun downloadWatermarkCheck(assetId: Int, callBack: (BatchDownloadBean?) -> Unit) {
        scopeNetLife {
            // Asks about a single asset; the result, possibly null, goes straight to callBack, and
            // the loading flag is not changed.
            val downloadBeanBean = queryBatchDownloadApiTopLevel(BatchDownloadBody(asset_ids = listOf(assetId)))
            callBack(downloadBeanBean)
        }
    }

    companion object {
        private fun onDownloadError(
            that: AssetsPreviewViewModel,
            callBack: (Int, Int) -> Unit,
            downloadList: List<DownloadItem>,
            scope: AndroidScope,
            throwable: Throwable
        ) {
            that.setLoading(false)
            // Reports zero successes out of the full list size, whatever step failed.
            return callBack(0, downloadList.size)
        }
    }

}
