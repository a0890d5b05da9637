/*
 * Renders a nickname editor made of a white rounded card and a grey hint line below it. The card
 * holds a borderless single-line text field and a live "n/15" counter. The field keeps its own
 * nickname state, which is seeded once from the bean. Each edit is either accepted, stored and
 * passed to the caller's callback, or dropped whole when it exceeds 15 characters. The preview at
 * the end draws the editor with a default bean.
 */
package com.sg.brivotra.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.melberio.api.bean.UserInfoBean
import com.sg.brisarex.components.BaseTextComponent

/**
 * 用户昵称编辑组件。
 * 该组件展示昵称输入框、字数统计以及命名规则。
 */
@Composable
fun UserNicknameEditComponent(
    bean: UserInfoBean?,
    onValueChange: (String) -> Unit
) {
    // remember runs its initializer only on first composition, so a later bean with a different
    // nickname does not replace the text; a null bean or null nickname starts the field empty.
    var nickname by remember {
        mutableStateOf(bean?.nickname ?: "")
    }
    // Remembered so the same requester survives recomposition and stays bound to the text field
    // through its modifier.
    val focusRequest = remember { FocusRequester() }
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .height(30.dp)
        )
        // The first 26dp padding comes before the background, so the white card is inset from the
        // screen edges. The 6dp/23dp padding comes after it, so it insets the field and counter
        // inside the card.
        Row(
            modifier = Modifier
                .padding(horizontal = 26.dp)
                .fillMaxWidth(1f)
                .height(56.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(start = 6.dp, end = 23.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the field all the row width the counter leaves free, and the
            // transparent borders hide the outline so only the card shows.
            OutlinedTextField(
                value = nickname,
                onValueChange = {
                    // The full text, spaces included, counts towards the 15-character limit
                    if (it.length <= 15) {
                        // A rejected edit leaves nickname unchanged, so pasting text that would
                        // make it 16 characters is dropped whole rather than cut to 15, and the
                        // callback is not called.
                        nickname = it
                        onValueChange.invoke(nickname)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp)
                    .background(Color.White)
                    .focusRequester(focusRequest),
                singleLine = true,
                maxLines = 1,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent
                ),
                placeholder = { },
                textStyle = TextStyle(
                    fontSize = 15.sp,
                    color = Color(0xFF373737)
                ),
            )
            // Counts the raw length, spaces included, matching the check above.
            BaseTextComponent(
                text = "${nickname.length}/15",
                textColor = Color(0xFF9E9E9E),
                fontSize = 14.sp,
            )
        }
        Spacer(
            modifier = Modifier
                .height(10.dp)
        )
        // The same 26dp horizontal padding lines this hint up with the card's edges.
        BaseTextComponent(
            modifier = Modifier
                .padding(horizontal = 26.dp),
            text = "请设置1-15个字符，不包括@<>/等无效字符。",
            textColor = Color(0xFF9E9E9E),
            fontSize = 13.sp
        )
    }
}

/**
 * The callback is empty, so typing in the preview only updates the component's local state.
 */
@Composable
@Preview
fun UserNicknameEditComponentPreview() {
    UserNicknameEditComponent(bean = UserInfoBean(), onValueChange = {})
}
