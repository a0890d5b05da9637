/*
 * Models inline content as a text run or an image group whose overlap defaults to 0.dp and
 * maxCount to Int.MAX_VALUE.
 */
package com.sg.brisarex.bean

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class InlineSegment {
    data class Text(val content: String) : InlineSegment()

    data class Images(
        val items: List<InlineImage>,
        val overlap: Dp = 0.dp,
        val maxCount: Int = Int.MAX_VALUE
    ) : InlineSegment()
}
