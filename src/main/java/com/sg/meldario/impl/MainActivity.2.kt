package com.sg.meldario.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.TabItem

/**
 * Each tab takes an equal share of the row width through weight(1f), so all tabs in one row are
 * the same width.
 */
@Composable
fun RowScope.TabItemComponent(
    item: TabItem,
    isActive: Boolean,
    isChecked: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .antiShakeClickable(action = { onClick.invoke() }),
        contentAlignment = Alignment.Center
    ) {

        // isChecked chooses between the icon/unicon pair and the icon2/unicon2 pair; isActive then
        // chooses within that pair.
        val icon = if (isChecked) item.icon else item.icon2
        val unicon = if (isChecked) item.unicon else item.unicon2
        // If either resource in the chosen pair is null, no image is drawn, but the cell still
        // fills its share and stays clickable.
        if (icon != null && unicon != null){
            val painterResId =if (isActive) icon else unicon
            // FillBounds stretches the image to exactly 27 by 44 dp without keeping its aspect
            // ratio.
            Image(
                painter = painterResource(id = painterResId),
                contentDescription = null,
                modifier = Modifier.size(27.dp, 44.dp),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
