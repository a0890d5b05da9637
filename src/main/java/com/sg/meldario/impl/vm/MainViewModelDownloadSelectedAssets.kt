/*
 * Downloads the selected assets concurrently on IO threads. It first calls the export payment API,
 * but only when no watermark applies. It then clears loading, reports successes against the full
 * list size and toggles selection mode.
 */
package com.sg.meldario.impl.vm

import android.content.Context
import com.sg.vallator.api.assetProviderApi
import com.sg.vallator.api.bean.BatchDownloadBody
import com.sg.vallator.api.bean.DownloadItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

/**
 * 批量下载选中的资产（并发IO下载）
 * @param isHaveWater 告知是否有水印
 * @param downloadList 待下载资源列表
 * @param expectedTotalCredit 本地预估总额
 * @param callBack 回调函数，参数为成功数与总数
 * @param context 上下文
 * @param watermarkText 水印文本
 */
internal suspend fun MainViewModel.runDownloadSelectedAssets(
    isHaveWater: Boolean,
    downloadList: List<DownloadItem>,
    expectedTotalCredit: Int?,
    callBack: (success: Int, total: Int) -> Unit,
    context: Context,
    watermarkText: String?
) {
    if (!isHaveWater) { //无水印时才调用导出付费接口
        // Empty id lists are sent as null, so a selection with no catalog ids sends catalog_ids =
        // null.
        val exportAssetData = assetProviderApi?.exportAssetPayApi(
            BatchDownloadBody(
                video_ids = downloadList.mapNotNull { it.videoId }.ifEmpty { null },
                catalog_ids = downloadList.mapNotNull { it.catalogId }.ifEmpty { null },
                expected_total_credit = expectedTotalCredit
            )
        )
    }

    val deferredResults = supervisorScope { // supervisorScope：单个子任务失败不会取消其他子任务
        // Items without a url start no download, but they still count in the total given to
        // callBack.
        downloadList.mapNotNull { item ->
            item.url?.let {
                async(Dispatchers.IO) {
                    downloadWatermarkedItem(it, item, context, watermarkText)
                }
            }
        }.awaitAll()
    }
    // supervisorScope returns only after every child finishes, so loading is cleared after the
    // last download.
    setLoading(false)

    val successCount = deferredResults.count { it }
    // With 3 items, one lacking a url and one failing, callBack receives (1, 3).
    callBack.invoke(successCount, downloadList.size)
    toggleAssetSelectionMode()
}
