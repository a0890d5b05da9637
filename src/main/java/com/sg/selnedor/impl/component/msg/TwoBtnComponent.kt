/*
 * Draws a full-width row of up to two bordered text buttons, each shown only when its label is
 * non-null, and splits the width between them by their weights. Each button owns an interaction
 * source whose pressed state recolors its border and adds a tinted shadow while it is held.
 * Clicking a button runs that button's callback.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable

/**
 * Passing null for a label drops that button. Weights share the width left after the 26dp spacer:
 * 2f and 1f give the first button two thirds of that width and the second one third.
 */
@Composable
fun TwoBtnComponent(
    oneBtnText: String? = null,
    twoBtnText: String? = null,
    oneBtnWeight: Float = 1f,
    twoBtnWeight: Float = 1f,
    oneBtnCallBack: () -> Unit,
    twoBtnCallBack: () -> Unit
) {
    // The row's antiShakeClickable handler is empty, so a tap on the row outside the buttons runs
    // no action of this component.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .antiShakeClickable { },
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // The source is remembered so it survives recomposition; a fresh one on each pass would
        // lose the pressed state. Reading the collected state makes this scope recompose on press
        // and release.
        val oneBtnInteractionSource = remember { MutableInteractionSource() }
        val isOneBtnPressed by oneBtnInteractionSource.collectIsPressedAsState()
        // The first color is used while pressed, the second otherwise; it feeds the border below.
        val oneBtnColor =
            if (isOneBtnPressed) Color(0XFFC8FF00) else Color(0XFF2C2C2F)

        // The second button has its own source, so pressing one button never highlights the other.
        val twoBtnInteractionSource = remember { MutableInteractionSource() }
        val isTwoBtnPressed by twoBtnInteractionSource.collectIsPressedAsState()
        val twoBtnColor =
            if (isTwoBtnPressed) Color(0XFFC8FF00) else Color(0XFF2C2C2F)
        // 左按钮
        oneBtnText?.let {
            // Modifier order matters: weight must come first in the row scope, and clickable comes
            // before padding, so the whole padded box is the touch target. With indication set to
            // null, the border and shadow are the only press feedback.
            BaseTextComponent(
                text = oneBtnText!!,
                modifier = Modifier
                    .weight(oneBtnWeight)
                    .clickable(interactionSource = oneBtnInteractionSource, indication = null) {
                        oneBtnCallBack()
                    }
                    .then(
                        if (isOneBtnPressed) {
                            // The shadow uses the same 10dp corner shape as the background and
                            // border, so the glow follows the rounded outline.
                            Modifier.shadow(
                                elevation = 2.dp,
                                shape = RoundedCornerShape(10.dp),
                                ambientColor = Color(0x33C8FF00),
                                spotColor = Color(0x33C8FF00)
                            )
                        } else {
                            // The plain Modifier adds nothing, so an unpressed button has no
                            // shadow.
                            Modifier
                        }
                    )
                    .background(Color(0XFF1A1A1D), RoundedCornerShape(10f.dp))
                    .border(1.dp, oneBtnColor, RoundedCornerShape(10f.dp))
                    .padding(
                        horizontal = 0.dp,
                        vertical = 13.dp
                    ),
                fontColor = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        }
        // 右按钮
        twoBtnText?.let {
            // The spacer only comes with the second button, so a lone first button has no trailing
            // gap. A lone second button still has the gap in front of it.
            Spacer(modifier = Modifier.width(26.dp))
            BaseTextComponent(
                text = twoBtnText!!,
                modifier = Modifier
                    .weight(twoBtnWeight)
                    .clickable(interactionSource = twoBtnInteractionSource, indication = null) {
                        twoBtnCallBack()
                    }
                    .then(
                        if (isTwoBtnPressed) {
                            Modifier.shadow(
                                elevation = 2.dp,
                                shape = RoundedCornerShape(10.dp),
                                ambientColor = Color(0x33C8FF00),
                                spotColor = Color(0x33C8FF00)
                            )
                        } else {
                            Modifier
                        }
                    )
                    .background(Color(0XFF1A1A1D), RoundedCornerShape(10f.dp))
                    .border(1.dp, twoBtnColor, RoundedCornerShape(10f.dp))
                    .padding(
                        horizontal = 0.dp,
                        vertical = 13.dp
                    ),
                fontColor = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Preview
@Composable
fun TwoBtnComponentPreview() {
    // Both buttons keep the default weight of 1f, so each takes half of the space beside the
    // spacer.
    TwoBtnComponent(
        oneBtnText = "确认生成",
        twoBtnText = "我再想想",
        oneBtnCallBack = {},
        twoBtnCallBack = {})
}
