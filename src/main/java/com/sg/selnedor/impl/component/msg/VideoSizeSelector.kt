/*
 * Shows a titled row of equal-width size options, highlights one of them and reports each
 * selection through onSizeSelected. One remembered int state is shared by the launch effect and
 * the tap handlers. The effect reports a first pick once, possibly after a delay, and later taps
 * overwrite it. The highlight follows the state, so it moves as soon as the index changes.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable

import kotlinx.coroutines.delay

@Composable
fun VideoSizeSelector(
    modifier: Modifier = Modifier,
    index: Int = 1,
    title: String? = null,
    sizeOptions: List<String>,
    isAutoGenerate: Boolean,
    clickable: Boolean,
    onSizeSelected: (Int, String) -> Unit
) {

    // Without auto-generation a random option starts selected. With it, -1 means nothing is
    // highlighted until the delayed pick runs. random() throws on an empty range, so sizeOptions
    // must not be empty. The remember has no keys, so later changes to isAutoGenerate or
    // sizeOptions do not reset this value.
    val selectedIndex = remember { mutableIntStateOf(if (!isAutoGenerate) (0 until sizeOptions.size).random() else -1) }

    // Keyed on Unit, this runs only once while the selector stays in composition. For index 2 the
    // pick waits 2 × 1100 = 2200 ms.
    LaunchedEffect(Unit) {
        if (isAutoGenerate) {
            // Stagger the automatic pick by the selector's position
            delay(index * 1100L)
            selectedIndex.intValue =  (0 until sizeOptions.size).random()
        }


        onSizeSelected(selectedIndex.intValue, sizeOptions.getOrNull(selectedIndex.intValue) ?: "")
    }

    Column(
        modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without a title, a fixed default label is shown.
        BaseTextComponent(
            text = title ?: "视频尺寸",
            fontColor = Color(0xFFBFFF6E),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFF2C2C2F))

        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // This lambda's index shadows the function parameter. Here it is the option's
                // position, while the delay above uses the outer index.
                sizeOptions.forEachIndexed { index, item ->

                    val isSelected = index == selectedIndex.intValue
                    // weight(1f) gives every option the same share of the 48 dp row.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .antiShakeClickable {
                                // When clickable is false, taps change nothing, but the automatic
                                // pick still applies.
                                if (!clickable) return@antiShakeClickable
                                selectedIndex.intValue = index
                                onSizeSelected(index, item)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        if (isSelected) {
                            // The highlight is drawn before the text, so the label sits on top.
                            // Its 3 dp vertical padding insets it inside the row.
                            Box(
                                modifier = Modifier
                                    .padding(horizontal =  0.dp, vertical = 3.dp)
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(Color(0xFFC8FF00))
                            )
                        }

                        BaseTextComponent(
                            text = item,
                            fontColor = if (isSelected) Color.Black else Color.White,
                            fontSize = 16.sp,
                            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun VideoSizeSelectorPreview() {

    val sizeOptions = listOf("1:1", "16:9", "9:16")

    // The callback is empty, and with auto-generation off each preview render highlights a random
    // option.
    VideoSizeSelector(
        sizeOptions = sizeOptions,
        isAutoGenerate = false,
        clickable = true,
    ) { index, text ->

    }
}
