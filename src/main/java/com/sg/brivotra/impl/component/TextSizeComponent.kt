/*
 * Shows a text-size setting screen: a grey preview box whose sample text grows with a slider, plus
 * tick labels under the slider. The slider value is held in remembered state, seeded from
 * MineCacheUtils.candTextSize. A lifecycle observer writes it back and posts it on the
 * "key_text_scale_change" LiveEventBus channel when the screen stops or leaves composition, so
 * other screens read the scale from the cache or the event rather than from this composable.
 */
package com.sg.brivotra.impl.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brivotra.impl.cache.MineCacheUtils
import com.sg.zalroren.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextSizeComponent() {
    // Read once when first composed; later changes to the cached value are not picked up while
    // this stays in composition.
    val textScale = remember { mutableFloatStateOf(MineCacheUtils.candTextSize) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Persist the chosen scale and notify listeners when the screen stops or leaves composition
    DisposableEffect(key1 = lifecycleOwner) {
        // Only ON_STOP triggers a save. A stop followed by disposal runs both paths, so listeners
        // can receive the same value twice.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    MineCacheUtils.candTextSize = textScale.floatValue
                    LiveEventBus.get<Float>("key_text_scale_change").post(textScale.floatValue)
                }

                else -> {}
            }
        }
        // Keyed on the lifecycle owner: if the owner changes, the old observer is removed and the
        // value saved before a new observer is attached.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Saving here as well covers leaving composition without a stop event, such as navigating
        // away while the host stays started.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            MineCacheUtils.candTextSize = textScale.floatValue
            LiveEventBus.get<Float>("key_text_scale_change").post(textScale.floatValue)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.8380952f)
                    .background(Color(0xFFD8D8D8)),
                contentAlignment = Alignment.Center
            ) {
                // The sample font is 20sp times the scale, so the range 1..1.3 yields 20sp up to
                // 26sp; at 1.3, 20 × 1.3 = 26sp.
                BaseTextComponent(
                    text = "倒影AI",
                    color = colorResource(id = R.color.color_FF000000),
                    fontSize = (20 * textScale.floatValue).sp
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            BaseTextComponent(
                text = "字体大小",
                color = colorResource(id = R.color.color_FF212121),
                fontSize = 18.sp,
                modifier = Modifier.align(Alignment.Start)
            )
        }
        // With steps = 10 the range is split into 11 equal intervals, giving 12 stops about 0.0273
        // apart (0.3 / 11), so the value snaps to 1.0, 1.027 and so on up to 1.3. Thumb and tick
        // colours are transparent and both track parts are black, leaving a plain line with a
        // custom white dot as the thumb.
        Slider(
            value = textScale.floatValue,
            onValueChange = {
                textScale.floatValue = it
            },
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            colors = SliderDefaults.colors(
                thumbColor = Color.Transparent,
                activeTrackColor = Color.Black,
                activeTickColor = Color.Transparent,
                inactiveTrackColor = Color.Black,
                inactiveTickColor = Color.Transparent
            ),
            steps = 10,
            thumb = {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(Color.White, CircleShape)
                )
            },
            valueRange = 1f..1.3f
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The -20dp offset pulls the markers up toward the slider, more than undoing the 10dp
        // spacer above, so they sit just under the track.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.dp)
                .offset(y = (-20).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left column marks the low end of the range, matching the slider's start.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = R.mipmap.hd_ic_sanjiao_icon),
                    contentDescription = null,
                    modifier = Modifier.size(7.dp)
                )
                Spacer(modifier = Modifier.height(3.dp))
                BaseTextComponent(
                    text = "小",
                    color = Color(0xFF3D3D3D),
                    fontSize = 16.sp
                )
            }
            // Weight 1f makes this column take the spare width, pushing the left and right columns
            // to the row's edges and centring its own marker. Its blank text keeps the marker at
            // the same height as the labelled ones.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.weight(1f)
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.hd_ic_sanjiao_icon),
                    contentDescription = null,
                    modifier = Modifier.size(7.dp)
                )
                Spacer(modifier = Modifier.height(3.dp))
                BaseTextComponent(
                    text = " ",
                    color = colorResource(id = R.color.color_FF000000),
                    fontSize = 16.sp
                )
            }
            // The right column marks the high end of the range, matching the slider's end.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = R.mipmap.hd_ic_sanjiao_icon),
                    contentDescription = null,
                    modifier = Modifier.size(7.dp)
                )
                Spacer(modifier = Modifier.height(3.dp))
                BaseTextComponent(
                    text = "大",
                    color = Color(0xFF3D3D3D),
                    fontSize = 16.sp
                )
            }
        }
    }
}

/**
 * Because the initial value comes from MineCacheUtils, the preview depends on whatever that cache
 * returns outside a running app.
 */
@Preview
@Composable
private fun TextSizeComponentPreview() {
    TextSizeComponent()
}
