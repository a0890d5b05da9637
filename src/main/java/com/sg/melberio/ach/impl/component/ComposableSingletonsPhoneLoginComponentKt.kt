/*
 * Holds three fixed composable lambdas as object fields. The first calls PhoneLoginComponent with
 * a null first argument, false and do-nothing callbacks. The other two draw BaseTextComponent text
 * at 14.sp.
 */
package com.sg.melberio.ach.impl.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import com.sg.zalroren.R

internal object `ComposableSingletons$PhoneLoginComponentKt` {
    // Phone login with no-op callbacks
    internal val `lambda$1658922381`: @Composable () -> Unit = {
        PhoneLoginComponent(
            null,
            false,
            {},
            { _, _ -> },
            { _ -> },
            { _, _ -> }
        )
    }

    /**
     * Shows a fixed literal string in the color_FF212121 resource, faded to 40% opacity by
     * copy(alpha = 0.4f), in medium weight.
     */
    internal val `lambda$-418807387`: @Composable () -> Unit = {
        BaseTextComponent(
            text = "\u624b\u673a\u53f7\u767b\u5f55/\u6ce8\u518c",
            color = colorResource(R.color.color_FF212121).copy(alpha = 0.4f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }

    /**
     * Text comes from the text_auth_code_hint string resource, and lineHeight is set equal to the
     * 14.sp font size.
     */
    internal val `lambda$-1699703023`: @Composable () -> Unit = {
        BaseTextComponent(
            text = stringResource(R.string.text_auth_code_hint),
            color = colorResource(R.color.color_FFA9AFB5),
            fontSize = 14.sp,
            lineHeight = 14.sp
        )
    }
}
