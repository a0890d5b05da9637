/*
 * Shows a preview of a list of asset details, handed in through router injection and starting at a
 * given index, and lets the user replace, inspect or download an item, or leave. The view model
 * owns the list, the loading flag and the account info, and the composable root collects them as
 * state. Dialog visibility and the current download batch live in remembered Compose states that
 * the companion handlers change. A download runs as a chain: a watermark check loads a batch,
 * which either downloads at once or opens a popup, and confirming the popup may lead to a credit
 * tip, then a paid download or the VIP page. A replacement spans activities: the tapped item is
 * parked until the selection result returns, and event-bus messages keep the list in step with
 * creations and deletions made elsewhere.
 */
package com.sg.vallator.impl

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetStitchReplaceBean
import com.sg.vallator.api.bean.AssetsMimeTypeEnum
import com.sg.vallator.api.bean.BatchDownloadBean
import com.sg.vallator.api.navigateToAssetDetailsManagePage
import com.sg.vallator.api.navigateToMyAssetsSelectPage
import com.sg.vallator.impl.component.AssetsPreviewComponent
import com.sg.vallator.impl.vm.AssetsPreviewViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.components.VideoDownLoadPopupComponent
import com.sg.brisarex.components.VideoDownTipComponent
import com.sg.beldelix.ToastUtils
import com.sg.synerel.api.navigateToVipPage
import com.therouter.router.Autowired

class AssetsPreviewActivity : BaseActivity() {

    /**
     * Owns the asset list, the loading flag and the account info that the root composable
     * collects, and runs the download and replace operations.
     */
    val viewModel by viewModels<AssetsPreviewViewModel>()
    /**
     * Item the user asked to replace. It is set before the picker opens, read back in
     * onActivityResult, and cleared only after a replacement is applied.
     */
    private var pendingReplaceItem: AssetDetailsData? = null
    /**
     * Filled by TheRouter injection. If it is still null in onCreate, the activity finishes.
     */
    @Autowired var assetsList: List<AssetDetailsData>? = null
    /**
     * Starting index for the preview. Null falls back to 0.
     */
    @Autowired var position: Int? = null

    /**
     * Returning false means the status bar is not asked for a dark font.
     */
    override fun statusBarDarkFont(): Boolean {
        return false
    }

