/*
 * Renders a screen for naming an asset catalog folder, used both to create a folder and to edit
 * one. The text lives in local Compose state seeded from the bean's catalogName, and each accepted
 * edit is pushed to the caller through onValueChange. The confirm action carries no text, so the
 * caller must keep the latest value it received. The back and confirm taps from the top bar are
 * forwarded to the caller's callbacks without any handling here.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

import com.sg.vallator.api.bean.AssetCatalogItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.TopBar
import com.sg.brisarex.utils.antiShakeClickable

/**
 * A null bean selects creation mode, which changes the top bar title and starts the field empty; a
 * non-null bean selects editing mode and prefills its catalogName.
 */
@Composable
fun AssetFolderManageComponent(
    bean: AssetCatalogItemBean?,
    onValueChange: (String) -> Unit,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // remember has no key, so the value seeded on first composition is kept across recompositions,
    // and a later call with a different bean does not replace the text. The seeded name is only
    // reported to onValueChange after the user edits it, so a caller confirming without any edit
    // must fall back to its own copy of catalogName.
    val name = remember {
        mutableStateOf(bean?.catalogName ?: "")
    }

    val focusRequester = remember {
        FocusRequester()
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xFFF7F7F7)),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The status bar padding is applied after the white background, so the white also fills
        // the area under the status bar, while the gray column color shows below the bar.
        TopBar(
            if (bean != null) "编辑文件夹" else "创建",
            Modifier
                .background(Color.White)
                .statusBarsPadding(),
            Color.Transparent,
            onBackClick = { onBackClick.invoke() },
            actions = {
                BaseTextComponent(
                    "完成", Modifier.antiShakeClickable { onConfirmClick.invoke() }, Color(0xFF333333),
                    16.sp,
                    FontWeight.Medium,
                )
            }
        )

        Spacer(Modifier.height(10.dp))

        // The row has a fixed 56dp height, and the text field's weight of 1 gives it whatever
        // width the label and the counter leave over.
        Row(
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(Color.White)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            BaseTextComponent(
                "名称", Modifier,
                Color.Black,
                15.sp,
                FontWeight.Medium,
            )
            // Transparent border colors hide the outline in both the focused and unfocused states,
            // so the field blends into the white row.
            OutlinedTextField(
                value = name.value,
                // The input, spaces included, may hold at most 15 characters
                onValueChange = {
                    if (it.length <= 15) {
                        // Rejected edits leave the field as it was and never reach the caller, so
                        // the caller only ever sees text whose length is at most 15. The
                        // stored text keeps its spaces.
                        name.value = it
                        onValueChange.invoke(name.value)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(Color.White)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(
                    color = Color(0xFF373737),
                    fontSize = 15.sp
                ),
                placeholder = {
                    Text("请输入名称")
                },
                singleLine = true,
                maxLines = 1,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent
                )
            )

            // This counts the raw text, spaces included, the same way the limit does.
            BaseTextComponent(
                "${name.value.length}/15",
                Modifier,
                Color(0xFF9E9E9E),
                14.sp,
            )
        }
        Spacer(Modifier.height(10.dp))
        // This hint is fixed text and does not change with the current length or with which mode
        // is shown.
        BaseTextComponent(
            "请设置1-15个字符。",
            Modifier.padding(horizontal = 26.dp),
            Color(0xFF9E9E9E),
            13.sp,
        )
    }
}

@Preview
@Composable
fun AssetFolderManageComponentPreview() {
    // Passing a null bean previews creation mode with an empty field, and the three callbacks do
    // nothing.
    AssetFolderManageComponent(null, {}, {}, {})
}
