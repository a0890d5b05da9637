/*
 * Draws a grey pill-shaped chip with an asset's name and a delete icon on its right. Tapping the
 * icon only calls the caller's onDeleteClick, so removing the item is up to the caller.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.vallator.api.bean.AssetItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

/**
 * 可删除的已选资产选项组件
 *@param item  item
 */
@Composable
fun SelectedAssetChipComponent(
    item: AssetItemBean,
    onDeleteClick: () -> Unit,
) {
    // Only the start side is padded here; the icon's own 8dp padding supplies the gap at the end.
    Row(
        modifier = Modifier
            .height(26.dp)
            .background(color = Color(0xFFD8D8D8), shape = CircleShape)
            .padding(start = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null name shows as empty text, and one line keeps the text inside the fixed 26dp
        // height.
        BaseTextComponent(
            text = item.name ?: "",
            fontSize = 12.sp,
            color = Color(0xFF9E9E9E),
            lineHeight = 12.sp,
            maxLines = 1
        )

        // Padding comes before antiShakeClickable, so the 8dp ring around the icon sits outside
        // the clickable area.
        Image(
            painter = painterResource(id = R.mipmap.ic_delete),
            contentDescription = "close",
            modifier = Modifier
                .padding(8.dp)
                .antiShakeClickable(onClick = {
                    onDeleteClick.invoke()
                }),
        )
    }
}

@Preview
@Composable
fun SelectedAssetChipComponentPreview() {
    val bean = AssetItemBean(type = 1, name = "测试资产")
    // The empty trailing lambda is onDeleteClick, so tapping delete in the preview does nothing.
    SelectedAssetChipComponent(item = bean) {
    }
}
