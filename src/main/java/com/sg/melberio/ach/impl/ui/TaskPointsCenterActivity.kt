/*
 * Builds a two-tab points screen ("我的积分" and "任务中心") in Compose on top of
 * TaskPointsCenterViewModel. The view model's loading, sign-in and account flows are collected as
 * state and passed into TaskPointsComponent. The activity supplies callbacks that turn taps into
 * view-model calls or navigation. A small loading indicator is layered over that content. Data is
 * loaded once on creation, and again two seconds after each "user_updated_refresh_from_local"
 * event.
 */
package com.sg.melberio.ach.impl.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import com.sg.melberio.ach.impl.component.TaskPointsComponent
import com.sg.melberio.ach.impl.vm.TaskPointsCenterViewModel
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.bean.TaskCodeEnum
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.constants.Constants
import com.sg.meldario.api.navigateToMainPage
import com.sg.brinelor.api.navigateToBrinelorWebPage
import com.sg.zalroren.R
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.ToastUtils
import com.sg.synerel.api.navigateToVipPage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TaskPointsCenterActivity : BaseActivity() {

    private val viewModel: TaskPointsCenterViewModel by viewModels()

    /**
     * Read only as the pager's starting page, where 0 is the first tab. The pager keeps its own
     * remembered state, so changing this after the first composition does not move an existing
     * pager.
     */
    var pageIndex = 0

    @Composable
    override fun ActivityRootComponent() {
        val isLoading by viewModel.isLoading.collectAsState()
        val signInInfo by viewModel.signInfo.collectAsState()
        val accountInfo by viewModel.userAccountInfo.collectAsState()
        // The list is remembered, so it stays the same across recompositions. Its size of 2 sets
        // the pager's page count.
        val tabs = remember { listOf("我的积分", "任务中心") }
        val pagerState = rememberPagerState(initialPage = pageIndex, pageCount = { tabs.size })
        val context = LocalContext.current
        // The onTaskRefresh callback sets isRefreshing to true. It is cleared only by the
        // completion lambda passed to viewModel.onTaskRefresh, so the spinner stays visible until
        // the view model calls back.
        val refreshState = rememberUltraSwipeRefreshState()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
            contentAlignment = Alignment.TopStart,
        ) {
            TaskPointsComponent(
                taskRefreshState = refreshState,
                pagerState = pagerState,
                tabs = tabs,
                signInBean = signInInfo,
                userAccountBean = accountInfo,
                viewModel = viewModel,
                signInCallback = { signData ->
                    val item = signInInfo?.checkinInfo?.find { it.isToday == true }
                    if (item != null) {
                        // The sign-in tap acts only when the check-in list has an entry marked as
                        // today. With a null list or no such entry, the tap is ignored. If today
                        // is already checked in, a toast is shown instead of a second claim.
                        if (item.isCheckin == true) {
                            ToastUtils.toast("今日已签到")
                        } else {
                            viewModel.receiveAward(signData)
                        }
                    }
                },
                taskItemClick = { item ->
                    if (item.isCompleted == true && item.rewardClaimed == false) {
                        // A completed task whose reward is still unclaimed is claimed by its code.
                        // A task with rewardClaimed true matches neither branch and does nothing.
                        // A task with rewardClaimed null falls to the branch below and navigates.
                        viewModel.receiveAward(item.taskCode.taskCode)
                    } else if (item.rewardClaimed != true) {
                        when (item.taskCode) {
                            TaskCodeEnum.PHONE_BIND -> {
                                // Login is opened only when an account provider exists and reports
                                // a non-phone login. The loading flag is passed back from login
                                // into the view model.
                                if (getAccountProvider()?.isPhoneLogin() == false) getAccountProvider()?.navigateToLogin(false) {
                                    viewModel.setIsLoading(it)
                                }
                            }

                            // Video-generation and publishing tasks open the main page at position
                            // 1.
                            TaskCodeEnum.FIRST_VIDEO_GEN,
                            TaskCodeEnum.DAILY_VIDEO_GEN,
                            TaskCodeEnum.DAILY_HOME_PUBLISH,
                            TaskCodeEnum.CONSECUTIVE_PUBLISH_3DAYS,
                                -> navigateToMainPage(context, mainPosition = 1)

                            // Share and like tasks open the main page at position 0.
                            TaskCodeEnum.DAILY_VIDEO_SHARE,
                            TaskCodeEnum.VIDEO_LIKE_10,
                                -> navigateToMainPage(context, mainPosition = 0)

                            // Invite tasks use the same share call as inviteFriendsCallBack. Any
                            // task code not listed here is ignored.
                            TaskCodeEnum.INVITE_1,
                            TaskCodeEnum.INVITE_3,
                                -> viewModel.share()

                            else -> {}
                        }
                    }
                },
                inviteFriendsCallBack = {
                    viewModel.share()
                },
                vipCallBack = {
                    navigateToVipPage(context, 4)
                },
                onBackClick = {
                    finish()
                },
                pointsClick = {
                    navigateToVipPage(context, 4, 3)
                },
                pointsExplainClick = {
                    navigateToBrinelorWebPage(
                        context = ApplicationUtils.context,
                        title = getString(R.string.points_explain_title),
                        url = Constants.pointsExplain(
                            getAccountProvider()?.isXscSubject() ?: false,
                        ),
                    )
                },
                onTaskRefresh = {
                    refreshState.isRefreshing = true
                    viewModel.onTaskRefresh { refreshState.isRefreshing = false }
                },
            )
            // This is drawn after TaskPointsComponent in the same Box, so it sits on top at the
            // top-start corner.
            LoadingComponent(
                modifier = Modifier.size(20.dp),
                isLoading,
                Color.Transparent,
                Color.Red,
                ""
            )
        }
    }

    /**
     * Returns false, asking the base class for light status-bar content over the black background.
     */
    override fun statusBarDarkFont() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        viewModel.refreshAllData()
        // Reload all data two seconds after the user info was updated locally
        LiveEventBus.get<Boolean>("user_updated_refresh_from_local").observe(this) {
            // Each event starts its own coroutine, so two events within two seconds cause two
            // refreshes. lifecycleScope cancels any pending delay when the activity is destroyed.
            lifecycleScope.launch {
                delay(2000)
                viewModel.refreshAllData()
            }
        }
    }

}
