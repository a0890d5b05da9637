/*
 * Renders one chat message whose text is revealed progressively, followed by either a row of two
 * choice buttons or the stored result of an earlier choice. The text is taken from the bean's
 * error, falling back to msg, and is picked once when the composable first enters composition. The
 * saveable progress value goes from 0 to 1 only once, so the reveal does not replay after the
 * state is restored. Tapping a button stores its index for highlighting and reports a
 * ChooseResultBean to the caller. Once the bean carries a titled, non-empty result,
 * ChooseResultComponent is shown instead and the text appears in full.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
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

@Preview
@Composable
fun MessageVipComponentPreview() {
    // Only error is set here, so the preview shows the animated text with the button row beneath
    // it.
    MessageVipComponent(MessageRootBean(error="余额不足，无法生成")) {

    }
}

@Composable
fun MessageVipComponent(
    messageBean: MessageRootBean,
    chooseResultCallBack: (ChooseResultBean) -> Unit,
) {
    // The list order sets each button's index, and that index is what btnId compares against for
    // the highlight.
    val buttonList = buildList {
        add("开会员" to SelvaNexChooseEnum.VIP_RECHARGE)
        add("购买积分" to SelvaNexChooseEnum.BUY_POINTS)
    }
    // A value of -1 matches no index, so no button is highlighted until one is tapped. The value
    // is saveable, so the choice survives recreation.
    val btnId = rememberSaveable { mutableIntStateOf(-1) }

    val animateProgress = rememberSaveable { mutableFloatStateOf(0f) }
    // This eases from its current value to the target over 500 ms and drives how much of the text
    // is shown.
    val streamAnimate = animateFloatAsState(
        targetValue = animateProgress.value,
        animationSpec = tween(500),
        label = "stream"
    )
    // The Unit key makes this run once when the composable enters composition, starting the 0 to 1
    // animation.
    LaunchedEffect(Unit) {
        animateProgress.value = 1f
    }
    val showError = remember {
        // A non-empty error wins over msg. For example, error null with msg "ok" gives "ok". If
        // both are null, the result is null.
        if (messageBean.error.isNullOrEmpty()) messageBean.msg else messageBean.error
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BaseMessageComponent(isSelf = messageBean.isFromUser) {
            val showText = if (messageBean.chooseResult?.resultMap.isNullOrEmpty()) {
                if (showError.isNullOrEmpty())
                    ""
                else {
                    // Reveal the text progressively while the animation runs
                    val totalLength = showError.length
                    // toInt truncates, so 9 characters at progress 0.5 give 4.
                    val streamLength = (totalLength * streamAnimate.value).toInt()
                    showError.take(streamLength.coerceIn(0, totalLength))
                }
            } else {
                // When a result is already present, the text is shown whole with no reveal.
                showError.orEmpty()
            }
            BaseTextComponent(
                text = showText,
                textColor = if(messageBean.isFromUser) Color(0xFF212121) else Color.White,
                fontSize = 14.sp,
            )
        }
        val result = messageBean.chooseResult
        val resultMap = result?.resultMap
        val title = result?.title
        // Buttons appear unless both a title and a non-empty map exist. In the else branch, both
        // values are smart-cast to non-null.
        if (title == null || resultMap.isNullOrEmpty()) {
            Spacer(modifier = Modifier.size(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(13.dp)
            ) {
                buttonList.forEachIndexed { index, pair ->
                    BaseTextComponent(
                        text = pair.first,
                        textColor = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .weight(1f)
                            .antiShakeClickable {
                                // The index is set before the callback, so the tapped button is
                                // highlighted even if the callback does nothing else.
                                btnId.intValue = index
                                // The chosen label is passed as both the result title and the
                                // single map value, alongside the button's enum.
                                chooseResultCallBack.invoke(
                                    ChooseResultBean(
                                    pair.first,
                                    mapOf("" to pair.first),
                                    pair.second)
                                )
                            }
                            .then(
                                if (btnId.intValue == index) {
                                    // Only the selected button gets the shadow and the lighter
                                    // border. All other buttons take the dark border in the else
                                    // branch.
                                    Modifier
                                        .dropShadow(
                                            RectangleShape,
                                            Shadow(
                                                radius = 10.dp,
                                                color = Color(0xFFC8FF00).copy(0.3f),
                                            )
                                        )
                                        .border(1.dp,
                                            Color(0xFFBFFF6E),
                                            shape = RoundedCornerShape(10.dp))
                                } else {
                                    Modifier
                                        .border(1.dp,
                                            Color(0xFF2C2C2F),
                                            shape = RoundedCornerShape(10.dp))
                                }
                            )
                            .background(Color(0xFF1A1A1D), RoundedCornerShape(10.dp))
                            .padding(horizontal = 25.dp, vertical = 13.dp)
                    )
                }
            }
        } else {
            // This gap is smaller than the 20 dp used above the buttons.
            Spacer(modifier = Modifier.size(10.dp))

            ChooseResultComponent(
                title,
                resultMap
            )
        }
    }
}
