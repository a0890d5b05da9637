/*
 * Runs the AI video chat screen on top of BaseAIVideoChatActivity. It fixes this screen's source,
 * VIP entry type and refresh flags. Once the common setup is done, it shares one request id with
 * the view model and AIVideoChatSessionHolder, then loads the style list. On a fresh start only, a
 * routed videoExample is posted as a user message and sent over SSE. The composable root registers
 * the picture-result launcher and renders the shared chat content, sending back and user-center
 * clicks to the main page.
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
import com.sg.selnedor.api.AIVideoChatSessionHolder
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.VideoExampleItemBean
import com.sg.selnedor.impl.component.CommonAIVideoChatContent
import com.sg.selnedor.impl.vm.AiVideoChatViewModel
import com.sg.meldario.api.navigateToMainPage
import com.sg.zalroren.R
import com.therouter.router.Autowired
import java.util.UUID

class AIVideoChatActivity : BaseAIVideoChatActivity() {

    /**
     * Obtained through viewModels(), so the same instance is reused across configuration changes
     * of this activity.
     */
    override val viewModel: AiVideoChatViewModel by viewModels()

    override val source = AIVideoSourceEnum.AI_VIDEO_CHAT

    /**
     * Passed to CommonAIVideoChatContent as vipEntry.
     */
    override val aiVipIntoType: Int = 1

    override val refreshAiModelOnResume: Boolean = true
    override val refreshAiModelOnNewIntent: Boolean = true

    /**
     * Set by AIVideoChatActivity__TheRouter__Autowired from the route parameters, and stays null
     * when no parser yields a value.
     */
    @Autowired
    var videoExample: VideoExampleItemBean? = null

    /**
     * Shared by every instance in the process: onCreateClick sets it to false, and nothing in this
     * file sets it back to true.
     */
    companion object {
        //是否为第一次生成视频
        var firstTime: Boolean = true
    }

    /**
     * The request id is handed over before sendMessageSSE runs, so the first message already
     * carries it.
     */
    override fun onAfterCommonCreate(savedInstanceState: Bundle?) {
        // 传递reqId给ViewModel
        viewModel.setReqId(reqId)

        AIVideoChatSessionHolder.currentReqId = reqId

        // 获取视频风格列表
        viewModel.getVideoExampleList()

        // Returning on restored state keeps the style list fetch but stops the routed example from
        // being added and sent a second time.
        if (savedInstanceState != null) return
        // 处理传入的视频风格（可能为空）
        videoExample?.let {
            // The user bubble is appended before the SSE request starts, so it shows above the
            // streamed reply.
            viewModel.addMessage(
                MessageRootBean(
                    status = "ai_conversation",
                    msg = it.name,
                    isFromUser = true
                )
            )
            viewModel.sendMessageSSE(
                content = it.name,
                exampleId = it.id
            )
        }
    }

    /**
     * Lazily built on first read, with the form "<millis>#<uuid>#1". It stays fixed for this
     * instance, but it is not saved, so a recreated activity gets a new id.
     */
    private val reqId: String by lazy { System.currentTimeMillis().toString() + "#" + UUID.randomUUID() + "#" + "1" }

    /**
     * Assigned only during composition, so it must not be read before ActivityRootComponent has
     * run.
     */
    private lateinit var requestLauncherACR: ActivityResultLauncher<Intent>

    @Composable
    override fun ActivityRootComponent() {
        val pContext = LocalContext.current
        // Because the launcher is remembered, recomposition reuses it, and each result goes to
        // handlePictureSelectorResult.
        requestLauncherACR = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            this.handlePictureSelectorResult(result)
        }

        // The back action and the user-center action both open the main page, but user-center
        // selects position 2 and uses a different exit animation.
        CommonAIVideoChatContent(
            viewModel = viewModel,
            source = source,
            vipEntry = aiVipIntoType,
            onBackAction = { navigateToMainPage(pContext, inAnimId = R.anim.slide_left_in, outAnimId = R.anim.slide_right_out) },
            onUserCenterClick = {
                navigateToMainPage(
                    pContext,
                    mainPosition = 2,
                    inAnimId = R.anim.slide_left_in,
                    outAnimId = R.anim.slide_left_out
                )
            },
            onPictureSelectorClick = { imageMenuType ->
                handleImageMenuClick(imageMenuType, requestLauncherACR)
            },
            onCreateClick = { firstTime = false },
            enabled = false
        )
    }
}
