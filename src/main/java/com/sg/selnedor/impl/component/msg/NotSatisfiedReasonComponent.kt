/*
 * A modal dialog for typing an optional reason for dissatisfaction. The text lives in state
 * remembered inside the dialog's content. Tapping cancel or dismissing the dialog from outside
 * calls onDismiss. Tapping submit passes the trimmed text to onSubmit and does not close the
 * dialog itself, so it stays on screen until the caller stops composing it.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable

/**
 * 填写不满意的具体原因（可为空），提交后交给 onSubmit
 */
@Composable
fun NotSatisfiedReasonComponent(
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Remembered state survives recomposition but starts over as an empty string each time the
    // dialog enters composition. Submitting without typing therefore hands "" to onSubmit.
    var reason by remember { mutableStateOf("") }
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF1A1A28), RoundedCornerShape(15.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            BaseTextComponent("具体哪里不满意？", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // Every keystroke is written back into reason. The minimum height of 100 dp leaves
            // room for several lines, and the field can still grow taller.
            OutlinedTextField(
                value = reason,
                onValueChange = { reason = it },
                modifier = Modifier.fillMaxWidth().heightIn(min = 100.dp),
                placeholder = { BaseTextComponent("请输入不满意的原因", color = Color(0xFF8A8A8A), fontSize = 14.sp) }
            )
            // Both buttons use weight 1f, so they split whatever width is left after the 15 dp gap
            // equally.
            Row(horizontalArrangement = Arrangement.spacedBy(15.dp)) {
                // The modifier order is background, then click handler, then padding. The 10 dp
                // padding therefore sits inside both the colored shape and the tappable area.
                BaseTextComponent(
                    "取消", color = Color.White, fontSize = 16.sp,
                    modifier = Modifier.weight(1f).background(Color(0xFF2C2C2F), RoundedCornerShape(20.dp))
                        .antiShakeClickable { onDismiss() }.padding(10.dp)
                )
                // Trimming strips leading and trailing whitespace: "  too slow \n" is submitted as
                // "too slow", and input of only spaces is submitted as "".
                BaseTextComponent(
                    "提交", color = Color.Black, fontSize = 16.sp,
                    modifier = Modifier.weight(1f).background(Color(0xFFC8FF00), RoundedCornerShape(20.dp))
                        .antiShakeClickable { onSubmit(reason.trim()) }.padding(10.dp)
                )
            }
        }
    }
}
