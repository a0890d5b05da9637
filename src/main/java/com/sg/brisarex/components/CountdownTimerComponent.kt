/*
 * Shows a countdown as three boxed fields for hours, minutes and seconds, separated by colons. It
 * counts down once per second and calls a callback when it reaches zero. The top composable owns
 * the only state, a remembered seconds counter, and a LaunchedEffect keyed on that counter
 * decrements it. Each new count is split by formatTime into a triple and drawn through
 * TimeDisplayUnit, which places an animated TimeUnitBox and an optional separator. All three boxes
 * share one modifier, whose background uses color first, then brush, else none.
 */
package com.sg.brisarex.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solravia.selvanex.ComposeUtils
import kotlinx.coroutines.delay

@Composable
fun CountdownTimerComponent(
    totalSeconds: Long,
    onTimerEnd: () -> Unit = {},
    color: Color? = null,
    brush: Brush? = null,
    textColor: Color = Color.White,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    separatorColor: Color = Color.White,
    spacing: Dp = 0.dp,
    separatorFontSize: TextUnit = 14.sp,
    boxSize: Dp = 24.dp,
) {
    // Keyed on totalSeconds, so passing a new total restarts the count from that value, while
    // ordinary recompositions keep the current count.
    var remainingTime by remember(totalSeconds) { mutableLongStateOf(totalSeconds) }

    // Each decrement changes the key, which cancels this coroutine and launches a new one, so the
    // count advances one step per second. At zero or below, onTimerEnd runs and nothing is
    // decremented. The key then stops changing, so the effect is not relaunched by ticking.
    LaunchedEffect(remainingTime) {
        when {
            remainingTime <= 0 -> onTimerEnd()
            else -> {
                delay(1000L)
                remainingTime--
            }
        }
    }

    // For example, 3725 seconds becomes (1, 2, 5), which is shown as 01:02:05.
    val timeParts by remember(remainingTime) { derivedStateOf { formatTime(remainingTime) } }

    // Each digit box gets the same size and background
    val boxModifier = createTimeBoxModifier(boxSize, color, brush)

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Hours are not capped, so totals of 100 hours or more show three or more digits in this
        // box.
        TimeDisplayUnit(
            text = timeParts.first.pad(),
            modifier = boxModifier,
            textColor = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            showSeparator = true,
            separatorColor = separatorColor,
            separatorFontSize = separatorFontSize,
            spacing = spacing
        )

        TimeDisplayUnit(
            text = timeParts.second.pad(),
            modifier = boxModifier,
            textColor = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            showSeparator = true,
            separatorColor = separatorColor,
            separatorFontSize = separatorFontSize,
            spacing = spacing
        )

        TimeDisplayUnit(
            text = timeParts.third.pad(),
            modifier = boxModifier,
            textColor = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            showSeparator = false,
            separatorColor = separatorColor,
            separatorFontSize = separatorFontSize,
            spacing = spacing
        )
    }
}

/**
 * Pads to at least two characters: 7 gives "07", and 123 stays "123".
 */
private fun Int.pad(): String = toString().padStart(2, '0')

@Composable
private fun TimeDisplayUnit(
    text: String,
    modifier: Modifier,
    textColor: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    showSeparator: Boolean = false,
    separatorColor: Color,
    separatorFontSize: TextUnit,
    spacing: Dp
) {
    TimeUnitBox(
        text = text,
        modifier = modifier,
        textColor = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight
    )

    if (showSeparator) {
        // Spacers are added on both sides of the colon only when spacing is positive, so the
        // default of zero puts the colon right against the boxes.
        if (spacing > 0.dp) Spacer(modifier = Modifier.width(spacing))
        BaseTextComponent(
            text = ":",
            color = separatorColor,
            fontSize = separatorFontSize
        )
        if (spacing > 0.dp) Spacer(modifier = Modifier.width(spacing))
    }
}

@Composable
private fun TimeUnitBox(
    text: String,
    modifier: Modifier,
    textColor: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Animation is keyed on the text string, so only a box whose value changes animates. The
        // hour and minute boxes stay still while seconds roll.
        AnimatedContent(
            targetState = text,
            transitionSpec = { slideTransition(this) }
        ) { time ->
            BaseTextComponent(
                text = time,
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        }
    }
}

/**
 * The new value enters from one full height below and the old value leaves one full height upward,
 * with both fading at the same time.
 */
private fun slideTransition(transition: AnimatedContentTransitionScope<String>) =
    (slideInVertically { height -> height * 1 } + fadeIn()).togetherWith(
        slideOutVertically { height -> -height * 1 } + fadeOut()
    )

@Composable
private fun createTimeBoxModifier(
    boxSize: Dp,
    color: Color?,
    brush: Brush?
): Modifier = when {
    // If both color and brush are given, color wins. Both filled branches pass the sized modifier
    // through ComposeUtils.roundedCorners with 5 before drawing the background.
    color != null -> ComposeUtils.roundedCorners(Modifier.size(boxSize), 5)
        .background(color)
    brush != null -> ComposeUtils.roundedCorners(Modifier.size(boxSize), 5)
        .background(brush)
    else -> Modifier.size(boxSize)
}

/**
 * This uses integer division and remainders. For 3725: hours are 3725/3600 = 1, minutes are
 * (3725%3600)/60 = 125/60 = 2, and seconds are 3725%60 = 5.
 */
fun formatTime(secondsTotal: Long): Triple<Int, Int, Int> {
    val hours = (secondsTotal / 3600).toInt()
    val minutes = ((secondsTotal % 3600) / 60).toInt()
    val remainingSeconds = (secondsTotal % 60).toInt()
    return Triple(hours, minutes, remainingSeconds)
}
