/*
 * Holds the state for a screen where a batch of images is named, typed and saved as assets,
 * exposed as read-only StateFlows backed by private mutable flows. init seeds one item per image,
 * the index-based setters edit single items, and submitAssetCategories validates the list and
 * sends each item to the server in turn. The result is reported through a callback. The loading
 * flag and the current page are shared with the UI, and a naming check can move the page to the
 * first unnamed item.
 */
package com.sg.vallator.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.sg.melberio.api.getAccountProvider
import com.sg.vallator.api.bean.AssetCategoryItemBean
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.RoleOrSceneResultBean
import com.sg.brisarex.bean.ImageMenuTypeEnum
import com.sg.beldelix.ToastUtils
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 图片资产分类选择ViewModel
 */
class AssetCategorySelectViewModel : ViewModel() {

    /**
     * Offers three menu choices in a fixed order.
     */
    private val _imageMenuSelectList = MutableStateFlow(
        listOf(
            ImageMenuTypeEnum.AI_CREATE,
            ImageMenuTypeEnum.MY_ASSETS,
            ImageMenuTypeEnum.ALBUM_UPLOAD,
        )
    )
    val imageMenuSelectList = _imageMenuSelectList.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    // 当前页索引
    private val _currentPage = MutableStateFlow(0)
    val currentPage = _currentPage.asStateFlow()

    // 资产分类列表
    private val _assetCategoryList = MutableStateFlow<List<AssetCategoryItemBean>>(emptyList())
    val assetCategoryList = _assetCategoryList.asStateFlow()

    /**
     * 初始化分类列表（传入图片URL列表）
     */
    fun init(images: List<String>) {
        // Replaces the whole list, so earlier edits are discarded; each item starts with only its
        // url set and all other fields at their defaults.
        _assetCategoryList.value = images.map { url ->
            AssetCategoryItemBean(
                url = url,
            )
        }
    }

    /**
     * 更新指定索引的图片URL
     */
    fun replaceImage(index: Int, url: String, previewUrl: String? = null, source: Int = 1) {
        // A new list is built and assigned so the StateFlow emits; an index outside the list
        // throws IndexOutOfBoundsException.
        val current = _assetCategoryList.value.toMutableList()
        current[index] = current[index].copy(url = url, previewUrl = previewUrl, source = source)
        _assetCategoryList.value = current
    }

    /**
     * 更新指定索引的资产类型
     */
    fun updateType(index: Int, type: Int) {
        val current = _assetCategoryList.value.toMutableList()
        current[index] = current[index].copy(type = type)
        _assetCategoryList.value = current
    }

    /**
     * 更新指定索引的资产命名
     */
    fun updateName(index: Int, name: String) {
        val current = _assetCategoryList.value.toMutableList()
        current[index] = current[index].copy(name = name)
        _assetCategoryList.value = current
    }

    /**
     * 获取当前页索引
     */
    fun getCurrentPage(): Int {
        return _currentPage.value
    }

    /**
     * 更新当前页索引
     */
    fun setCurrentPage(page: Int) {
        // StateFlow already ignores equal values, so this check only skips a redundant assignment.
        if (page != _currentPage.value) {
            _currentPage.value = page
        }
    }

    /**
     * 提交批量保存
     */
    fun submitAssetCategories(
        callBack: (Boolean, String, List<AssetItemBean>) -> Unit = { success, msg, assetList -> }
    ) {
        val assetCategoryList = _assetCategoryList.value
        if (assetCategoryList.isEmpty()) {
            callBack(false, "没有可提交的图片", emptyList())
            return
        }
        // 校验所有图片是否已完成命名
        val missingNameIndex = assetCategoryList.indexOfFirst { it.name.isBlank() }
        if (missingNameIndex >= 0) {
            setCurrentPage(missingNameIndex)
            callBack(false, "请先完成命名", emptyList())
            return
        }
        // Set only after validation passes; every later exit path clears it again.
        _isLoading.value = true
        // Items are sent one by one in list order, so the returned assets follow that order.
        scopeNetLife {
            // 顺序提交每一项
            val result = mutableListOf<AssetItemBean>()
            for (item in assetCategoryList) {
                // The "http" check also matches "https" URLs; any other value is treated as a
                // local file path.
                val itemResult = if (item.url.startsWith("http") || item.url.startsWith("https")) {
                    // 网络图片直接确认
                    Post<RoleOrSceneResultBean?>("animation/aimodel/api/v1/capacity/asset/ai_gen/confirm") {
                        json(
                            "confirm_url" to item.url,
                            "name" to item.name,
                            "catalog_id" to 0,
                            "is_public" to 0,
                            "asset_type" to item.type,
                        )
                    }.await()
                } else {
                    // 本地文件
                    val file = File(item.url)
                    // A missing file ends the whole batch with an empty list, even if earlier
                    // items were already submitted.
                    if (!file.exists()) {
                        _isLoading.value = false
                        callBack(false, "图片上传失败", emptyList())
                        return@scopeNetLife
                    }
                    // 上传资源
                    val uploadBean = getAccountProvider()?.uploadFileApi(
                        useFor = 3, images = listOf(file)
                    )
                    // 创建资产
                    Post<RoleOrSceneResultBean?>("animation/aimodel/api/v1/capacity/asset/item/create") {
                        json(
                            "asset_kind" to 1,
                            "name" to item.name,
                            "url" to uploadBean?.resources?.images?.firstOrNull(),
                            "source" to item.source,
                            "catalog_id" to 0,
                            "asset_type" to item.type,
                            "is_public" to 0,
                        )
                    }.await()
                }
                // Items whose response has no asset are left out, so the result can be shorter
                // than the input.
                itemResult?.asset?.let { result.add(it) }
            }
            _isLoading.value = false
            callBack(true, "保存成功", result)
        }.catch {
            _isLoading.value = false
            ToastUtils.toast(it.message ?: "请求失败")
            callBack(false, it.message ?: "请求失败", emptyList())
        }
    }
}
