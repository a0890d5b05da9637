/*
 * Hosts a Compose screen for reporting a video. The selected report type and the loading flag come
 * from CreationDescViewModel, the description text is local composable state, and the report types
 * are read from launcherProvider config. Picking a type updates the view model. Submitting
 * validates and formats the report here, then passes it to the view model's feedBackVideo. Going
 * back hides the keyboard and closes the screen.
 */
package com.sg.meldario.impl

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.gson.reflect.TypeToken
import com.sg.brisarex.base.BaseActivity
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.impl.component.FeedBackVideoComponent
import com.sg.meldario.impl.vm.CreationDescViewModel
import com.sg.welrovan.api.launcherProvider
import com.sg.beldelix.ToastUtils
import com.sg.beldelix.hideSoftKeyboard
import com.therouter.router.Autowired

internal class FeedBackVideoActivity: BaseActivity() {

    val viewModel: CreationDescViewModel by viewModels()

    /**
     * Set by FeedBackVideoActivity__TheRouter__Autowired and stays null when no parser yields a
     * value; submitReport then rejects the report because video_id is read null-safely.
     */
    @Autowired
    var currCreationItemBean: CreationItemBean? = null

    override fun statusBarDarkFont(): Boolean = true

    @Composable
    override fun ActivityRootComponent() {
        
        // 观察ViewModel的状态
        val selectedReportType by viewModel.selectedReportType.collectAsState()
        // The description below is held by remember rather than the view model, so unlike the
        // selected type it resets when the activity is recreated.
        val isLoading by viewModel.isLoading.collectAsState()
        
        // 问题描述文字
        var reportDescription by remember { mutableStateOf("") }
        
        // 获取问题类型列表
        val reportTypeList = launcherProvider?.getConfigValues(
            "key_feed_back_video", 
            object : TypeToken<List<String>>() {}
        )
        
        // reportTypeList is null whenever launcherProvider returns null.
        FeedBackVideoComponent(
            text = selectedReportType,
            descriptionText = reportDescription,
            reportTypes = reportTypeList,
            onDescriptionChange = { reportDescription = it },
            isLoading = isLoading,
            onReportTypeSelect = { viewModel.setSelectedReportType(it) },
            onSubmitClick = {
                submitReport(currCreationItemBean?.video_id, selectedReportType, reportDescription)
            },
            onBackClick = {
                hideSoftKeyboard()
                finish()
            }
        )
    }
    
    /**
     * Checks the video id first and then the type, toasting and returning at the first failure;
     * the description is optional.
     */
    private fun submitReport(videoId: String?, selectedReportType: String?, reportDescription: String) {
        if (videoId.isNullOrEmpty()) {
            ToastUtils.toast("视频信息异常")
            return
        }
        if (selectedReportType.isNullOrEmpty()) {
            ToastUtils.toast("请选择问题类型")
            return
        }

        // The description is appended only if it has non-whitespace text; e.g. type "Spam" with "
        // " gives "【Spam】", with "loud" gives "【Spam】loud".
        val feedBackMsg = if (reportDescription.isNotBlank()) {
            "【${selectedReportType}】${reportDescription}"
        } else {
            "【${selectedReportType}】"
        }
        
        // On failure, the message from the view model is toasted and the screen stays open so the
        // user can resubmit.
        viewModel.feedBackVideo(
            videoId = videoId,
            reason = feedBackMsg,
            onSuccess = {
                hideSoftKeyboard()
                ToastUtils.toast("举报已提交")
                finish()
            },
            onFailure = {
                ToastUtils.toast(it)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
