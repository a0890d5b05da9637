/*
 * Holds the state of an asset create or edit screen as StateFlows and runs the network calls that
 * save or delete the asset. The screen stores a baseline with setInitAssetIDetailsData and a
 * working copy with setAssetIDetailsData. Setters, uploads and folder selection replace the
 * working copy, and roleOrSceneUpdate sends only the fields that differ from the baseline.
 * queryAssetCatalogList fills the folder list and picks a folder, which also writes its id into
 * the working copy. The save methods raise isLoading first and lower it again on the success,
 * failure and no-data branches.
 */
package com.sg.vallator.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.sg.melberio.api.getAccountProvider
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.RoleOrSceneResultBean
import com.sg.vallator.api.bean.RoleOrSceneVisibleBean
import com.sg.vallator.impl.toplevel.deleteAssetsListTopLevel
import com.sg.vallator.impl.toplevel.queryAssetCatalogListTopLevel
import com.sg.brisarex.bean.ImageMenuTypeEnum
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AssetDetailsManageViewModel : ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    /**
     * Read-only view of the loading flag; only this class writes it.
     */
    val isLoading = _isLoading.asStateFlow() // 对外使用安全的 Flow

    private val _imageMenuSelectList =
        MutableStateFlow<List<ImageMenuTypeEnum>>(
            listOf(
                ImageMenuTypeEnum.AI_CREATE,
                ImageMenuTypeEnum.CAMERA,
                ImageMenuTypeEnum.ALBUM_UPLOAD
            )
        )
    val imageMenuSelectList = _imageMenuSelectList.asStateFlow()

    //传入的初始化基础信息
    private val _initAssetDetailsData = MutableStateFlow<AssetDetailsData?>(null)
    /**
     * Baseline for roleOrSceneUpdate, which compares the working copy against it field by field
     * and sends nothing while it is null.
     */
    val initAssetDetailsData = _initAssetDetailsData.asStateFlow()

    //传入的基础信息
    private val _assetDetailsData = MutableStateFlow<AssetDetailsData?>(null)
    /**
     * Working copy that the save methods read as the request source; folder selection, setAssetUrl
     * and uploads replace it with copies carrying the new catalogId or url.
     */
    val assetDetailsData = _assetDetailsData.asStateFlow()

    //角色和场景文件夹列表
    private val _roleOrSceneFolderBeanList =
        MutableStateFlow<List<AssetCatalogItemBean>?>(null)
    /**
     * Null until queryAssetCatalogList succeeds or addRoleOrSceneFolderBean starts it from an
     * empty list.
     */
    val roleOrSceneFolderBeanList = _roleOrSceneFolderBeanList.asStateFlow()

    //角色和场景文件夹选中的实体类型
    private val _roleOrSceneFolderBeanSelected =
        MutableStateFlow<AssetCatalogItemBean?>(null)
    val roleOrSceneFolderBeanSelected = _roleOrSceneFolderBeanSelected.asStateFlow()

    //角色和场景文件夹可见列表
    private val _roleOrSceneVisibleList = MutableStateFlow<List<RoleOrSceneVisibleBean>>(
        mutableListOf(
            RoleOrSceneVisibleBean(1, "公开"),
            RoleOrSceneVisibleBean(0, "仅我自己")
        )
    )
    /**
     * Fixed two-entry list pairing a numeric value with its display label; no method here changes
     * it.
     */
    val roleOrSceneVisibleList = _roleOrSceneVisibleList.asStateFlow()


    /**
     * Prepends the item so it shows first. A null list counts as empty, and an item already
     * present is not removed, so adding it again lists it twice.
     */
    fun addRoleOrSceneFolderBean(item: AssetCatalogItemBean) {
        _roleOrSceneFolderBeanList.value = listOf(item) + (_roleOrSceneFolderBeanList.value ?: listOf())
    }

    /**
     * Deletes one asset by wrapping its id in a one-element list; in both outcomes the callback
     * runs before the loading flag is lowered.
     */
    fun deleteSelectedAssets(assetId: Int?, callBack: (isSuccess: Boolean, msg: String) -> Unit) {
        // 1. 前置校验：检查 assetId 是否存在
        if (assetId == null) {
            callBack(false, "获取资产信息失败")
            return
        }
        // The flag is raised only after the id check, so the null-id return leaves it untouched.
        setLoading(true)
        scopeNetLife {
            deleteAssetsListTopLevel(listOf(assetId))
            callBack(true, "删除成功")
            setLoading(false)
        }.catch {
            callBack(false, it.message ?: "删除失败")
            setLoading(false)
        }
    }

    //获取文件夹列表
    fun queryAssetCatalogList(assetType: Int) {
        // Loads folders with the fixed arguments 1 and 50, then picks one. The existing catalogId
        // wins: with folder ids 4 and 9, catalogId 9 selects 9 and catalogId 12 selects 4. An
        // empty list selects nothing and keeps the previous selection.
        scopeNetLife {
            _roleOrSceneFolderBeanList.value =
                queryAssetCatalogListTopLevel(assetType, 1, 50).catalogs
            //判断roleOrSceneFolderBeanList中有没有id和assetDetailsData.catalogId相同的。如果有就把这个值赋值给 _roleOrSceneFolderBeanSelected
            val matchedFolder = _roleOrSceneFolderBeanList.value?.firstOrNull { item ->
                item.id == _assetDetailsData.value?.catalogId
            }

            // Selecting through setRoleOrSceneFolderBeanSelected also rewrites the working copy's
            // catalogId, so a default first folder becomes the catalog that the save methods send.
            if (matchedFolder != null) {
                // 如果找到匹配的，选中它
                setRoleOrSceneFolderBeanSelected(matchedFolder)
            } else {
                // 如果没找到，默认选中列表中的第一个（如果列表存在且不为空）
                _roleOrSceneFolderBeanList.value?.firstOrNull()?.let {
                    setRoleOrSceneFolderBeanSelected(it)
                }
            }
        }.catch {
            // Failures only toast and log; the folder list and selection keep their previous
            // values.
            ToastUtils.toast(it.message ?: "请求失败")
            Logger.i("queryAssetCatalogListTopLevel failed: ${it.message}")
        }
    }

    //新增角色视图
    fun roleOrSceneGenerate(
        callBack: (isSuccess: Boolean, dataBean: RoleOrSceneResultBean?, msg: String) -> Unit =
            { isSuccess, dataBean, msg -> }
    ) {
        _isLoading.value = true

        // let returns the started scope, which is non-null, so the trailing fallback runs only
        // when the working copy itself is null.
        _assetDetailsData.value?.let { assetItem ->
            scopeNetLife {
                // A url with an http prefix is treated as already hosted and only confirmed;
                // anything else is treated as a local file path that must be uploaded first.
                if (assetItem.url.startsWith("http") || assetItem.url.startsWith("https")) {
                    // Keeps every generated candidate except the chosen one: aiCreateUrl [a, b, c]
                    // with url b gives [a, c]. A null list, or one holding only b, leaves
                    // unconfirm_url out of the body.
                    val aiCreateUnConfirmUrlList =
                        assetItem.aiCreateUrl?.filterNot { it == assetItem.url }//除了被确认地址外的其他地址
                    val roleOrSceneGenerate = Post<RoleOrSceneResultBean?>(
                        "animation/aimodel/api/v1/capacity/asset/ai_gen/confirm"
                    ) {
                        json(buildMap<String, Any?> {
                            this["confirm_url"] = assetItem.url
                            this["catalog_id"] = assetItem.catalogId
                            this["name"] = assetItem.name
                            this["is_public"] = assetItem.isPublic
                            if (!aiCreateUnConfirmUrlList.isNullOrEmpty()) {
                                this["unconfirm_url"] = aiCreateUnConfirmUrlList
                            }
                        })
                    }.await()
                    _isLoading.value = false
                    // Success means only that the response parsed to a non-null bean; the message
                    // text is the same in both cases.
                    callBack(roleOrSceneGenerate != null, roleOrSceneGenerate, "保存成功")
                } else {
                    val assetUrlLocal = File(assetItem.url)
                    val aiCreateUnConfirmUrlList =
                        assetItem.aiCreateUrl?.filterNot { it == assetItem.url }//除了被确认地址外的其他地址，不论是否存在都保存
                    //先判断文件是否存在
                    if (!assetUrlLocal.exists()) {
                        // The flag must be lowered here because returning early skips the resets
                        // that follow.
                        _isLoading.value = false
                        callBack(
                            false,
                            null,
                            "图片上传失败"
                        )
                        return@scopeNetLife   //后续操作停止
                    }
                    //先上传文件
                    val uploadFileBean = getAccountProvider()?.uploadFileApi(
                        useFor = 3,
                        catalogId = assetItem.catalogId,
                        images = listOf(assetUrlLocal),
                        null
                    )
                    // The working copy gets the uploaded address, or an empty string when no image
                    // came back. The request below reads the upload result directly and sends null
                    // in that case.
                    setAssetIDetailsData(
                        assetItem.copy(
                            url = uploadFileBean?.resources?.images?.firstOrNull() ?: ""
                        )
                    )
                    //再保存资产
                    val roleOrSceneGenerate = Post<RoleOrSceneResultBean?>(
                        "animation/aimodel/api/v1/capacity/asset/item/create"
                    ) {
                        // Unlike the confirm body, this one always carries asset_kind and source
                        // and takes url from the upload result.
                        json(buildMap<String, Any?> {
                            this["catalog_id"] = assetItem.catalogId
                            this["asset_kind"] = 1
                            this["name"] = assetItem.name
                            this["url"] = uploadFileBean?.resources?.images?.firstOrNull()
                            this["is_public"] = assetItem.isPublic
                            this["source"] = assetItem.source
                            if (!aiCreateUnConfirmUrlList.isNullOrEmpty()) {
                                this["unconfirm_url"] = aiCreateUnConfirmUrlList
                            }
                        })
                    }.await()
                    _isLoading.value = false
                    callBack(roleOrSceneGenerate != null, roleOrSceneGenerate, "保存成功")
                }

            }.catch {
                ToastUtils.toast(it.message ?: "请求失败")
                _isLoading.value = false
                callBack(false, null, it.message ?: "请求失败")
            }
        } ?: setLoading(false) // 无资产数据时不发请求，也要复位 loading
    }

    /**
     * Saves edits to an existing asset and needs both the baseline and the working copy; if either
     * is null, it lowers the loading flag and sends nothing.
     */
    fun roleOrSceneUpdate(
        callBack: (isSuccess: Boolean, dataBean: RoleOrSceneResultBean?, msg: String) -> Unit =
            { isSuccess, dataBean, msg -> }
    ) {
        _isLoading.value = true
        val initAssetDetailsData = _initAssetDetailsData.value
        // Inside this block it is the baseline, and the request body below compares against it,
        // since the builder lambdas inside take receivers rather than a parameter.
        initAssetDetailsData?.let {
            _assetDetailsData.value?.let { assetDetailsData ->
                scopeNetLife {
                    if (!(assetDetailsData.url.startsWith("http") || assetDetailsData.url.startsWith(
                            "https"
                        ))
                    ) {
                        val assetUrlLocal = File(assetDetailsData.url)
                        //先判断文件是否存在
                        if (!assetUrlLocal.exists()) {
                            _isLoading.value = false
                            callBack(
                                false,
                                null,
                                "图片上传失败"
                            )

                            return@scopeNetLife   //后续操作停止
                        }
                        //先上传文件
                        val uploadFileBean = getAccountProvider()?.uploadFileApi(
                            useFor = 3,
                            catalogId = assetDetailsData.catalogId,
                            images = listOf(assetUrlLocal),
                            null
                        )
                        // Writing the hosted address into this local object matters, because the
                        // url comparison and the url field below read this object and would
                        // otherwise see the file path.
                        assetDetailsData.url =
                            uploadFileBean?.resources?.images?.firstOrNull() ?: ""

                        // The flow also gets a copy with the same address, so observers see the
                        // change.
                        setAssetIDetailsData(
                            assetDetailsData.copy(
                                url =
                                uploadFileBean?.resources?.images?.firstOrNull() ?: ""
                            )
                        )
                    }
                    //再更新资产
                    val roleOrSceneUpdate = Post<RoleOrSceneResultBean?>(
                        "animation/aimodel/api/v1/capacity/asset/item/update"
                    ) {
                        json(buildMap<String, Any?> {
                            // Only asset_id and name are always sent; catalog_id, url with source,
                            // and is_public appear only when they differ from the baseline. For
                            // example, baseline catalogId 5 with current 7 adds catalog_id 7.
                            this["asset_id"] = assetDetailsData.assetId
                            this["name"] = assetDetailsData.name
                            //catalogId有变化才加上
                            if (assetDetailsData.catalogId != it.catalogId) {
                                this["catalog_id"] = assetDetailsData.catalogId
                            }
                            //路径有变化了才加上
                            if (
                                assetDetailsData.url != it.url
                            ) {
                                this["url"] = assetDetailsData.url
                                // source travels only with url, so a source change without a url
                                // change is not sent.
                                this["source"] = assetDetailsData.source
                            }
                            if (assetDetailsData.isPublic != it.isPublic) {
                                this["is_public"] = assetDetailsData.isPublic
                            }
                        })
                    }.await()
                    _isLoading.value = false
                    // As in creation, success depends only on a non-null parsed bean.
                    callBack(roleOrSceneUpdate != null, roleOrSceneUpdate, "修改成功")
                }.catch {
                    ToastUtils.toast(it.message ?: "修改失败")
                    _isLoading.value = false
                    callBack(false, null, it.message ?: "修改失败")
                }
            } ?: setLoading(false)
            // Returning here stops the reset below from running after a request has started.
            return
        }
        setLoading(false)
    }

    /**
     * Replaces the working copy outright; queryAssetCatalogList matches folders against its
     * catalogId, so setting it first keeps the asset's own folder selected.
     */
    fun setAssetIDetailsData(assetDetailsData: AssetDetailsData) {
        _assetDetailsData.value = assetDetailsData
    }

    /**
     * Does nothing while the working copy is null; otherwise it also changes source along with
     * both addresses.
     */
    fun setAssetUrl(url: String, previewUrl: String) {
        _assetDetailsData.value = _assetDetailsData.value?.copy(
            source = 3, url = url, previewUrl = previewUrl
        )
    }

    /**
     * Only writer of the baseline; roleOrSceneUpdate sends nothing until it is set.
     */
    fun setInitAssetIDetailsData(assetDetailsData: AssetDetailsData) {
        _initAssetDetailsData.value = assetDetailsData
    }

    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    /**
     * The working copy's catalogId changes before the selection flow does, so collectors of the
     * selection already see the new id. With no working copy, only the selection changes.
     */
    fun setRoleOrSceneFolderBeanSelected(roleOrSceneFolderBeanSelectedTemp: AssetCatalogItemBean) {
        this._assetDetailsData.value =
            _assetDetailsData.value?.copy(
                catalogId = roleOrSceneFolderBeanSelectedTemp.id
            )
        this._roleOrSceneFolderBeanSelected.value =
            roleOrSceneFolderBeanSelectedTemp
    }
}
