/*
 * Shows one AI-generated video with share, download and publish actions, and loads the video's
 * details and the user's credit balance through AIVideoMediaViewModel. The download path runs in
 * stages. The watermark info is fetched first, then the video either downloads directly or opens
 * the download popup. That popup either downloads or opens the credit/VIP tip dialog, which in
 * turn goes to the VIP page or downloads. The stages share the Compose states created in
 * ActivityRootComponent, which are passed as State objects so each callback reads the values
 * current at click time. LiveEventBus events reload the account info and the video details.
 */
package com.sg.selnedor.impl

import android.content.Context
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.selnedor.api.bean.VideoDownloadInfoBean
import com.sg.selnedor.api.bean.VideoItemBean
import com.sg.selnedor.api.navigateToPublishVideo
import com.sg.selnedor.impl.component.VideoBottomComponent
import com.sg.selnedor.impl.vm.AIVideoMediaViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.components.VideoDownLoadPopupComponent
import com.sg.brisarex.components.VideoDownTipComponent
import com.sg.brisarex.components.media.MediaContent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R
import com.sg.beldelix.ToastUtils
import com.sg.synerel.api.navigateToVipPage
import java.io.File

class AIVideoMediaActivity : BaseActivity() {

    /**
     * Details are queried in onCreate only if this already holds a non-empty id at that point.
     * Otherwise details arrive only through the publish-success event.
     */
    var videoId: String? = null

    val viewModel: AIVideoMediaViewModel by viewModels()

    @Composable
    override fun ActivityRootComponent() {
        // Collected flows recompose the screen whenever the view model updates loading, video or
        // account data.
        val isLoading by viewModel.isLoading.collectAsState()
        val videoItemBean = viewModel.videoItemBean.collectAsState()
        val context = LocalContext.current
        // Although named as a tip flag, this controls VideoDownLoadPopupComponent. It is set to
        // true from onDownloadInfoLoaded through VideoBottomSection's showDialog.
        val isShowDownLoadTip = remember { mutableStateOf(false) }
        val userInfoBean = viewModel.userAccountInfoBean.collectAsState()
        // Controls the credit/VIP tip dialog (VideoDownTipComponent). Only onDownloadPopupConfirm
        // sets it to true.
        val isShowDownTip = remember { mutableStateOf(false) }
        // Filled by onDownloadInfoLoaded before any dialog opens, so the popups and later
        // downloads read download_credit, is_vip and is_exported from it.
        val downloadInfoState = remember { mutableStateOf<VideoDownloadInfoBean?>(null) }

        Box(modifier = Modifier.fillMaxSize()) {
            MediaContent(
                this@AIVideoMediaActivity,
                videoItemBean.value?.videoUrl ?: ""
            ) {
                VideoBottomSection(
                    videoItemBean = videoItemBean,
                    context = context,
                    showDialog = isShowDownLoadTip,
                    downloadInfo = downloadInfoState
                )
            }

            // The share icon only appears when publishStatus equals 2. A publish-success event
            // re-queries details, so this can change while the screen is open.
            if (videoItemBean.value?.publishStatus == 2) {
                Box(
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(horizontal = 16.dp)
                        .align(Alignment.TopEnd)
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_video_share),
                        contentDescription = null,
                        modifier = Modifier
                            .size(42.dp)
                            .antiShakeClickable {
                                onShareClick(videoItemBean)
                            }
                    )
                }
            }

            if (isShowDownTip.value) {
                // Missing data counts as zero on both sides. With no account info and no download
                // info, 0f >= 0 holds and isVip is false.
                val totalCredit = userInfoBean.value?.totalCredit ?: 0f
                val downloadCredit = downloadInfoState.value?.download_credit ?: 0
                // 积分不足且不是会员时需要开通会员
                val isVip = if (!(totalCredit >= downloadCredit)) {
                    downloadInfoState.value?.is_vip != true
                } else {
                    false
                }
                VideoDownTipComponent(
                    points = downloadCredit,
                    watermarkFree = isVip,
                    mode = 1,
                    leftCallBack = {
                        onVipDismiss(
                            isVip = isVip,
                            context = context,
                            showDialog = isShowDownTip
                        )
                    },
                    rightCallBack = {
                        onVipDownloadClick(
                            isVip = isVip,
                            context = context,
                            showDialog = isShowDownTip,
                            videoItemBean = videoItemBean,
                            downloadInfo = downloadInfoState
                        )
                    },
                    dismissCallBack = {
                        onDownloadTipDismiss(
                            showDialog = isShowDownTip
                        )
                    }

                )
            }

