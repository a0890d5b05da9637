/*
 * Draws a screen that shows the app icon, the current version, the channel or attribution text
 * and, when asked, a check-update button. Everything is stacked in one centered, full-size column.
 * The caller passes in the version string, the update flag and the click callback. The channel
 * text is read on every composition from the account provider and ChannelUtils.
 */
package com.sg.brivotra.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.melberio.api.getAccountProvider
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R
import com.sg.beldelix.ChannelUtils
import com.sg.beldelix.VestUtils

@Composable
fun VersionInfoComponent(
    currentVersion: String = "1.0.0",
    showUpdate: Boolean = false,
    onCheckUpdate: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(15.dp))
            // The icon is stretched with FillBounds to a fixed 120dp square, then clipped to
            // rounded corners.
            Image(
                painter = painterResource(R.mipmap.ic_launcher_selvanex),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .clip(RoundedCornerShape(35.dp)),
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.height(65.dp))
            // When showUpdate is false, the label is the fixed prefix followed by the raw version,
            // so "1.1.0" gets no suffix; when it is true, the text_current_version resource is
            // appended after the version.
            BaseTextComponent("当前版本" + currentVersion + (if (showUpdate) stringResource(R.string.text_current_version) else ""),color = Color(0xFF2B3541),
                textAlign = TextAlign.Center,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium)
            // This weighted spacer takes all spare height, which pushes the channel text, the
            // button and the bottom spacers to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // Both calls use safe calls, so a null provider or a null result makes showChannel
            // null, and the plain channel branch is used.
            val showChannel = getAccountProvider()?.getAdChannel()
            // The two-line attribution form needs both first == true and a non-null second; any
            // other case falls back to a single line built from the local channel alone.
            val textChannel = if (showChannel?.first==true && showChannel.second!=null){
                "归因："+showChannel.second+"\n"+"本地："+ ChannelUtils.getChannelAllToLocal()
            }else{
                "渠道：" + ChannelUtils.getChannelAllToLocal()
            }
            BaseTextComponent(textChannel,color = Color(0xFF2B3541),
                textAlign = TextAlign.Center,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.height(24.dp))
            if (showUpdate) {
                // Only one background is set: when isSelvaNex is true, the button gets a solid
                // dark color and no image, otherwise the bg_btn image and no color. Its height
                // comes from the filled width divided by the aspect ratio, so 300dp wide gives
                // about 53.6dp tall.
                BaseBtnComponent(
                    text = stringResource(R.string.text_check_update),
                    fontSize = 20.sp,
                    modifier = Modifier
                        .padding(horizontal = 38.dp)
                        .fillMaxWidth()
                        .aspectRatio(5.5972222222f)
                        .antiShakeClickable(onClick = onCheckUpdate),
                    backgroundRes = if (VestUtils.isSelvaNex()) null else R.mipmap.bg_btn,
                    backgroundColor = if (VestUtils.isSelvaNex()) Color(0xFF212121) else null,
                    textColor = Color(0xFFC8FF00)
                )
            }
            Spacer(modifier = Modifier.height(76.dp))
        }
    }
}

@Composable
@Preview
private fun VersionInfoComponentPreview() {
    // The preview leaves onCheckUpdate as the default no-op, so tapping the visible button does
    // nothing.
    VersionInfoComponent(
        currentVersion = "1.1.0",
        showUpdate = true
    )
}