    @Composable
    override fun ActivityRootComponent() {
        val isLoading = viewModel.isLoading.collectAsState()
        val user = viewModel.userAccountInfo.collectAsState()
        val list = viewModel.assetDetailsList.collectAsState()
        // The two dialog flags and the batch are remembered Compose state, so the companion
        // handlers can change them and trigger recomposition. dataBean links the popup, the tip
        // and the final download.
        val showDownLoadTip = remember { mutableStateOf(false) }
        val showDownLoadPopup = remember { mutableStateOf(false) }
        val dataBean = remember { mutableStateOf<BatchDownloadBean?>(null) }

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Every action goes to a companion handler that receives the activity explicitly.
            AssetsPreviewComponent(position ?: 0,
                list.value,
                { onReplaceRequested(this@AssetsPreviewActivity, it) },
                { onDetailsRequested(this@AssetsPreviewActivity, it) },
                { onDownloadRequested(this@AssetsPreviewActivity, dataBean, showDownLoadPopup, it) },
                { onBackRequested(this@AssetsPreviewActivity) })
            // The popup shows the batch's credit cost and VIP flag. Its confirm callback hands
            // back a VIP flag that onPopupConfirmed branches on.
            if (showDownLoadPopup.value) {
                val data = dataBean.value
                VideoDownLoadPopupComponent(
                    data?.totalDownloadCredit, data?.isVip == true,
                    { isVip -> onPopupConfirmed(showDownLoadPopup, showDownLoadTip, dataBean, this@AssetsPreviewActivity, isVip) },
                    { onPopupDismissed(showDownLoadPopup) })
            }
            if (showDownLoadTip.value) {
                val userInfo = user.value
                // The tip offers the VIP page instead of a download when the user lacks credit and
                // the batch is not VIP. For example, a totalCredit of 5.0 against a cost of 10
                // gives true, while 12.0 against 10 gives false. Missing account or batch data
                // counts as 0.
                val totalCredit = userInfo?.totalCredit ?: 0.0F
                val downloadCredit = dataBean.value?.totalDownloadCredit ?: 0
                val isShowVipIcon = totalCredit < downloadCredit && dataBean.value?.isVip != true
                VideoDownTipComponent(
                    downloadCredit, isShowVipIcon,
                    leftCallBack = { onTipConfirmed(isShowVipIcon, this@AssetsPreviewActivity, showDownLoadTip) },
                    rightCallBack = { onTipDownloadRequested(isShowVipIcon, this@AssetsPreviewActivity, showDownLoadTip, dataBean) },
                    dismissCallBack = { onTipDismissed(showDownLoadTip) })
            }
            LoadingComponent(isLoading = isLoading.value, text = "请等待...")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listData = assetsList
        // Without a list there is nothing to preview, so the activity closes before it registers
        // any event observers.
        if (listData == null) {
            finish()
            return
        }
        // Seeds the view model, whose assetDetailsList the composable renders.
        viewModel.setAssetDetailsList(listData)
        // The observers are bound to this activity's lifecycle. A created or edited asset coming
        // from another screen updates its entry in the shown list.
        LiveEventBus.get<AssetDetailsData>("event_role_scene_create_success").observe(this) {
            onUpdateAssetItem(this, it)
        }
        // A deleted asset is removed, and the preview finishes whenever removeAssetItem returns
        // true.
        LiveEventBus.get<AssetDetailsData>("event_role_scene_delete_success").observe(this) {
            onRemoveAsset(this, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes totalCredit each time the activity returns to the foreground, for example
        // after the VIP page, so the tip's credit check uses the current balance.
        viewModel.refreshUserAccountInfo()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with both request code and result code equal to 1001 counts as a
        // selection. Anything else leaves pendingReplaceItem untouched.
        if (requestCode == 1001 && resultCode == 1001) {
            // Without a pending item there is nothing to replace.
            val oldData = pendingReplaceItem ?: return
            if (data != null) {
                // 安全读取（处理 API 33+ 版本兼容）
                val selectedList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableArrayListExtra("assets_select_list", AssetItemBean::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableArrayListExtra<AssetItemBean>("assets_select_list")
                }
                // Only the first selected asset is used. An empty or missing list returns early
                // and keeps pendingReplaceItem for a later result.
                val selectedAsset = selectedList?.firstOrNull() ?: return
                // Missing fields in the selection fall back to 1 or an empty string, and the new
                // entry is marked as a replacement coming from the update page.
                viewModel.replaceAssetItem(
                    target = oldData, newItem = AssetDetailsData(
                        assetKind = selectedAsset.assetKind ?: 1,
                        assetType = selectedAsset.assetType ?: 1,
                        catalogId = selectedAsset.catalogId,
                        assetId = selectedAsset.id,
                        isPublic = selectedAsset.isPublic ?: 1,
                        name = selectedAsset.name ?: "",
                        source = selectedAsset.source ?: 1,
                        url = selectedAsset.url ?: "",
                        pageSource = AssetPageSource.UPDATE_ASSET,
                        isReplace = true
                    )
                )
                // Tells other screens which asset id was swapped, passing along the raw selected
                // item.
                LiveEventBus.get<AssetStitchReplaceBean>(
                    "event_asset_stitch_replace"
                ).post(
                    AssetStitchReplaceBean(
                        oldAssetId = oldData.assetId, newItem = selectedAsset
                    )
                )
                // Cleared last, so the same pending item is not replaced twice.
                pendingReplaceItem = null
            }
        }
    }

    /**
     * These handlers take the activity and the Compose states as arguments instead of capturing
     * them.
     */
    private companion object {
        /**
         * Runs when the popup is confirmed. A false VIP flag opens the credit tip instead of
         * downloading. Otherwise the stored items download with the flag true and no credit
         * amount. A missing batch makes the elvis return leave the function, so nothing downloads.
         */
        fun onPopupConfirmed(showDownLoadPopup: MutableState<Boolean>, showDownLoadTip: MutableState<Boolean>, dataBean: MutableState<BatchDownloadBean?>, thisActivity: AssetsPreviewActivity, isVip: Boolean) {
            showDownLoadPopup.value = false
            if (!isVip) {
                showDownLoadTip.value = true
                return
            }
            val downloadItems = buildList {
                addAll(dataBean.value?.items ?: return)
            }
            thisActivity.viewModel.downloadSelectedAssets(
                thisActivity, downloadItems, true) { savedCount, totalCount ->
                onDownloadSaved(dataBean, savedCount, totalCount)
            }
        }
        /**
         * Right-hand tip action. When the VIP icon shows, it opens the VIP page with entry type 6
         * and init type 3. Otherwise it downloads the stored batch, passing its credit cost (0
         * when missing), and the batch is cleared once saved. A missing batch returns without
         * downloading.
         */
        fun onTipDownloadRequested(isShowVipIcon: Boolean, thisActivity: AssetsPreviewActivity, showDownLoadTip: MutableState<Boolean>, dataBean: MutableState<BatchDownloadBean?>) {
            showDownLoadTip.value = false
            if (isShowVipIcon) {
                navigateToVipPage(context = thisActivity, intoType = 6, initType = 3)
            } else {
                val downloadItems = buildList {
                    addAll(dataBean.value?.items ?: return)
                }
                thisActivity.viewModel.downloadSelectedAssets(
                    thisActivity, downloadItems, false, dataBean.value?.totalDownloadCredit ?: 0,
                    { savedCount, totalCount -> onDownloadSaved(dataBean, savedCount, totalCount) })
            }
        }
        fun onPopupDismissed(showDownLoadPopup: MutableState<Boolean>) {
            showDownLoadPopup.value = false
        }
        /**
         * Left-hand tip action. It only closes the tip, and opens the VIP page without an init
         * type when the icon is shown.
         */
        fun onTipConfirmed(isShowVipIcon: Boolean, thisActivity: AssetsPreviewActivity, showDownLoadTip: MutableState<Boolean>) {
            showDownLoadTip.value = false
            if (isShowVipIcon) {
                navigateToVipPage(context = thisActivity, intoType = 6)
            }
        }
        fun onTipDismissed(showDownLoadTip: MutableState<Boolean>) {
            showDownLoadTip.value = false
        }
        fun onBackRequested(thisActivity: AssetsPreviewActivity) {
            thisActivity.finish()
        }
        fun onRemoveAsset(thisActivity: AssetsPreviewActivity, assetData: AssetDetailsData) {
            if (thisActivity.viewModel.removeAssetItem(assetData)) {
                thisActivity.finish()
            }
        }
        fun onUpdateAssetItem(thisActivity: AssetsPreviewActivity, assetData: AssetDetailsData) {
            thisActivity.viewModel.updateAssetItem(assetData)
        }
        /**
         * First step of a download. An asset without an id shows a failure toast. Otherwise the
         * watermark check's result is passed to onBatchInfoLoaded.
         */
        fun onDownloadRequested(thisActivity: AssetsPreviewActivity, dataBean: MutableState<BatchDownloadBean?>, showDownLoadPopup: MutableState<Boolean>, assetData: AssetDetailsData) {
            val id = assetData.assetId
            if (id == null) {
                ToastUtils.toast("获取资源失败")
                return
            }
            thisActivity.viewModel.downloadWatermarkCheck(id) {
                onBatchInfoLoaded(thisActivity, dataBean, showDownLoadPopup, it)
            }
        }
        /**
         * Remembers the item before opening the picker, which is limited to one image, so
         * onActivityResult knows what to replace.
         */
        fun onReplaceRequested(thisActivity: AssetsPreviewActivity, assetData: AssetDetailsData) {
            thisActivity.pendingReplaceItem = assetData
            navigateToMyAssetsSelectPage(context = thisActivity, assetsMimeType = AssetsMimeTypeEnum.IMAGE, maxImageSelectable = 1, 0)
        }
        fun onDetailsRequested(thisActivity: AssetsPreviewActivity, assetData: AssetDetailsData) {
            navigateToAssetDetailsManagePage(context = thisActivity, assetDetailsData = assetData)
        }
        /**
         * Both count arguments are ignored. Clearing dataBean drops the finished batch.
         */
        fun onDownloadSaved(dataBean: MutableState<BatchDownloadBean?>, showDownLoadPopup: Int, categoryIndex: Int) {
            ToastUtils.toast("已保存到相册")
            dataBean.value = null
        }
        /**
         * Used for direct downloads. Unlike onDownloadSaved, it leaves dataBean set.
         */
        fun onSavedToAlbum(vipPrivilegeTabIndex: Int, downloadSceneType: Int) {
            ToastUtils.toast("已保存到相册")
        }
        /**
         * Decides how a loaded batch is downloaded. Null items show a failure toast and return
         * through the elvis, and an empty list shows the toast too. Otherwise the batch is stored.
         * A VIP batch, or one costing 0 or less (a null cost counts as 0), downloads straight
         * away. Any positive cost, such as 20, opens the popup for confirmation.
         */
        fun onBatchInfoLoaded(thisActivity: AssetsPreviewActivity, dataBean: MutableState<BatchDownloadBean?>, showDownLoadPopup: MutableState<Boolean>, data: BatchDownloadBean?) {
            val items = buildList {
                addAll(data?.items ?: run {
                    ToastUtils.toast("获取资源失败")
                    return
                })
            }
            if (items.size <= 0) {
                ToastUtils.toast("获取资源失败")
            } else {
                dataBean.value = data
                if (data?.isVip == true || (data?.totalDownloadCredit ?: 0) <= 0) {
                    thisActivity.viewModel.downloadSelectedAssets(
                        thisActivity, items, false, dataBean.value?.totalDownloadCredit,
                        { vipPrivilegeTabIndex, downloadSceneType -> onSavedToAlbum(vipPrivilegeTabIndex, downloadSceneType) })
                } else {
                    showDownLoadPopup.value = true
                }
            }
        }
    }
}
