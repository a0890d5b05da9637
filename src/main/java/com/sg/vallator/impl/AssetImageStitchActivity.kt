/*
 * Lets the user fill four image slots from their assets, then stitches the filled images into one
 * picture and hands the saved file on to a category-selection page. Picked assets come back
 * through onActivityResult with request and result code 1001 and are written into empty slots. A
 * LiveEventBus replace event swaps a slot's asset by id. Taps in the Compose UI open asset
 * selection, preview, or stitching. The category page's answer comes back with code 1002; its
 * first URL is posted on the stitch result event and the activity finishes.
 */
package com.sg.vallator.impl

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetStitchReplaceBean
import com.sg.vallator.api.bean.AssetsMimeTypeEnum
import com.sg.vallator.api.navigateToAssetCategorySelectPage
import com.sg.vallator.api.navigateToAssetsPreview
import com.sg.vallator.api.navigateToMyAssetsSelectPage
import com.sg.vallator.impl.component.AssetImageStitchComponent
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.utils.ImageStitchUtils
import com.sg.beldelix.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssetImageStitchActivity : BaseActivity() {

    /**
     * Four slots, where null marks an empty slot. Each change assigns a new list instead of
     * mutating this one, so the state write is seen and the UI recomposes.
     */
    private var imageSlots: List<AssetItemBean?> by mutableStateOf<List<AssetItemBean?>>(MutableList<AssetItemBean?>(4) { null })
    /**
     * Set by onAddClick just before selection opens, and read when the selection result returns.
     */
    private var pendingSlot = 0

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must be 1001; any other pair for this branch
        // is ignored.
        if (requestCode == 1001 && resultCode == 1001) {
            val selectList = if (data != null) {
                // From API 33 on, the typed overload is used; older versions use the reified
                // generic form.
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelableArrayListExtra("assets_select_list", AssetItemBean::class.java)
                } else {
                    data.getParcelableArrayListExtra<AssetItemBean>("assets_select_list")
                }
            } else {
                null
            }
            if (!selectList.isNullOrEmpty()) {
                val newSlots = imageSlots.toMutableList()
                // coerceIn keeps the start inside 0..3. Each placed item moves the start just past
                // the slot it filled. For example, with slots [null, B, null, C] and pendingSlot
                // 2, picked X goes to slot 2, and picked Y finds slot 3 full and wraps around to
                // slot 0. Items left over once no slot is empty are dropped.
                var targetIndex = pendingSlot.coerceIn(newSlots.indices)

                // Fill empty slots starting at the chosen one, wrapping around to the front.
                selectList.forEach { item ->
                    var emptyIndex = (targetIndex until newSlots.size).firstOrNull { newSlots[it] == null }
                    if (emptyIndex == null) {
                        emptyIndex = (0 until targetIndex).firstOrNull { newSlots[it] == null }
                    }
                    if (emptyIndex != null) {
                        newSlots[emptyIndex] = item
                        targetIndex = emptyIndex + 1
                    }
                }
                imageSlots = newSlots
            }
        } else if (requestCode == 1002 && resultCode == 1002) {
            val selectedList = if (data != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelableArrayListExtra("asset_category_select_list", AssetItemBean::class.java)
                } else {
                    data.getParcelableArrayListExtra<AssetItemBean>("asset_category_select_list")
                }
            } else {
                null
            }
            // Posts an empty string when no list came back or the list is empty, so observers
            // always get a value before the activity closes.
            LiveEventBus.get<String>("event_asset_stitch_result").post(selectedList?.firstOrNull()?.url ?: "")
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with this activity as owner ties the subscription to its lifecycle. A slot
        // changes only when its id is non-null and equals oldAssetId, so empty slots and assets
        // without an id are never replaced.
        LiveEventBus.get<AssetStitchReplaceBean>("event_asset_stitch_replace")
            .observe(this) { data ->
                imageSlots = imageSlots.map { if (it?.id != null && it?.id == data.oldAssetId) data.newItem else it }
            }
    }

    @Composable
    override fun ActivityRootComponent() {
        var isStitching by remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            AssetImageStitchComponent(
                imageSlots = imageSlots,
                cancelCallback = { finish() },
                onAddClick = { slotIndex ->
                    pendingSlot = slotIndex
                    val imgCount = imageSlots.count { it == null }
                    navigateToMyAssetsSelectPage(this@AssetImageStitchActivity, AssetsMimeTypeEnum.IMAGE, imgCount, 0)
                },
                onDeleteClick = { index ->
                    imageSlots = imageSlots.toMutableList().also { it[index] = null }
                },
                onItemClick = { index ->
                    val currentList = imageSlots.filterNotNull()
                    if (currentList.isNotEmpty()) {
                        // Maps a slot index to a position in the list without empty slots. For
                        // example, slots [A, null, B, C] tapped at index 2 give idx 1, which
                        // points to B in [A, B, C].
                        val idx = imageSlots.take(index).count { it != null }
                        val previewList = currentList.map { item ->
                            AssetDetailsData(
                                assetKind = item.assetKind ?: 1,
                                assetType = item.assetType ?: 1,
                                catalogId = item.catalogId,
                                assetId = item.id,
                                isPublic = item.isPublic ?: 1,
                                name = item.name ?: "",
                                source = item.source ?: 1,
                                url = item.url ?: "",
                                pageSource = AssetPageSource.UPDATE_ASSET,
                                isReplace = true
                            )
                        }
                        navigateToAssetsPreview(this@AssetImageStitchActivity, previewList, idx)
                    }
                },
                submitCallback = onStitchClick@{
                    val currentList = imageSlots.filterNotNull()
                    // Stitching goes ahead only if at least one filled slot has assetType 3;
                    // otherwise a toast is shown.
                    val hasStoryboard = currentList.any { it.assetType == 3 }
                    if (hasStoryboard) {
                        val urls =
                            currentList.mapNotNull { it.url?.takeIf { s -> s.isNotEmpty() } }
                        // If any filled slot has a null or empty url, a toast is shown and nothing
                        // is stitched, so the URL list always matches the slots one to one.
                        if (urls.size < currentList.size) {
                            ToastUtils.toast("存在地址异常的图片，请重新选择")
                            return@onStitchClick
                        }
                        isStitching = true
                        // Stitching and saving run on the IO dispatcher so the loading overlay can
                        // show meanwhile.
                        coroutineScope.launch(Dispatchers.IO) {
                            val bitmap =
                                ImageStitchUtils.smartStitch(this@AssetImageStitchActivity, urls)
                            var selectedFile =
                                bitmap?.let { ImageStitchUtils.saveToTempShare(this@AssetImageStitchActivity, it) }
                            isStitching = false
                            if (selectedFile != null) {
                                val filePaths = listOf(selectedFile.absolutePath)
                                // The chosen category comes back to onActivityResult as request
                                // 1002.
                                navigateToAssetCategorySelectPage(
                                    this@AssetImageStitchActivity,
                                    filePaths
                                )
                            } else {
                                ToastUtils.toast("拼图失败，请重试")
                            }
                        }
                    } else {
                        ToastUtils.toast("图组必须包含至少一张分镜图")
                    }
                }
            )
            // Drawn after the stitch component inside the Box, so it sits on top while isStitching
            // is true.
            LoadingComponent(isLoading = isStitching, text = "创建中...")
        }
    }

}
