/*
 * Renders a padded column of two white, rounded, 50dp settings rows, each titled and ending in a
 * right-arrow icon, and reports a tap by passing that row's ProfileClickType to clickListener. The
 * composable keeps no state of its own, so what happens after a tap is decided entirely by the
 * caller's handling of the enum value.
 */
package com.sg.brivotra.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.sg.brisarex.components.BaseItemComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.ProfileClickType

/**
 * 设置组件
 * @param clickListener 点击事件
 */
@Composable
fun SettingComponent(clickListener: (clickType: ProfileClickType) -> Unit) {
    // The two horizontal paddings stack around fillMaxWidth, so the rows sit 24dp in from each
    // side (10dp outside plus 14dp inside).
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .padding(horizontal = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here: clip comes before background, so the white fill is drawn
        // inside the 14dp rounded corners; with background first the corners would stay square.
        BaseItemComponent(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color.White)
                .antiShakeClickable {
                    // The caller tells rows apart only by this value, so each row must pass a
                    // distinct ProfileClickType.
                    clickListener(ProfileClickType.CLICK_POSITION_SOUND)
                },
            title = "震动和音效"
        ) {
            // contentDescription is null, so accessibility services announce only the row title,
            // not the arrow.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null
            )
        }
        // A 10dp gap separates the two rows.
        Spacer(modifier = Modifier.height(10.dp))
        BaseItemComponent(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color.White)
                .antiShakeClickable {
                    // This row reports CLICK_TEXT_SIZE to the same listener used by the row above.
                    clickListener(ProfileClickType.CLICK_TEXT_SIZE)
                },
            title = "字体大小设置"
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null
            )
        }
    }
}
