/*
 * Runs the video-publishing screen, which takes the routed fields videoId, videoName and videoUrl.
 * onCreate checks the routed fields and asks the view model for the publish tip.
 * ActivityRootComponent draws PublishVideoComponent under a loading overlay, both fed by the view
 * model's flows. Compose state holds the edited title and the agreement flag, and the submit
 * callback sends both to viewModel.publishVideo. On success the callback posts the video id on the
 * "key_video_publish_success" bus channel and closes the screen.
 */
package com.sg.selnedor.impl

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.selnedor.impl.component.PublishVideoComponent
import com.sg.selnedor.impl.vm.PublishVideoViewModel
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.brinelor.api.navigateToBrinelorWebPage
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.hideSoftKeyboard
import com.therouter.router.Autowired

class PublishVideoActivity : BaseActivity() {

    @Autowired
    var videoId: String? = null

    @Autowired
    var videoName: String? = null

    @Autowired
    var videoUrl: String? = null

    val viewModel by viewModels<PublishVideoViewModel>()

    @Composable
    override fun ActivityRootComponent() {
        val isLoading by viewModel.isLoading.collectAsState()
        val publishVideoTip by viewModel.publishVideoTip.collectAsState()

        // Agreement flag starts true and reaches publishVideo as 1 when true and 0 otherwise.
        var allowUse by remember { mutableStateOf(true) }
        // The title starts from the routed name, or empty when videoName is null; remember keeps
        // user edits across recompositions instead of resetting them to videoName.
        var videoTitle by remember { mutableStateOf(videoName.orEmpty()) }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            PublishVideoComponent(
                publishVideoTip,
                videoUrl,
                videoName.orEmpty(),
                allowUse,
                true,
                {
                    ToastUtils.toast("请阅读并同意APP《授权协议》")
                },
                {
                    // The keyboard is hidden before finish() closes the screen.
                    hideSoftKeyboard(this@PublishVideoActivity)
                    finish()
                },
                { title ->
                    videoTitle = title
                },
                { agree ->
                    allowUse = agree
                },
                { title, path ->
                    navigateToBrinelorWebPage(applicationContext, path, title)
                },
                {
                    // Only a non-empty title is submitted; the length is not trimmed, so a title
                    // of only spaces passes this check.
                    if (videoTitle.length > 0) {
                        viewModel.publishVideo(
                            videoId,
                            videoTitle,
                            if (allowUse) 1 else 0
                        ) { isSuccess, errorMsg ->
                            if (isSuccess) {
                                hideSoftKeyboard(this@PublishVideoActivity)
                                // Observers of this key elsewhere receive the published videoId
                                // before the screen closes.
                                LiveEventBus.get<String>("key_video_publish_success").post(videoId)
                                ToastUtils.toast("视频上传成功,请等待审核")
                                finish()
                            } else if (!errorMsg.isNullOrEmpty()) {
                                ToastUtils.toast(errorMsg)
                            }
                        }
                    } else {
                        ToastUtils.toast("请输入标题名称")
                    }
                }
            )
            // Drawn after the form inside the Box, so it sits on top of it whenever isLoading is
            // true.
            LoadingComponent(text = "请稍等...", isLoading = isLoading)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id or url leaves nothing to publish; finish() does not return, so execution
        // continues and getPublishVideoTip still runs.
        if (videoId.isNullOrEmpty() || videoUrl.isNullOrEmpty()) {
            ToastUtils.toast("视频信息获取失败，请重新进入")
            finish()
        }
        viewModel.getPublishVideoTip()
    }
}
