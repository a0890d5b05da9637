package com.sg.meldario.impl.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.sg.zalroren.R

/**
 * Emits no UI.
 */
@Composable
internal fun CourseEmptyLambda() {
}

@Composable
fun CourseArrowIcon() {
    // Decorative 24dp arrow. The null description keeps it out of accessibility, and
    // auto-mirroring flips it in right-to-left layouts.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = colorResource(R.color.color_FFFFFFFF)
    )
}
