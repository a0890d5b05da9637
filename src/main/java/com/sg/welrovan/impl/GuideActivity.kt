/*
 * Runs a first-launch guide screen whose step number lives in GuideViewModel and drives both the
 * emoji animation and GuideComponent. onCreate asks the view model for the example video list, and
 * the composable collects the step, list, visibility, reply-text and loading flows, redrawing on
 * each change. Step 0 moves to step 1 by itself after 800 ms. Any move to step 2 first shrinks the
 * emoji to 0.8 scale and advances only after the 600 ms scale animation. Picking a video example
 * marks the guide as completed and opens the AI video chat, while the loading overlay follows the
 * view model's loading flag.
 */
package com.sg.welrovan.impl

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.sg.melberio.api.getAccountProvider
import com.sg.selnedor.api.navigateToAIVideoChat
import com.sg.selnedor.api.bean.VideoExampleItemBean
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.bean.EmojiWBEnum
import com.sg.brisarex.components.EmojiWebViewComponent
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.components.rememberEmojiWebViewState
import com.sg.welrovan.impl.cache.LauncherCacheUtils
import com.sg.welrovan.impl.component.GuideComponent
import com.sg.welrovan.impl.vm.GuideViewModel
import com.sg.beldelix.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideActivity : BaseActivity() {

    /**
     * Activity-scoped, so it survives recreation: the step state is kept, but onCreate runs again
     * and repeats the list request.
     */
    val viewModel by viewModels<GuideViewModel>()

    override fun statusBarDarkFont(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getVideoExampleList_2()
    }

    @Composable
    override fun ActivityRootComponent() {
        val currentSteps = viewModel.currentSteps.collectAsState().value
        val videoExampleList = viewModel.videoExampleList.collectAsState().value
        val stepsOneShow = viewModel.stepsOneShow.collectAsState().value
        val stepsTwoContent = viewModel.stepsTwoContent.collectAsState().value
        val loading = viewModel.isLoading.collectAsState().value
        val emojiState = rememberEmojiWebViewState()
        // Target scale for the emoji. Setting it to 0.8 starts the 600 ms tween behind scale,
        // which the delayed step changes wait for.
        val bubbleScale = remember { mutableFloatStateOf(1f) }
        val scale by animateFloatAsState(
            targetValue = bubbleScale.floatValue,
            animationSpec = tween(durationMillis = 600),
            label = "bubbleScale"
        )

        // Restarts whenever the step changes, and a restart cancels a pending 800 ms delay. Step 2
        // shows the thinking emoji, and every step other than 0 and 2 shows the idle one.
        LaunchedEffect(currentSteps) {
            if (currentSteps == 0) {
                delay(800L)
                viewModel.nextStep(1)
            } else {
                if (currentSteps == 2) {
                    emojiState.setEmojiState(EmojiWBEnum.EMOJI_THINKING)
                } else {
                    emojiState.setEmojiState(EmojiWBEnum.EMOJI_IDLE)
                }
            }
        }

        val scope = rememberCoroutineScope()
        // A step change lands 600 ms after the call. For example, nextStep 2 sets the scale to 0.8
        // at once and calls viewModel.nextStep(2) only after the shrink has finished.
        val onNextStep: (Int) -> Unit = { nextStep ->
            if(nextStep == 2){
                bubbleScale.floatValue = 0.8f
            }
            scope.launch {
                delay(600)
                viewModel.nextStep(nextStep)
            }
        }
        // The completion flag is saved before navigating, so choosing any example ends the guide.
        val onItem: (VideoExampleItemBean) -> Unit = { item ->
            LauncherCacheUtils.setCompletedGuide(true)
            navigateToAIVideoChat(this@GuideActivity, item)
        }

        val onReplySelected: (Int) -> Unit = { item ->
            val provider = getAccountProvider()
            if (provider?.checkIsNeedBindPhone() ?: true) {
                ToastUtils.toast("请您先登录")
                // The login flow reports its loading state back, and this drives the
                // LoadingComponent overlay.
                getAccountProvider()?.navigateToLogin(true) { loading ->
                    viewModel.setLoading(loading)
                }
            } else {
                // Reply 1 maps to one text and every other value to the second. Hiding step one,
                // shrinking the emoji and waiting 600 ms mirror what onNextStep does for step 2.
                viewModel.setStepsTwoContent(if (item == 1) "你好呀" else "哦，我知道了")
                viewModel.setStepsOneShow(false)
                bubbleScale.floatValue = 0.8f
                scope.launch {
                    delay(600)
                    viewModel.nextStep(2)
                }
            }
        }

        // 页面主体布局
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0D0D0D)),
            contentAlignment = Alignment.TopCenter
        ) {
            // 中间表情动画，随气泡缩放
            EmojiWebViewComponent(
                LocalContext.current,
                Modifier
                    .size(320.dp)
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale
                    ),
                EmojiWBEnum.EMOJI_IDLE,
                emojiState
            )

            // Drawn after the emoji, so the guide content sits on top of it. The 270 dp spacer
            // starts this content over the lower 50 dp of the 320 dp emoji.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(270.dp))
                GuideComponent(
                    currentSteps,
                    videoExampleList,
                    stepsOneShow,
                    stepsTwoContent,
                    onNextStep,
                    onItem,
                    onReplySelected
                )
            }

            // Loading效果
            LoadingComponent(isLoading = loading, text = "请稍等...")
        }
    }

}
