/*
 * Renders a chat message whose text is revealed by a streaming animation, followed by a single
 * confirm option, or the stored choice result once one exists. A LaunchedEffect sets a saved
 * progress target to 1, animateFloatAsState eases toward it over 500 ms, and the shown prefix of
 * the message grows with the eased value. After the same 500 ms delay the options row appears.
 * Clicking the option records its index for highlighting, builds a ChooseResultBean and hands it
 * to the callback. The component never writes bean.chooseResult itself, so switching to the result
 * view depends on the bean passed in on a later recomposition.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.selnedor.api.SelvaNexChooseEnum
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import kotlinx.coroutines.delay

/**
 * Shows a message with a "confirm generation" option.
 *
 * The message text is revealed with a streaming animation. Once a choice result
 * exists, the chosen result is shown instead of the options.
 *
 * @param bean The data source for the component
 * @param chooseResultCallBack Callback when an option is selected
 */
@Composable
fun MessageSureGenerateComponent(
    bean: MessageRootBean,
    chooseResultCallBack: (chooseResult: ChooseResultBean) -> Unit
) {
    // Each entry pairs a visible label with the enum sent back on click; the row width and the
    // spacing below adapt to the number of entries.
    val confirmOption = listOf("确认生成" to SelvaNexChooseEnum.CONFIRM_GENERATION)

    // Index of the clicked option, -1 when none
    val clickIndex = rememberSaveable { mutableIntStateOf(-1) }
    // Target progress of the streaming text animation (0f -> 1f)
    val streamProgress = rememberSaveable { mutableFloatStateOf(0f) }

    // Whether the options are shown
    val showOptions = remember { mutableStateOf(false) }

    // Eases from its current value toward streamProgress, so after the effect sets the target to 1
    // it reaches 1 about 500 ms later.
    val progress by animateFloatAsState(
        targetValue = streamProgress.floatValue,
        animationSpec = tween(500),
        label = "stream"
    )
    // Run the streaming text animation once on entry, then show the options
    LaunchedEffect(Unit) {
        // streamProgress is saveable but showOptions is not, so after a configuration change the
        // text is shown in full at once, while the options hide again until the delay below
        // elapses.
        streamProgress.floatValue = 1f

        // Matches the 500 ms tween, so the options appear only once the text has finished
        // streaming.
        delay(500)

        showOptions.value = true
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A non-empty result map replaces the whole message and options view with
        // ChooseResultComponent; a null or empty map falls through to the streaming view.
        val result = bean.chooseResult?.resultMap
        if (result != null && result.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            ChooseResultComponent(bean.chooseResult?.title, result)
        } else {

            // Wraps the text in the shared message layout, which receives isFromUser; the text
            // colour below also depends on it.
            BaseMessageComponent(bean.isFromUser) { //msg的布局
                val resultMap = bean.chooseResult?.resultMap
                val contentToShow = if (bean.chooseResult != null && resultMap != null && resultMap.isNotEmpty()) {
                    bean.msg ?: ""
                } else {
                    bean.msg?.let {
                        // Prefix length is the eased progress times the message length; for
                        // example, a 20-character message at progress 0.5 shows its first 10
                        // characters. The coercion keeps take within 0..length.
                        val targetLength = (progress * it.length).toInt()
                        it.take(targetLength.coerceIn(0, it.length))
                    } ?: ""
                }

                BaseTextComponent(
                    text = contentToShow,
                    color = if (bean.isFromUser) Color(0xFF212121) else Color.White,
                    fontSize = 14.sp
                )
            }
            // The options row takes half the width while there is a single option and the full
            // width when there are more.
            Spacer(modifier = Modifier.height(20.dp))
            //选项的布局

            if (showOptions.value) Row(
                modifier = Modifier.fillMaxWidth(if (confirmOption.size > 1) 1f else 0.5f),
                horizontalArrangement = Arrangement.spacedBy(13.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // isSpring marks only the most recently clicked option, which gets the glow shadow
                // and light border instead of the dark grey one.
                confirmOption.forEachIndexed { index, optionPair ->
                    val isSpring = index == clickIndex.intValue
                    BaseTextComponent(
                        text = optionPair.first,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .weight(1f)
                            .antiShakeClickable {
                                // When the bean is not clickable, the tap is ignored entirely: the
                                // highlight does not change and the callback is not called.
                                if (!bean.clickable) {
                                    return@antiShakeClickable
                                }
                                // Set before the callback so the clicked option is highlighted on
                                // the next recomposition; being saveable, the highlight survives
                                // configuration changes.
                                clickIndex.intValue = index
                                val content =
                                    if (optionPair.second == SelvaNexChooseEnum.CONFIRM_GENERATION) {
                                        // A null, non-numeric or non-positive cost counts as 0 and
                                        // sends the bare label; a cost of "76" sends the label
                                        // followed by a sentence quoting 76.
                                        if ((bean.cost?.toIntOrNull() ?: 0) > 0) {
                                            "${optionPair.first},本次生成需要消耗约${bean.cost}积分"
                                        } else {
                                            optionPair.first
                                        }
                                    } else {
                                        optionPair.first
                                    }
                                // The result carries the option label as its title, a single-entry
                                // map holding the built content, and the option's enum.
                                chooseResultCallBack(
                                    ChooseResultBean(
                                        optionPair.first,
                                        mapOf("" to content), optionPair.second
                                    )
                                )
                            }.then(
                                if (isSpring) {
                                    // Selected: glow shadow and highlighted border
                                    Modifier
                                        .dropShadow(
                                            shape = RectangleShape,
                                            shadow = Shadow(
                                                radius = 10.dp,
                                                color = Color(0xFFC8FF00).copy(alpha = 0.3f)
                                            )
                                        )
                                        .border(
                                            width = 1.dp,
                                            color = Color(0xFFBFFF6E),
                                            shape = RoundedCornerShape(10.dp)
                                        )
                                } else {
                                    // Default: dark grey border
                                    Modifier.border(
                                        width = 1.dp,
                                        color = Color(0xFF2C2C2F),
                                        shape = RoundedCornerShape(10.dp)
                                    )
                                }
                            )
                            .background(Color(0xFF1A1A1D), RoundedCornerShape(10.dp))
                            .padding(horizontal = 25.dp, vertical = 13.dp)
                    )


                }
            }
        }
    }

}

/**
 * Preview of the component with a sample message
 */
@Composable
@Preview
fun MessageSureGenerateComponentPreview() {
    // The sample has no chooseResult, so the preview shows the streaming text and then the option;
    // clickable and cost keep their constructor defaults.
    val mockData = MessageRootBean(
        msg = "本次生成需要消耗76积分，是否确认生成？",
        isFromUser = false
    )


    // A no-op callback, so clicking in the preview only changes the highlight, and only if the
    // bean is clickable.
    MessageSureGenerateComponent(mockData,{})
}
