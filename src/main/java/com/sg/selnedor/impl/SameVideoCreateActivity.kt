/*
 * Sets up the "same video create" chat screen from values passed in by the router, then draws the
 * shared AI video chat UI. onAfterCommonCreate pushes a request id, a hidden model selector and
 * the optional video id into the view model on every creation. It adds the passed pictures and
 * sends the prefilled text only on a fresh start. ActivityRootComponent registers the
 * picture-picker launcher and hands the view model and navigation callbacks to
 * CommonAIVideoChatContent.
 */
package com.sg.selnedor.impl

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.impl.component.CommonAIVideoChatContent
import com.sg.selnedor.impl.vm.AiVideoChatViewModel
import com.sg.meldario.api.navigateToMainPage
import com.sg.zalroren.R
import com.therouter.router.Autowired
import java.util.UUID

class SameVideoCreateActivity : BaseAIVideoChatActivity() {
    override val source: AIVideoSourceEnum = AIVideoSourceEnum.SAME_VIDEO_CREATE
    override val aiVipIntoType: Int = 5
    /**
     * viewModels() gives an activity-scoped view model that is created on first access and kept
     * across configuration changes.
     */
    private val viewModelLazy: Lazy<AiVideoChatViewModel> = viewModels()
    override val viewModel: AiVideoChatViewModel
        get() = viewModelLazy.value

    /**
     * This and the next three fields stay null unless
     * SameVideoCreateActivity__TheRouter__Autowired assigns them a non-null value.
     */
    @Autowired
    var editContent: String? = null

    @Autowired
    var videoUrl: String? = null

    @Autowired
    var videoId: String? = null

    @Autowired
    var fileList: List<MessagePictureBean>? = null

    /**
     * Timestamp, random UUID and a literal 2 joined by '#', for example "<millis>#<uuid>#2"; it is
     * computed once per activity instance, so a recreated activity gets a new id.
     */
    private val reqId by lazy { "${System.currentTimeMillis()}#${UUID.randomUUID()}#${2}" }
    override fun onAfterCommonCreate(savedInstanceState: Bundle?) {
        viewModel.setReqId(reqId)
        viewModel.setAiModelSelectShow(false)
        if (!videoId.isNullOrEmpty())
            // The `!!` is needed because videoId is a mutable property, so the null check does not
            // smart-cast it.
            viewModel.setVideoId(videoId!!)

        // On restore the view model already holds the pictures and the sent message, so repeating
        // these steps would add them twice; the setup above still runs.
        if (savedInstanceState != null) return
        fileList?.forEach {
            viewModel.addPicture(it)
        }

        if (!editContent.isNullOrEmpty()) {
            // videoUrl may be null and is passed as is.
            viewModel.sendMessage(editContent!!, videoUrl)
        }

    }

    /**
     * Assigned during composition, which runs before any picker click can read it.
     */
    private lateinit var requestLauncherACR: ActivityResultLauncher<Intent>

    @Composable
    override fun ActivityRootComponent() {
        val context = LocalContext.current
        // The remembered launcher survives recomposition, and each picker result goes to
        // handlePictureSelectorResult.
        requestLauncherACR = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handlePictureSelectorResult(result) }
        // Opening the user center goes to main page position 2 and finishes this screen, so back
        // does not return to it.
        CommonAIVideoChatContent(
            viewModel,
            source = source,
            vipEntry = aiVipIntoType,
            onBackAction = { finish() },
            onUserCenterClick = {
                navigateToMainPage(context = context, mainPosition = 2, inAnimId = R.anim.slide_left_in, outAnimId = R.anim.slide_left_out)
                finish()
            },
            onPictureSelectorClick = {
                handleImageMenuClick(it, requestLauncherACR)
            },
            enabled = false)
    }
}
