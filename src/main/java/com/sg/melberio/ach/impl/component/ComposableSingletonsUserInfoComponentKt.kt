/*
 * Keeps two fixed composable lambdas: one draws the ic_arrow_right mipmap as an Image, and the
 * other draws nothing.
 */
package com.sg.melberio.ach.impl.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sg.zalroren.R

internal object `ComposableSingletons$UserInfoComponentKt` {
    /**
     * contentDescription is null, so accessibility services get no label for this arrow image.
     */
    internal val `lambda$1345398087`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.mipmap.ic_arrow_right),
            contentDescription = null
        )
    }

    // Empty content
    internal val `lambda$1534610717`: @Composable () -> Unit = {}
}
