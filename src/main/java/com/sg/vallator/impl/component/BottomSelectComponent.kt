/*
 * Draws a bottom action bar for editing a selection, and draws nothing when editMode is false. A
 * select-all toggle sits at the left, and the delete, download and move-to labels sit at the
 * right. Each tap goes to the matching callback. The bar holds no state, so the caller must update
 * allChecked and enabled for it to change.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

@Composable
fun AssetBottomSelectComponent(
    modifier: Modifier,
    enabled: Boolean,
    allChecked: Boolean,
    editMode: Boolean,
    checkedAll: () -> Unit,
    deleteCallback: () -> Unit,
    downloadCallback: () -> Unit,
    moveCallback: () -> Unit
) {
    // When editMode is false nothing is emitted, so the bar takes no space.
    if (editMode) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its label form one tap target, so a tap on either calls checkedAll.
            Row(
                modifier = Modifier.antiShakeClickable { checkedAll() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tint is Unspecified so the drawable keeps its own colours instead of the content
                // tint.
                Icon(
                    painter = painterResource(if (allChecked) R.mipmap.ic_asset_selected2 else R.mipmap.ic_asset_unselected2),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = Color.Unspecified
                )
                Spacer(Modifier.width(5.dp))
                BaseTextComponent(
                    text = "全选",
                    color = if (allChecked) Color.Black else Color(0xFFACACAC),
                    fontSize = 13.sp,
                )
            }

            // The weight takes all leftover width, which pushes the three action labels to the
            // right edge.
            Spacer(Modifier.weight(1f))

            // Here and below, enabled only picks the text colour, and the clickable is attached
            // either way, so the callbacks also fire when enabled is false.
            BaseTextComponent(
                text = "删除",
                color = if (enabled) Color(0xFFFF0000) else Color(0xFFACACAC),
                fontSize = 13.sp,
                modifier = Modifier.antiShakeClickable { deleteCallback() })

            Spacer(Modifier.width(30.dp))

            BaseTextComponent(
                text = "下载",
                color = if (enabled) Color.Black else Color(0xFFACACAC),
                fontSize = 13.sp,
                modifier = Modifier.antiShakeClickable { downloadCallback() })

            Spacer(Modifier.width(30.dp))

            BaseTextComponent(
                text = "移动到",
                color = if (enabled) Color.Black else Color(0xFFACACAC),
                fontSize = 13.sp,
                modifier = Modifier.antiShakeClickable { moveCallback() })
        }
    }
}
