/*
 * Shows a horizontally draggable stack of role cards built from the image list of a
 * CreationRefInfoBean, and reports the chosen image through onSelectCover. One Animatable holds a
 * fractional position along the list. Drag events move it directly, and drag end, drag cancel and
 * card taps animate it to a whole index. Each card is drawn from its distance to that position.
 * The text button below picks the image at the rounded position.
 */
package com.sg.meldario.impl.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.meldario.api.bean.CreationRefInfoBean
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** 可横向拖动切换的角色卡片轮播，两侧卡片倾斜堆叠。 */
private val CARD_WIDTH = 60.dp
/**
 * Horizontal shift per unit of card offset, so a card one step to the right of the position sits
 * 22dp right of centre.
 */
private val SIDE_PEEK = 22.dp
/**
 * Rotation in degrees per unit of offset, so neighbours tilt by 15 degrees in opposite directions.
 */
private const val SIDE_TILT = 15f
/**
 * Dragging the box width divided by this moves one card; a 300px box needs 120px per card.
 */
private const val DRAG_SENSITIVITY_DIVISOR = 2.5f
private const val SWITCH_DRAG_THRESHOLD = 50f


@Composable
private fun RoleCard(
    url: String,
    offset: Float,
    onClick: () -> Unit
) {
    // Offset is the card's index minus the scroll position, so it is 0 for the centred card and
    // negative for cards to its left.
    val absOffset = kotlin.math.abs(offset)

    val state = loadImageCoil(url)

    // zIndex 1 - |offset| draws the centred card above its neighbours, and scaleY shrinks side
    // cards: offset 1 gives 0.85.
    AsyncImage(
        model = state,
        contentDescription = null,
        modifier = Modifier
            .size(CARD_WIDTH, 134.dp)
            .offset(x = SIDE_PEEK * offset)
            .zIndex(1f - absOffset)
            .graphicsLayer {
                rotationZ = SIDE_TILT * offset
                scaleX = 0.9f
                scaleY = 1f - absOffset * 0.15f
            }
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFF1A1A1D), RoundedCornerShape(12.dp))
            .antiShakeClickable { onClick() },
        contentScale = ContentScale.Crop
    )
}

@Composable
fun RoleSwitcherComponent(
    creationRefInfoBean: CreationRefInfoBean?,
    onSelectCover: (String) -> Unit = {}
) {
    val images = creationRefInfoBean?.image ?: emptyList()

    if (images.isEmpty()) return

    val maxIndex = (images.size - 1).coerceAtLeast(0)

    val scope = rememberCoroutineScope()
    // With three or more images the position starts at 1, so a card shows on each side. The
    // remember has no key, so this start value is fixed on first composition.
    val offsetAnim = remember {
        Animatable(if (images.size >= 3) 1f else 0f)
    }

    // Keyed on maxIndex so the clamp range follows the list length; rounding means position 1.6
    // counts as index 2.
    val currentIndex by remember(maxIndex) {
        derivedStateOf { offsetAnim.value.roundToInt().coerceIn(0, maxIndex) }
    }

    // 列表长度变化时，将位置夹回合法区间
    LaunchedEffect(images.size) {
        val v = offsetAnim.value.coerceIn(0f, maxIndex.toFloat())
        offsetAnim.snapTo(v)
    }

    Column(
        modifier = Modifier
            .width(125.dp)
            .padding(start = if (images.size == 1) 16.dp else 1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (images.size == 1) Alignment.Start else Alignment.CenterHorizontally) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .pointerInput(images.size) {
                detectHorizontalDragGestures(
                    onDragEnd = {
                        scope.launch {
                            // On release the position settles on the nearest whole index with a
                            // critically damped spring, so it does not overshoot.
                            val target = offsetAnim.value.roundToInt().coerceIn(0, maxIndex).toFloat()
                            offsetAnim.animateTo(target, spring(dampingRatio = 1f, stiffness = 400f))
                        }
                    },
                    onDragCancel = {
                        scope.launch {
                            val target = offsetAnim.value.roundToInt().coerceIn(0, maxIndex).toFloat()
                            offsetAnim.animateTo(target, spring(stiffness = 1500f))
                        }
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        scope.launch {
                            // A leftward drag has a negative dragAmount, which raises the position
                            // and brings the next card to the centre. The result is clamped to the
                            // list bounds, so it never passes the first or last card.
                            val delta = -dragAmount / (size.width / DRAG_SENSITIVITY_DIVISOR)
                            val next = (offsetAnim.value + delta).coerceIn(0f, maxIndex.toFloat())
                            offsetAnim.snapTo(next)
                        }
                    }
                )
            }, contentAlignment = if (images.size == 1) Alignment.CenterStart else Alignment.Center) {
            val scrollValue = offsetAnim.value
            // Takes up to four indices around the floor of the position and skips those more than
            // 1.5 away. At 1.3 the indices run 0..3 with offsets -1.3, -0.3, 0.7 and 1.7, so index
            // 3 is dropped.
            val centerIndex = scrollValue.toInt()
            for (i in (centerIndex - 1)..(centerIndex + 2)) {
                val url = images.getOrNull(i) ?: continue
                val relativePosition = i - scrollValue
                if (abs(relativePosition) > 1.5f) continue

                // Tapping a card that sits exactly at the settled position selects it. Tapping any
                // other card animates the position to that card.
                RoleCard(
                    url = url,
                    offset = relativePosition,
                    onClick = {
                        if (i.toFloat() == scrollValue) {
                            onSelectCover(url)
                        } else {
                            scope.launch {
                                offsetAnim.animateTo(i.toFloat(), spring(dampingRatio = 1f, stiffness = 400f))
                            }
                        }
                    }
                )
            }
        }

        Spacer(Modifier.height(2.dp))

        // Reports the image at the rounded position; getOrNull keeps an out-of-range index from
        // calling the callback.
        BaseTextComponent(text = "更换角色", modifier = Modifier.padding(start = if (images.size == 1) 4.dp else 0.dp).antiShakeClickable {
            images.getOrNull(currentIndex)?.let(onSelectCover)
        }, color = Color.White, fontSize = 13.sp)

        Spacer(Modifier.height(6.dp))
    }
}

@Preview()
@Composable
fun RoleSwitcherComponentPreview(){

    // Two images, so the preview starts at position 0 with one card peeking to the right.
    val images = mutableListOf<String>().apply {
        add("https://assets.example/home/role/1.png")
        add("https://assets.example/home/role/2.png")
    }

    val video = mutableListOf<String>().apply {
        add("https://assets.example/home/role/3.mp4")
    }

    RoleSwitcherComponent(CreationRefInfoBean(video, images))
}
