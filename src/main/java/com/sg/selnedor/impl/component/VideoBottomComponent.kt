/*
 * Renders a 70dp dark bottom bar for a video screen: a close icon on the left, a download icon on
 * the right, and between them a publish button whose label, colors and tap behavior follow the
 * bean's publishStatus. Each tap goes through antiShakeClickable and only invokes a
 * caller-supplied callback, so the caller performs every action.
 */
package com.sg.selnedor.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.selnedor.api.VideoIdGuidePrefix
import com.sg.selnedor.api.bean.VideoItemBean
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

@Composable
fun VideoBottomComponent(bean: VideoItemBean?, closeResultCallBack: () -> Unit,
                         downloadResultCallBack: () -> Unit,
                         publishVideoClick: () -> Unit) {

    // SpaceBetween pins the two icons to the edges, so they stay at opposite ends even when the
    // publish button is hidden.
    Row(
        modifier = Modifier.fillMaxWidth().height(70.dp).padding(horizontal = 16.dp).background(Color(0xFF0D0D0D)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(R.mipmap.ic_close),
            contentDescription = null,
            modifier = Modifier.size(43.dp).antiShakeClickable {
                closeResultCallBack()
            },
            contentScale = ContentScale.FillBounds
        )
        // Preset videos cannot be published
        if (null != bean && !VideoIdGuidePrefix.isPresetVideo(bean.videoId)) {
            // Status 1 and 2 each get a fixed label and a grey, inactive look. Any other value,
            // including the bean's default, shows the publish label in the accent color, and
            // weight(1f) lets the button fill the space between the icons.
            BaseBtnComponent(text = when(bean.publishStatus) {
                1-> "审核中"
                2-> "已发布"
                else -> "发布到首页"
            }, modifier = Modifier.padding(horizontal = 28.dp).weight(1f).height(42.dp).antiShakeClickable {
                // The status check is repeated here so that a tap on a grey button does nothing.
                // For example, status 2 never reaches publishVideoClick.
                if(bean.publishStatus != 1 && bean.publishStatus != 2) {
                    publishVideoClick.invoke()
                }
            }, fontSize = 16.sp, backgroundColor = if (bean.publishStatus ==1 || bean.publishStatus==2) Color(0xFF8A8A8A) else Color(0xFFC8FF00),
                textColor = if (bean.publishStatus ==1 || bean.publishStatus==2) Color(0xFF434343) else Color.Black,
                cornerRadius = 10.dp
            )
        }
        Image(
            painterResource(R.mipmap.ic_download),
            contentDescription = null,
            modifier = Modifier.size(43.dp).antiShakeClickable {
                downloadResultCallBack()
            },
            contentScale = ContentScale.FillBounds
        )
    }

}

@Preview
@Composable
fun VideoBottomComponentPreview() {
    // The button shown here depends on the default videoId and publishStatus of VideoItemBean.
    val bean = VideoItemBean()
    VideoBottomComponent(bean,{},{}, {})
}
