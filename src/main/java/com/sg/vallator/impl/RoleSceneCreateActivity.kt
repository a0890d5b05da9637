/*
 * Runs the role or scene creation screen: the user either picks one image from the gallery or
 * camera, or opens the AI generation page. The Compose root reads the loading state from the view
 * model and a saved agreement flag, and every entry path checks that flag before doing anything.
 * Picker results come back through one shared launcher, which uses the step value set by whichever
 * picker started it. A bus observer, added in onCreate and removed in onDestroy, closes the screen
 * when creation succeeds elsewhere.
 */
package com.sg.vallator.impl

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.api.getAccountProvider
import com.sg.vallator.api.bean.AssetDetailsData
import com.sg.vallator.api.bean.AssetPageSource
import com.sg.vallator.api.bean.AssetType
import com.sg.vallator.api.navigateToAssetAiGeneratePage
import com.sg.vallator.api.navigateToAssetDetailsManagePage
import com.sg.vallator.impl.cache.AssetCacheUtils
import com.sg.vallator.impl.component.AssetScreen
import com.sg.vallator.impl.component.RoleSceneCreateComponent
import com.sg.vallator.impl.vm.AssetViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.utils.PictureSelectorUtils
import com.sg.brinelor.api.navigateToBrinelorWebPage
import com.sg.zenberix.PermissionsUtils
import com.sg.beldelix.ToastUtils
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.MultiMediaSetting
import com.therouter.router.Autowired

class RoleSceneCreateActivity : BaseActivity() {

    private val viewModel: AssetViewModel by viewModels()

    /**
     * Set by router injection and empty by default; it is parsed into an AssetType for the UI and
     * also compared directly with the role value when the details data is built.
     */
    @Autowired var assetType: String = ""

    /**
     * Passed unchanged, possibly null, to both the details page and the AI generation page.
     */
    @Autowired var catalogId: Int? = null

    /**
     * Kept as a field so the same instance can be removed in onDestroy, because observeForever
     * does not follow the lifecycle.
     */
    val roleSceneCreateSuccess = Observer<AssetDetailsData> {
        // 角色/场景创建成功后关闭当前页面
        finish()
    }

    override fun statusBarDarkFont(): Boolean = false

    @Composable
    override fun ActivityRootComponent() {
        val isLoading by viewModel.isLoading.collectAsState()
        val context = LocalContext.current
        // Records the last entry used: 1 for gallery, 2 for camera, 3 for AI. It must be set
        // before a picker launches, because the result callback reads it.
        var step by remember { mutableIntStateOf(1) }
        // Remembered without a key, so it is parsed once and later changes to assetType are not
        // picked up.
        val type = remember { AssetType.fromValue(assetType) }

        // Starts from the cached value; the toggle callback updates both this state and the cache.
        var agree by remember { mutableStateOf(AssetCacheUtils.isAgreeAssetPrivateAgreement()) }

        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        val startActivityForResult = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@rememberLauncherForActivityResult

            // Missing intent data gives an empty list, and null or empty paths are dropped, so
            // nothing navigates in either case.
            val selectedImages = result.data?.let { data ->
                MultiMediaSetting.obtainLocalMediaResult(data).mapNotNull { it.availablePath?.takeIf { path -> path.isNotEmpty() } }
            }.orEmpty()

            if (selectedImages.isNotEmpty()) {
                // Only the first path is used. For example, a role picked from the gallery gives
                // kind 1 and step 1, while any other type gives kind 2.
                navigateToAssetDetailsManagePage(
                    context,
                    AssetDetailsData(
                        1,
                        if (assetType == AssetType.ASSET_TYPE_ROLE.value) 1 else 2,
                        catalogId,
                        null,
                        1,
                        "",
                        step,
                        selectedImages.first(),
                        AssetPageSource.CREATE_ASSET
                    )
                )
            }
        }

        fun openGalleryPicture() {
            if (agree) {
                step = 1
                PictureSelectorUtils.openGallery(
                    activity = this,
                    mimeTypes = MimeType.ofImage(),
                    maxImageSelectable = 1,
                    activityResultLauncher = startActivityForResult
                )
            } else {
                ToastUtils.toast("请同意《倒影角色玩法使用规范》")
            }
        }

        // Handed to the storage permission helper as the callback that opens the gallery.
        val openGalleryPermissionLauncher: () -> Unit = {
            openGalleryPicture()
        }

        fun launchCameraPicture() {
            if (agree) {
                step = 2
                PictureSelectorUtils.openCameraPicture(this, startActivityForResult)
            } else {
                ToastUtils.toast("请同意《倒影角色玩法使用规范》")
            }
        }

        val captureCamera: () -> Unit = {
            launchCameraPicture()
        }

        // Handles the AI entry. A missing account provider or a true bind check leads to the login
        // prompt, whose loading state goes to the view model. Only false continues.
        fun onLoginRequired() {
            if (getAccountProvider()?.checkIsNeedBindPhone() != false) {
                ToastUtils.toast("请您先登录")
                getAccountProvider()?.navigateToLogin(false) { loading ->
                    viewModel.setLoading(loading)
                }
            } else {
                // The step is set to 3 even when the agreement check then fails.
                step = 3
                if (agree) {
                    navigateToAssetAiGeneratePage(
                        context = context,
                        assetType = type,
                        sourcePage = AssetPageSource.CREATE_ASSET,
                        catalogId = catalogId
                    )
                } else {
                    ToastUtils.toast("请同意《倒影角色玩法使用规范》")
                }
            }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            AssetScreen {
                // The positional callbacks are back, AI entry, gallery, camera and agreement
                // toggle; the trailing lambda opens a web page with the given title and url.
                RoleSceneCreateComponent(
                    type,
                    type.createTitle,
                    agree,
                    { finish() },
                    { onLoginRequired() },
                    {
                        PermissionsUtils.requestStoragePermissions(this@RoleSceneCreateActivity, true, openGalleryPermissionLauncher)
                    },
                    { PermissionsUtils.requestCameraPermissions(this@RoleSceneCreateActivity, captureCamera) },
                    {
                        agree = !agree
                        // 将同意的结果保存到本地
                        AssetCacheUtils.putAgreeAssetPrivateAgreement(agree)
                    }
                ) { url, text -> navigateToBrinelorWebPage(applicationContext, text, url) }
            }

            // Drawn after the screen inside the Box, so it covers the screen while loading.
            LoadingComponent(
                isLoading = isLoading,
                backgroundColor = Color.Transparent,
                text = "请稍等..."
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 创建角色的直达
        LiveEventBus.get<AssetDetailsData>("event_role_scene_create_success").observeForever(roleSceneCreateSuccess)
    }

    /**
     * Matches the registration in onCreate, so the forever observer does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 创建角色的直达
        LiveEventBus.get<AssetDetailsData>("event_role_scene_create_success").removeObserver(roleSceneCreateSuccess)
    }

}
