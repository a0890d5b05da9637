/*
 * Shows the signed-in user's profile in Compose and handles avatar changes, nickname editing,
 * account settings and a device-login action. The view model's state flows are collected into
 * UserInfoComponent, whose callbacks come back to this activity to request permissions, open
 * pickers or call the view model. The gallery and the camera both return through one result
 * launcher into handleAvatarPickResult, which checks the chosen path before uploading. Event-bus
 * observers set up in onCreate and a reload in onResume keep userInfo in step with the locally
 * stored account.
 */
package com.sg.melberio.ach.impl.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.solravia.selvanex.FileChecker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.ach.impl.component.UserInfoComponent
import com.sg.melberio.ach.impl.toplevel.isPhoneLoginTopLevel
import com.sg.melberio.ach.impl.vm.UserInfoViewModel
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.melberio.api.navigateToAccountSettingPage
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.utils.PictureSelectorUtils
import com.sg.brivotra.api.navigateToSettingsPage
import com.sg.zenberix.PermissionsUtils
import com.sg.zalroren.R
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.ToastUtils
import com.zhongjh.common.entity.LocalMedia
import com.zhongjh.common.enums.MimeType
import com.zhongjh.multimedia.settings.MultiMediaSetting

class UserInfoActivity : BaseActivity() {

    private val viewModel: UserInfoViewModel by viewModels()

    @Composable
    override fun ActivityRootComponent() {
        // Captured once per composition, before any login result arrives, so it still holds the
        // previous account. If the provider or the local user is null, Kotlin's nullable toString
        // gives the literal "null".
        val accountId = remember { getAccountProvider()?.getUserInfoLocal()?.accountAutoId.toString() }
        val loginResultPair by viewModel.loginResultPair.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val userInfo by viewModel.userInfo.collectAsState()
        val nicknameUpdateSuccess by viewModel.nicknameUpdateSuccess.collectAsState()
        // Set to true only after a successful avatar upload and reset by the component's dismiss
        // callback.
        val showAvatarBottomSheet = remember { mutableStateOf(false) }

        // The gallery and camera paths share this launcher, so both results go through the same
        // validation and upload.
        val avatarPickerLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result -> handleAvatarPickResult(showAvatarBottomSheet, result) }

        // Arguments are positional, so their order must match UserInfoComponent's parameter list
        // exactly.
        UserInfoComponent(
            userInfo,
            showAvatarBottomSheet.value,
            { showAvatarBottomSheet.value = false },
            nicknameUpdateSuccess,
            ::clearNicknameUpdateSuccess,
            ::openEditNicknamePage,
            {
                // The gallery is opened from the permission helper's callback rather than
                // directly.
                PermissionsUtils.requestStoragePermissions(this) {
                    openGalleryPicker(this, avatarPickerLauncher)
                }
            },
            { launchCameraPage(avatarPickerLauncher) },
            ::finishActivity,
            ::openAccountSettings,
            ::deviceLoginAction,
        )

        LoadingComponent(
            isLoading = isLoading, text = stringResource(id = R.string.text_loading)
        )

        // 登出结果处理
        // Only a non-null pair drives the outcome; a null account in it is treated as failure and
        // the page stays open. It is handled once, outside composition, then consumed.
        LaunchedEffect(loginResultPair) {
            val (accountInfo, errorMessage) = loginResultPair ?: return@LaunchedEffect
            viewModel.consumeLoginResult()
            if (accountInfo != null) {
                LiveEventBus.get<Boolean>("login_success").post(true)

                // For example, a stored id of 12 and a returned id of 15 post the clear event. If
                // no local user existed, "null" never equals a real id, so the chat list is
                // cleared as well.
                if (accountId != accountInfo.accountAutoId.toString()) {
                    // 账号不一致，发送事件清空AI聊天历史列表
                    LiveEventBus.get<Any>("event_clear_ai_chat_list").post(null)
                }

                ToastUtils.toast("退出登录成功")
                finish()
            } else {
                ToastUtils.toast("退出登录失败：$errorMessage")
            }
        }
    }

    private fun handleAvatarPickResult(
        showAvatarBottomSheet: MutableState<Boolean>, result: ActivityResult
    ) {
        // A cancelled gallery or camera returns here without touching any state.
        if (result.resultCode != RESULT_OK) return
        val data: Intent? = result.data
        if (data != null) {
            val selectedMedias: List<LocalMedia> =
                MultiMediaSetting.obtainLocalMediaResult(data)
            // Only the first selected item is used. An empty selection ends silently, without a
            // toast.
            val media = selectedMedias.getOrNull(0) ?: return
            val photoPath = media.availablePath
            // Empty paths and paths rejected by FileChecker stop here with a toast, so they never
            // reach the upload.
            if (photoPath.isEmpty() || !FileChecker.isValidPath(photoPath)) {
                ToastUtils.toast("上传文件地址有误")
                return
            }
            // The bottom sheet opens only on success. A failed upload leaves the UI unchanged.
            viewModel.updateUserAvatar(photoPath) { success ->
                if (success) {
                    showAvatarBottomSheet.value = true
                }
            }
        }
    }

    private fun clearNicknameUpdateSuccess() {
        viewModel.setNicknameUpdateSuccess(false)
    }

    private fun openEditNicknamePage() {
        // Uses the application context rather than this activity.
        navigateToSettingsPage(ApplicationUtils.context, "edit_nickname")
    }

    private fun launchCameraPage(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        PermissionsUtils.requestCameraPermissions(this) {
            openCameraPicture(this@UserInfoActivity, launcher)
        }
    }

    private fun openCameraPicture(
        context: Activity,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        PictureSelectorUtils.openCameraPicture(context, launcher)
    }

    private fun openGalleryPicker(
        context: Activity, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        // The picker is limited to images and a single selection, which matches
        // handleAvatarPickResult reading only index 0.
        PictureSelectorUtils.openGallery(
            context,
            mimeTypes = MimeType.ofImage(),
            maxImageSelectable = 1,
            activityResultLauncher = launcher
        )
    }

    private fun finishActivity() {
        finish()
    }

    private fun openAccountSettings() {
        navigateToAccountSettingPage(this)
    }

    private fun deviceLoginAction() {
        viewModel.deviceLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LiveEventBus.get<Boolean>("user_updated_refresh_from_local").observe(this) {
            // The stored user is reloaded before the close check, so a page that stays open shows
            // the updated data.
            viewModel.setUserInfo(getAccountProvider()?.getUserInfoLocal())
            // Only an explicit false closes the page; true keeps it open with the refreshed data. This
            // page's own logout (loading) is closed by its result handler, which clears the chat.
            if (isPhoneLoginTopLevel() == false && !viewModel.isLoading.value) {
                finish()
            }
        }

        LiveEventBus.get<Boolean>("event_nickname_update_success").observe(this) {
            // Sets the flag that the component reacts to; the component later resets it through
            // clearNicknameUpdateSuccess.
            viewModel.setNicknameUpdateSuccess(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, so changes made on the nickname or account settings
        // pages are shown after navigating back.
        viewModel.setUserInfo(getAccountProvider()?.getUserInfoLocal())
    }
}
