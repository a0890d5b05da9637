/*
 * Runs a screen that renames an existing asset folder when a catalog bean is supplied, or creates
 * a new folder of the given asset type when it is not. The typed name lives in remembered Compose
 * state seeded from the bean's name. The confirm handler reads that state together with the
 * injected fields and calls one of two view-model methods. On success it posts the returned bean
 * on the "event_asset_folder_manage" LiveEventBus channel and closes the screen. A loading overlay
 * follows the view model's isLoading flow.
 */
package com.sg.vallator.impl

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.vallator.impl.component.AssetFolderManageComponent
import com.sg.vallator.impl.vm.AssetFolderManageViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.hideSoftKeyboard
import com.therouter.router.Autowired

class AssetFolderManageActivity : BaseActivity() {
    val viewModel by viewModels<AssetFolderManageViewModel>()
    /**
     * A non-null bean puts the screen in rename mode; null means create mode, which relies on
     * assetType instead.
     */
    @Autowired var assetCatalogItemBean: AssetCatalogItemBean? = null
    @Autowired var assetType: Int? = null

    @Composable
    override fun ActivityRootComponent() {
        val loading = viewModel.isLoading.collectAsState()
        // The state is seeded only on first composition, so the typed text survives recomposition
        // and is not reset by later changes to the bean.
        val folderName = remember { mutableStateOf(assetCatalogItemBean?.catalogName ?: "") }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            AssetFolderManageComponent(
                bean = assetCatalogItemBean,
                onValueChange = { folderName.value = it },
                onBackClick = {
                    hideSoftKeyboard(this@AssetFolderManageActivity)
                    finish()
                },
                onConfirmClick = {
                    val localFolderName = folderName.value
                    val localBean = assetCatalogItemBean
                    val localAssetType = assetType
                    if (localFolderName.isEmpty()) {
                        // Only an empty string is rejected here; a name of spaces passes through
                        // to the request.
                        ToastUtils.toast("请输入内容")
                    } else {
                        if (localBean != null) {
                            // An unchanged name closes the screen without a request
                            if (localBean.catalogName == localFolderName) {
                                finish()
                            } else {
                                // A bean without an id is sent with id 0.
                                viewModel.assetCatalogUpdate(
                                    localBean.id ?: 0,
                                    localFolderName
                                ) { success, bean, message ->
                                    ToastUtils.toast(message)
                                    if (success) {
                                        // Listeners receive whatever bean the callback returned,
                                        // which may be null.
                                        LiveEventBus.get<AssetCatalogItemBean?>("event_asset_folder_manage").post(bean)
                                        finish()
                                    }
                                }
                            }
                        } else {
                            // In create mode with a null assetType, confirm does nothing: no
                            // request, no toast, and the screen stays open.
                            localAssetType?.let {
                                viewModel.assetFolderCreate(
                                    it,
                                    localFolderName
                                ) { success, bean, message ->
                                    ToastUtils.toast(message)
                                    if (success) {
                                        LiveEventBus.get<AssetCatalogItemBean?>("event_asset_folder_manage").post(bean)
                                        finish()
                                    }
                                }
                            }
                        }
                    }
                }
            )
            // Placed after the component inside the Box, so it draws on top of it.
            LoadingComponent(isLoading = loading.value, text = "请等待...")
        }
    }
}
