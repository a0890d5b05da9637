/*
 * Shows an AI video chat that is reopened from a history record. It renders the shared chat
 * content with a history-specific source and VIP entry value. The history request id, injected by
 * the router, drives all loading. After common creation, a non-empty id is stored in the view
 * model, the loading flag is turned on and older messages are fetched; when that fetch completes,
 * loading ends and the list scrolls to the bottom. Pull-to-load reuses the same id, and
 * picture-picker results come back through a launcher created during composition.
 */
package com.sg.selnedor.impl

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.sg.selnedor.impl.component.CommonAIVideoChatContent
import com.sg.selnedor.impl.vm.AiVideoChatViewModel
import com.sg.meldario.api.navigateToMainPage
import com.sg.zalroren.R
import com.therouter.router.Autowired

class VideoHistoryRecordChatActivity : BaseAIVideoChatActivity() {

    /**
     * Assigned only during composition in ActivityRootComponent; because it is lateinit, reading
     * it before the first composition throws.
     */
    private lateinit var requestLauncherACR: ActivityResultLauncher<Intent>

    /**
     * 来自历史记录的请求ID
     * 用于标识历史记录中的特定会话
     */
    @Autowired(name = "reqIdHistory")
    var reqIdHistory: String? = null

    /**
     * 获取关联的ViewModel实例
     */
    override val viewModel: AiVideoChatViewModel by viewModels()

    /**
     * 聊天来源标识符
     * 用于识别从哪个入口进入的聊天功能
     */
    override val source = AIVideoSourceEnum.CHAT_HISTORY_RECORD

    /**
     * VIP入口类型
     */
    override val aiVipIntoType = 7

    /**
     * 创建Activity的顶层Compose组件
     */
    @Composable
    override fun ActivityRootComponent() {
        val context = LocalContext.current
        // Reassigned on each recomposition with the remembered launcher, and every result it
        // receives is passed to handlePictureSelectorResult.
        requestLauncherACR =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handlePictureSelectorResult(result)
            }

        // Collected as Compose state, so the content recomposes whenever the view model toggles
        // whether pull-to-load is enabled.
        val refreshEnabled by viewModel.refreshEnabled.collectAsState()
        // 使用公共聊天内容组件
        CommonAIVideoChatContent(
            viewModel = viewModel,
            source = source,
            vipEntry = aiVipIntoType,
            onBackAction = { finish() },
            onUserCenterClick = {
                navigateToMainPage(context, mainPosition = 2, inAnimId = R.anim.slide_left_in, outAnimId = R.anim.slide_left_out)
                finish()
            },
            onPictureSelectorClick = { imageMenuType ->
                handleImageMenuClick(imageMenuType, requestLauncherACR)
            },
            enabled = refreshEnabled,
            onMentionResult = { swipeCallBack -> viewModel.loadMoreHistoricalData(reqIdHistory) { swipeCallBack() } }
        )
    }

    /**
     * The first history load runs only when the id is non-null and non-empty; otherwise nothing is
     * fetched and the loading flag stays unchanged.
     */
    override fun onAfterCommonCreate(savedInstanceState: Bundle?) {
        // 加载更多历史数据
        if (!reqIdHistory.isNullOrEmpty()) {
            // The id is stored in the view model before loading begins.
            viewModel.setReqId(reqIdHistory!!)
            viewModel.setLoading(true)
            // The callback clears loading and scrolls to the newest message once the first batch
            // has arrived.
            viewModel.loadMoreHistoricalData(reqIdHistory!!) {
                viewModel.setLoading(false)
                viewModel.triggerScrollToBottom()
            }
        }
    }
}