            // Both dialog flags can be true in the same frame only briefly. onDownloadPopupConfirm
            // clears this one before setting isShowDownTip.
            if (isShowDownLoadTip.value) {
                VideoDownLoadPopupComponent(
                    totalConsumePoints = downloadInfoState.value?.download_credit,
                    isOpenWatermark = downloadInfoState.value?.is_vip == true,
                    confirmCallback = {
                        onDownloadPopupConfirm(
                            isVip = it,
                            context = context,
                            showVipDialog = isShowDownTip,
                            showDialog = isShowDownLoadTip,
                            videoItemBean = videoItemBean,
                            downloadInfo = downloadInfoState
                        )
                    },
                    onDismiss = {
                        onDownloadPopupDismiss(
                            showDialog = isShowDownLoadTip
                        )
                    }
                )
            }
            // Declared last in the Box so it draws above the media and any dialog.
            LoadingComponent(
                isLoading = isLoading,
                text = "请稍等...",
            )
        }
    }

    override fun statusBarDarkFont(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars. This is why the share icon applies
        // statusBarsPadding.
        enableEdgeToEdge()

        if (!videoId.isNullOrEmpty()) {
            viewModel.queryVideoDetails(videoId!!)
        }

        // 监听用户账户信息更新事件
        LiveEventBus.get<Boolean>("update_user_account_info").observe(this) {
            initUserAccountInfo(
                refresh = it
            )
        }

        // The posted value is used as the video id to reload details after publishing.
        LiveEventBus.get<String>("key_video_publish_success").observe(this) {
            queryVideoDetailsIfAny(it)
        }
    }

    // 初始化用户账户信息
    private fun initUserAccountInfo(refresh: Boolean?) {
        // The refresh flag is not forwarded; every event triggers the same reload, which feeds the
        // totalCredit used by the tip dialog.
        viewModel.initUserAccountInfo()
    }

    @Composable
    private fun VideoBottomSection(
        videoItemBean: State<VideoItemBean?>,
        context: Context,
        showDialog: MutableState<Boolean>,
        downloadInfo: MutableState<VideoDownloadInfoBean?>
    ) {
        // Arguments are positional: the video, then the back, download and publish callbacks, in
        // that order.
        VideoBottomComponent(
            videoItemBean.value,
            {
                finishActivity()
            },
            {
                onDownloadClick(
                    videoItemBean = videoItemBean,
                    context = context,
                    showDialog = showDialog,
                    downInfo = downloadInfo
                )
            },
            {
                navigateToPublish(
                    videoItemBean = videoItemBean,
                    context = context
                )
            }
        )
    }

    /**
     * Does nothing if details have not loaded yet.
     */
    private fun onShareClick(videoItemBean: State<VideoItemBean?>) {
        videoItemBean.value?.let {
            viewModel.share(it.videoId)
        }
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Runs as the callback of getVideoWaterMarkInfo. It stores the info first, then chooses: if
     * neither is_vip nor is_exported is true, the download popup opens. Otherwise the download
     * starts immediately without a watermark. A null info also opens the popup.
     */
    private fun onDownloadInfoLoaded(
        context: Context,
        downInfo: MutableState<VideoDownloadInfoBean?>,
        videoItemBean: State<VideoItemBean?>,
        showVipTip: MutableState<Boolean>,
        downloadInfo: VideoDownloadInfoBean?
    ) {
        downInfo.value = downloadInfo
        if (downloadInfo?.is_vip != true && downloadInfo?.is_exported != true) {
            showVipTip.value = true
        } else {
            viewModel.downloadVideo(
                context = context,
                videoUrl = videoItemBean.value?.videoUrl.orEmpty(),
                videoName = videoItemBean.value?.videoName.orEmpty(),
                videoId = videoItemBean.value?.videoId.orEmpty(),
                downloadCredit = downInfo.value?.download_credit,
                isDownload = downInfo.value?.is_exported == true,
                isHaveWater = false,
                callback = { isSuccess, msg, isDownload ->
                    showDownloadMessage(isSuccess, msg, isDownload)
                }
            )
        }
    }

    /**
     * Only the message is shown; the success flag and file are ignored.
     */
    private fun showDownloadMessage(
        isSuccess: Boolean,
        message: String,
        isDownload: File?
    ) {
        ToastUtils.toast(message)
    }

    /**
     * Requires both a URL and an id before asking the view model for watermark/credit info,
     * showing a toast and stopping otherwise.
     */
    private fun onDownloadClick(
        videoItemBean: State<VideoItemBean?>,
        context: Context,
        showDialog: MutableState<Boolean>,
        downInfo: MutableState<VideoDownloadInfoBean?>
    ) {
        if (videoItemBean.value?.videoUrl.isNullOrEmpty() || videoItemBean.value?.videoId.isNullOrEmpty()) {
            ToastUtils.toast("视频信息获取失败")
            return
        }

        viewModel.getVideoWaterMarkInfo(
            videoItemBean.value?.videoId ?: ""
        ) {
            onDownloadInfoLoaded(
                context = context,
                downInfo = downInfo,
                videoItemBean = videoItemBean,
                showVipTip = showDialog,
                downloadInfo = it
            )
        }
    }

    private fun showVipDownloadMessage(
        isSuccess: Boolean,
        message: String,
        isDownload: File?
    ) {
        ToastUtils.toast(message)
    }

    /**
     * Right button of the tip dialog. The dialog is closed first. isVip true, meaning not enough
     * credit and no VIP, opens the VIP page with intoType 6 and initType 3. Otherwise it downloads
     * with isHaveWater false.
     */
    private fun onVipDownloadClick(
        isVip: Boolean,
        context: Context,
        showDialog: MutableState<Boolean>,
        videoItemBean: State<VideoItemBean?>,
        downloadInfo: MutableState<VideoDownloadInfoBean?>
    ) {
        showDialog.value = false
        if (isVip) {
            navigateToVipPage(
                context = context,
                intoType = 6,
                initType = 3
            )
        } else {
            viewModel.downloadVideo(
                context = context,
                videoUrl = videoItemBean.value?.videoUrl.orEmpty(),
                videoName = videoItemBean.value?.videoName.orEmpty(),
                videoId = videoItemBean.value?.videoId.orEmpty(),
                downloadCredit = downloadInfo.value?.download_credit,
                isDownload = downloadInfo.value?.is_exported == true,
                isHaveWater = false,
                callback = { isSuccess, msg, isDownload ->
                    showVipDownloadMessage(isSuccess, msg, isDownload)
                }
            )
        }
    }

    /**
     * Left button of the tip dialog. It closes the dialog and, when isVip is true, also opens the
     * VIP page, but with intoType 6 and no initType.
     */
    private fun onVipDismiss(
        isVip: Boolean,
        context: Context,
        showDialog: MutableState<Boolean>
    ) {
        showDialog.value = false
        if (isVip) {
            navigateToVipPage(
                context = context,
                intoType = 6
            )
        }
    }

    private fun onDownloadTipDismiss(showDialog: MutableState<Boolean>) {
        showDialog.value = false
    }

    private fun showDownloadPopupMessage(
        isSuccess: Boolean,
        message: String,
        isDownload: File?
    ) {
        ToastUtils.toast(message)
    }

    /**
     * Confirm of the download popup, whose boolean arrives as isVip. false hides the popup and
     * opens the credit/VIP tip dialog instead of downloading. true downloads with isHaveWater
     * true.
     */
    private fun onDownloadPopupConfirm(
        showVipDialog: MutableState<Boolean>,
        showDialog: MutableState<Boolean>,
        isVip: Boolean,
        context: Context,
        videoItemBean: State<VideoItemBean?>,
        downloadInfo: MutableState<VideoDownloadInfoBean?>
    ) {
        showDialog.value = false
        if (!isVip) {
            showVipDialog.value = true
            return
        }

        viewModel.downloadVideo(
            context = context,
            videoUrl = videoItemBean.value?.videoUrl.orEmpty(),
            videoName = videoItemBean.value?.videoName.orEmpty(),
            videoId = videoItemBean.value?.videoId.orEmpty(),
            downloadCredit = downloadInfo.value?.download_credit,
            isDownload = downloadInfo.value?.is_exported == true,
            isHaveWater = true,
            callback = { isSuccess, msg, isDownload ->
                showDownloadPopupMessage(isSuccess, msg, isDownload)
            }
        )
    }

    private fun onDownloadPopupDismiss(showDialog: MutableState<Boolean>) {
        showDialog.value = false
    }

    private fun navigateToPublish(
        videoItemBean: State<VideoItemBean?>,
        context: Context
    ) {
        // No navigation happens before details load. A missing URL is passed as an empty string,
        // while videoName is passed as is.
        videoItemBean.value?.let {
            navigateToPublishVideo(
                context = context,
                videoId = it.videoId,
                videoUrl = it.videoUrl.orEmpty(),
                videoName = it.videoName
            )
        }
    }

    /**
     * Null or empty ids from the event are ignored.
     */
    private fun queryVideoDetailsIfAny(videoId: String?) {
        if (!videoId.isNullOrEmpty()) {
            viewModel.queryVideoDetails(videoId)
        }
    }
}
