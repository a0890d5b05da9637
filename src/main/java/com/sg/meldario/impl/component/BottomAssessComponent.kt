/*
 * Renders a bottom bar with a delete button and an optional download button, each an icon above a
 * short label and tappable over its full height. The caller passes an integer flag and two click
 * callbacks. The delete button is always shown, and the download button appears only when the flag
 * is non-zero. Each click goes through antiShakeClickable before the matching callback runs.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

//底部删除 下载按钮
@Composable
fun BottomAssessComponent(
    showDownload: Int,
    assetDeleteClick: () -> Unit,
    assetDownloadClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
        // The weight of 1 lets this box fill the whole row when download is hidden, or half of it
        // when both buttons are shown, with the content centred either way.
        Box(Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center){
            // Padding is applied before the click modifier, so the 5 dp side margins fall outside
            // the tappable area.
            Column(modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 5.dp, vertical = 0.dp)
                .antiShakeClickable {
                    assetDeleteClick.invoke()
                }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
                // An unspecified tint keeps the image's own colours instead of tinting it with the
                // content colour, and the null description leaves the icon unannounced beside its
                // text label.
                Icon(
                    painter = painterResource(id = R.mipmap.ic_asset_delete),
                    contentDescription = null,
                    modifier = Modifier.size(23.dp),
                    tint = Color.Unspecified
                )
                // A 4 dp gap separates the icon from its label.
                Spacer(modifier = Modifier.height(4.dp))
                BaseTextComponent(text = "删除", color = Color.Black, fontSize = 13.sp)
            }
        }

        // 非 0 时显示下载按钮
        if (showDownload != 0){
            // Any non-zero value, negatives included, reaches this branch, and the equal weight
            // splits the row evenly between the two buttons.
            Box(Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center){
                Column(modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 5.dp, vertical = 0.dp)
                    .antiShakeClickable {
                        assetDownloadClick.invoke()
                    }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
                    Icon(
                        painter = painterResource(id = R.mipmap.ic_asset_download),
                        contentDescription = null,
                        modifier = Modifier.size(23.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    BaseTextComponent(text = "下载", color = Color.Black, fontSize = 13.sp)
                }
            }
        }

    }
}

@Preview
@Composable
fun BottomAssessComponentPreview() {
    // A flag of 1 makes the preview render both buttons, with empty callbacks.
    BottomAssessComponent(showDownload = 1,{

    }){

    }
}
