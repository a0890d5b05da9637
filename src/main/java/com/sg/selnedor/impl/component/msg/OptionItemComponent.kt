/*
 * Draws one lettered option row: a fixed-size badge showing the letter, a 10dp gap, then either a
 * single-line text field or the bean's name as read-only text. In editable mode the typed text is
 * held in state remembered here, and every edit is passed to valueCallBack. The bean is ignored in
 * that mode. In read-only mode valueCallBack is never called. A FocusRequester links the field to
 * an effect that focuses it.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.selnedor.api.bean.OptionItemBean
import com.sg.brisarex.components.BaseTextComponent

@Composable
fun OptionItemComponent(
    modifier: Modifier = Modifier,
    isEditable: Boolean = false,
    letter: String,
    bean: OptionItemBean? = null,
    valueCallBack: (String) -> Unit
) {
    // The text starts empty and is never taken from bean, so an editable row always opens blank;
    // it survives recomposition but is lost when the row leaves composition.
    val contentStr = remember {
        mutableStateOf("")
    }
    // Remembered so that the effect and the field's modifier share one requester across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge is fixed at 25dp with 5dp corners whatever the row height, and the letter is
        // centred in it.
        Box(
            modifier = Modifier
                .size(25.dp)
                .background(Color(0xFF4A5A38), RoundedCornerShape(5.dp)),
            contentAlignment = Alignment.Center
        ) {
            BaseTextComponent(
                text = letter,
                fontSize = 14.sp,
                color = Color(0xFFC8FF00),
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // Row measures unweighted children in order, so this Box gets the width left after the
        // 25dp badge and 10dp spacer.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            if (isEditable) {
                // Focus the input as soon as the editable option is shown
                LaunchedEffect(Unit) {
                    // Keyed on Unit, this runs once each time the editable branch enters
                    // composition, so toggling isEditable off and on requests focus again.
                    focusRequester.requestFocus()
                }
                // The state is updated before the callback, so the caller always receives the
                // whole current text, not a change. Both border colours are transparent, so any
                // visible frame must come from the caller's modifier.
                OutlinedTextField(
                    value = contentStr.value,
                    onValueChange = { newValue ->
                        contentStr.value = newValue
                        valueCallBack.invoke(contentStr.value)
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .focusRequester(focusRequester),
                    textStyle = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp
                    ),
                    placeholder = {
                        BaseTextComponent(
                            text = "请输入",
                            fontSize = 14.sp,
                            color = Color.Gray
                        )
                    },
                    maxLines = 1,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent
                    )
                )
            } else {
                // A null bean shows empty text instead of failing.
                BaseTextComponent(
                    text = bean?.name ?: "",
                    fontSize = 14.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

@Preview
@Composable
fun OptionItemComponentPreview() {
    // The padding comes after the border in the chain, so the 20dp inset is inside the 1dp
    // outline. The row is 55dp tall, and the field's fillMaxSize would fill that height in
    // editable mode.
    OptionItemComponent(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .background(Color.Transparent, RoundedCornerShape(10.dp))
            .border(
                1.dp,
                Color(0xFF2C2C2F),
                RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 20.dp),
        isEditable = false,
        letter = "A",
        bean = OptionItemBean(
            "风格描述文字",
            "风格描述文字",
            "风格描述文字"
        ),
        valueCallBack = {}
    )
}
