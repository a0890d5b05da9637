/*
 * Shows answer options as a two-column grid of tappable boxes and remembers which option the user
 * tapped. QuestionOptionsGrid splits the options into rows and draws each one with OptionGridItem.
 * A tap first records the option text as the local selection, then passes it to onOptionSelected.
 * The selection lives only in this composable's remembered state, and the caller gets the text but
 * never sets the highlight.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solravia.selvanex.roundedBackground
import com.solravia.selvanex.roundedBorder
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable

/**
 * Number of options per row. The list is chunked by this value, and every item in a row gets an
 * equal weight.
 */
private const val OPTION_COLUMN_COUNT: Int = 2

/**
 * 问题选项网格展示组件
 */
@Composable
fun QuestionOptionsGrid(
    options: List<String>,
    answerEnabled: Boolean,
    onOptionSelected: (String) -> Unit,
) {
    // This is null until the first accepted tap, so nothing is highlighted at first. The match is
    // by text, so two options with the same string would both be highlighted.
    var selected by remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Chunking gives the row sizes. For example, 5 options give rows of 2, 2 and 1.
        options.chunked(OPTION_COLUMN_COUNT).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(30.dp),
                verticalAlignment = Alignment.Top,
            ) {
                rowItems.forEach { text ->
                    val isSelected = selected == text
                    // weight(1f) splits each row's width evenly, after the 30.dp gap.
                    OptionGridItem(
                        text = text,
                        selected = isSelected,
                        enabled = answerEnabled,
                        modifier = Modifier
                            .weight(1f),
                        onClick = {
                            selected = text
                            onOptionSelected(text)
                        },
                    )
                }
                // A lone item in the last row would otherwise take the full width. The spacer
                // takes the other half, so that item matches the widths of the items above it.
                if (rowItems.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * 单个选项按钮样式
 */
@Composable
fun OptionGridItem(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The corner radius here matches the 10.dp radius passed to roundedBorder and
    // roundedBackground, so the shapes line up.
    val shape = RoundedCornerShape(10.dp)
    val background = Color(0xFF1A1A1A)
    val selectedBorderColor = Color(0xFFBFFF6E)
    val borderColor = Color(0xFF2C2C2F)
    Box(
        modifier = modifier
            .height(46.dp)
            .then(
                if (selected) {
                    // The selected look adds a translucent glow and a 1.dp accent border. The
                    // unselected look uses only a dark 1.dp border.
                    Modifier
                        .dropShadow(
                            shape = shape,
                            shadow = Shadow(
                                radius = 10.dp,
                                color = Color(0xFFC8FF00).copy(alpha = 0.3f)
                            )
                        )
                        .roundedBorder(
                            radius = 10.dp,
                            lineWidth = 1.dp,
                            strokeColor = selectedBorderColor,
                        )
                } else {
                    Modifier.border(1.dp, borderColor, shape)
                }
            )
            .roundedBackground(10.dp, background)
            .antiShakeClickable {
                // A disabled item still looks clickable. It just ignores taps, so neither the
                // selection nor the callback changes.
                if (enabled) {
                    onClick()
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // The text stays on one line. If it overflows, it shrinks from 14.sp in 1.sp steps, down
        // to 7.sp at the smallest.
        BaseTextComponent(
            text = text,
            fontSize = 14.sp,
            textColor = Color.White,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(minFontSize = 7.sp, maxFontSize = 14.sp,stepSize = 1.sp),
        )
    }
}

/**
 * Preview with four options in two full rows, all enabled.
 */
@Preview
@Composable
fun QuestionOptionsGridPreview() {
    val options = listOf("选项1", "选项2", "选项3", "选项4")
    // The trailing empty lambda is passed by position as onOptionSelected, so taps only change the
    // highlight.
    QuestionOptionsGrid(options, answerEnabled = true,{})
}
