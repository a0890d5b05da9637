/*
 * Shows a centered empty state with a gray description above a lime, rounded, button-styled label,
 * spaced 12dp apart. Tapping the label passes through antiShakeClickable to the caller's callback,
 * which is the only action this composable performs. The texts come from the caller.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable

@Composable
fun EmptyCreationContent(descStr: String, btnStr: String, viewBtnClickCallBack: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // 描述
        BaseTextComponent(
            descStr,
            textColor = Color.Gray,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        // The background is applied before the padding, so the lime rounded fill spans the 16dp by
        // 9dp padding around the text, not just the text bounds.
        BaseTextComponent(
            btnStr,
            modifier = Modifier
                .background(
                    color = Color(0xFFC8FF00),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 16.dp, vertical = 9.dp)
                .antiShakeClickable {
                    viewBtnClickCallBack()
                },
            textColor = Color.Black,
            fontSize = 16.sp
        )
    }
}
