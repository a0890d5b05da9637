/*
 * Draws an empty-state placeholder: a centered column with an optional image, a gray message, an
 * optional black rounded button, and any extra caller content. Each optional part appears only
 * when its argument is non-null, so with the defaults only the message shows.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.utils.antiShakeClickable

/**
 * @desc: 空数据布局
 */
@Composable
fun EmptyComponent(
    modifier: Modifier = Modifier,
    text: String = "暂无数据",
    icon: Int? = null,
    btnText:String? = null,
    onBtnClick:(()->Unit)? =null,
    content: @Composable () -> Unit = {}
) {
    // The second positional argument is the content alignment, so the column is centered in
    // whatever size the caller's modifier gives the box.
    Box(modifier=modifier,Alignment.Center) {
        Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon is a drawable resource id, stretched with FillBounds and given no content
            // description.
            icon?.let { Image(painter = painterResource(icon), contentDescription = null, contentScale = ContentScale.FillBounds) }
            BaseTextComponent(text, Modifier, textAlign = TextAlign.Center, style = TextStyle(color = Color.Gray, fontSize = 16.sp, fontWeight = FontWeight.Medium))
            // The spacer and button appear only when there is a label. If onBtnClick is null, the
            // button is still drawn but tapping it does nothing.
            btnText?.let {
                Spacer(Modifier.height(10.dp))
                // The click handler is on the black rounded box, so the whole 45dp-high area
                // reacts. Its width follows the label plus 38dp of padding on each side.
                Box(
                    modifier = Modifier.height(45.dp).background(Color.Black, RoundedCornerShape(10.dp)).antiShakeClickable(onClick = { onBtnClick?.invoke() }),
                    contentAlignment = Alignment.Center
                ) {
                    BaseBtnComponent(it,
                        textColor = Color(0xFFC8FF00),
                        fontSize = 16.sp,
                        modifier = Modifier.padding(horizontal = 38.dp))
                }
            }
        // Extra content is placed last in the column, below the button if there is one.
        content()
        }
    }
}

@Preview
@Composable
fun EmptyComponentPreview() {
    EmptyComponent(Modifier.fillMaxSize(),btnText = "去创作", onBtnClick = {})
}
