package com.sg.welrovan.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.sg.zalroren.R
import com.sg.beldelix.VestUtils

@Composable
fun BaseLauncherPage(
    content: (@Composable () -> Unit)? = null
) {
    //region colorStops
    val colorStops = Brush.verticalGradient(
        listOf(
            colorResource(R.color.color_FFD0E5FE),
            colorResource(R.color.color_FFE6F2FF),
            colorResource(R.color.color_FFD9E1FF),
            colorResource(R.color.color_FFBFC0FC)
        )
    )
    //endregion

    val colorStops2 = Brush.verticalGradient(
        listOf(
            Color(0x00FFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
        )
    )

    // The outer gradient is the page colour. The inner box lays a fade from transparent to white
    // over it, so the lower part turns white. When isSelvaNex() is true both layers are skipped and
    // the page has no background of its own.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(if (VestUtils.isSelvaNex()) Modifier else Modifier.background(colorStops)),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(if (VestUtils.isSelvaNex()) Modifier else Modifier.background(colorStops2)),
            contentAlignment = Alignment.TopStart
        ) {
            content?.invoke()
        }

    }
}
