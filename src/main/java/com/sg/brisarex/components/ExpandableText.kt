/*
 * Shows text limited to one of two line counts and decides from the text's layout whether to show
 * the expand button.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text cut to [collapsedMaxLines] until [expanded]. [expandButton] shows under the text, at the
 * end, when the collapsed text overflows or while it is expanded.
 */
@Composable
fun ExpandableText(
    expanded: Boolean,
    text: AnnotatedString,
    collapsedMaxLines: Int,
    modifier: Modifier = Modifier,
    expandedMaxLines: Int = Int.MAX_VALUE,
    expandButton: @Composable () -> Unit = {},
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
) {
    // Keyed on text, so new text starts as not overflowing. Layouts measured while expanded leave
    // the flag as it was, since they say nothing about the collapsed line limit.
    var overflowing by remember(text) { mutableStateOf(false) }
    Column(modifier) {
        BaseTextComponent(
            text,
            color = textColor,
            fontSize = textSize,
            maxLines = if (expanded) expandedMaxLines else collapsedMaxLines,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (!expanded) overflowing = it.hasVisualOverflow },
        )
        // With collapsedMaxLines 3 and text that needs 5 lines, hasVisualOverflow is true, so the
        // button shows. While expanded, the button always shows.
        if (expanded || overflowing) {
            Box(Modifier.align(Alignment.End)) { expandButton() }
        }
    }
}
