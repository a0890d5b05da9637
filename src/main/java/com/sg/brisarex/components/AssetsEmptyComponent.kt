/*
 * Draws a centered empty-state block: an illustration, a gray centered message, an optional black
 * rounded button, then a caller-supplied extra slot. The button and the spacer above it appear
 * only when buttonText is non-null. The button's click goes through a remembered wrapper around
 * onClick, which is handed to antiShakeClickable. showAddIcon both inserts a tinted icon before
 * the label and narrows the button's horizontal padding.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

/**
 * 资产库空态（统一）
 */
@Composable
fun AssetsEmptyComponent(
    modifier: Modifier = Modifier,
    text: String = "暂无数据",
    buttonText: String? = null,
    showAddIcon: Boolean = false,
    onClick: (() -> Unit)? = null,
    extra: @Composable () -> Unit = {},
) {
    // The Box only centers the column within whatever size the caller's modifier gives it; with
    // the default Modifier it just wraps the content.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // offset moves where the image is drawn by 11dp but not its measured slot, so it can
            // visually overlap the message below instead of pushing it down.
            Image(
                painterResource(R.mipmap.ic_asset_empty),
                contentDescription = null,
                modifier = Modifier.offset(y = 11.dp),
                contentScale = ContentScale.FillBounds
            )

            BaseTextComponent(
                text = text,
                style = TextStyle(
                    color = Color.Gray,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier,
            )

            // Only buttonText decides whether the button shows: an onClick with a null buttonText
            // shows nothing, and an empty string still shows an empty button.
            if (buttonText != null) {
                Spacer(modifier = Modifier.height(10.dp))
                // Keyed on onClick, this returns the same lambda instance across recompositions
                // until onClick changes; a null onClick makes taps a no-op through the safe call.
                val onClickBtn = remember<() -> Unit>(onClick){
                    {
                        onClick?.invoke()
                    }
                }
                // Padding drops from 28dp to 10dp per side when the add icon is shown, leaving
                // room for the 15dp icon plus its 5dp spacer.
                Row(
                    modifier = Modifier
                        .height(45.dp)
                        .background(Color.Black, RoundedCornerShape(10.dp))
                        .padding(
                            horizontal = if (!showAddIcon) 28.dp else 10.dp,
                            vertical = 0.dp
                        )
                        .antiShakeClickable(onClick = onClickBtn),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        if (showAddIcon) {
                            // The tint uses the same 0xFFC8FF00 as the button label, so the icon
                            // and the text match.
                            Image(
                                painterResource(R.mipmap.ic_asset_add_file),
                                contentDescription = null,
                                modifier = Modifier.size(15.dp),
                                colorFilter = ColorFilter.tint(Color(0xFFC8FF00))
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                        }
                        BaseBtnComponent(
                            text = buttonText,
                            modifier = Modifier,
                            textColor = Color(0xFFC8FF00),
                            fontSize = 16.sp,
                        )
                    }
                }
            }
            // extra is rendered on every call, as the last child of the column, whether or not the
            // button is present.
            extra()
        }
    }
}

/**
 * The "\n" splits the message into two centered lines, and showAddIcon = false previews the wider
 * 28dp padding.
 */
@Preview
@Composable
fun AssetsEmptyComponentPreview() {
    AssetsEmptyComponent(
        modifier = Modifier.fillMaxSize(),
        text = "角色库暂无合集\n快来创建你的专属角色库吧！",
        buttonText = "新建文件夹",
        showAddIcon = false,
        onClick = {},
    )
}
