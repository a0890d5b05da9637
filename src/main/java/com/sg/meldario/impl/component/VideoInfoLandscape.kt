/*
 * Builds a fixed-width, full-height details panel for one CreationItemBean: a header with a close
 * icon, the author row, an optional title, a scrolling content area with an optional publish time,
 * and a bottom action button. All values are read straight from the bean with no state of its own,
 * and clicks go back through the two callbacks. The preview function at the end renders the panel
 * with a sample bean and no-op callbacks.
 */
package com.sg.meldario.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.InlineImageTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.api.bean.CreationItemBean
import com.sg.meldario.api.bean.CreationRefInfoBean
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils

/**
 * Stateless: each recomposition redraws from videoData, so a new bean passed in updates every
 * section. onCreateClick gets the same bean back, and closeCallBack is only called from the header
 * icon.
 */
@Composable
fun VideoInfoLandscape( videoData: CreationItemBean,
                        onCreateClick:(CreationItemBean)->Unit,
                        closeCallBack:()->Unit
 ) {

    // The background comes before statusBarsPadding, so the dark fill spans the status bar area
    // while the children start below it. The width is fixed at 383dp whatever the screen width.
    Column(modifier = Modifier
        .width(383.dp)
        .fillMaxHeight()
        .background(Color(0xFF1A1A1D))
        .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .padding(start = 13.dp, top = 5.dp, end = 13.dp, bottom = 17.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the header text take all free width, which pushes the close icon to
            // the end of the row.
            BaseTextComponent(
                "详情",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 15.sp
            )
            Image(
                painter = painterResource(id = R.mipmap.ic_delete_one),
                modifier = Modifier
                    .size(26.dp)
                    .antiShakeClickable {
                        // This is the panel's only close path; the caller decides what closing
                        // means.
                        closeCallBack()
                    },
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
        }

        // A 1dp divider line under the header, in a lighter grey than the panel background.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(Color(0xFF2C2C2F))
        )

        //作者
        Row(
            modifier = Modifier
                .padding(start = 13.dp, top = 15.dp, end = 13.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a non-null avatar URL the image loads asynchronously through Coil; a null URL
            // falls back to the bundled round launcher icon. Both are clipped to a 30dp circle, so
            // the row height does not change.
            if (videoData.authorAvatar!= null) {
                Image(
                    painter = rememberAsyncImagePainter(videoData.authorAvatar),
                    modifier = Modifier
                        .size(30.dp)
                        .clip(CircleShape),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
            }else{
                Image(
                    painter = painterResource(id = R.mipmap.ic_launcher_round),
                    modifier = Modifier
                        .size(30.dp)
                        .clip(CircleShape),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
            }
            Spacer(modifier = Modifier.width(5.dp))
            // A null author becomes an empty string, so the text slot and its weight still keep
            // the row layout.
            BaseTextComponent(
                videoData.author?:"",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 15.sp
            )
        }
        //标题
        videoData.videoName?.apply {
            // apply runs only for a non-null videoName, with this being the name itself; an empty
            // name is still drawn as empty text.
            BaseTextComponent(
                this,
                modifier = Modifier.padding(start = 13.dp, top = 5.dp),
                color = Color.White,
                fontSize = 17.sp
            )
        }
        // A small gap between the title and the content, kept even when no title is drawn.
        Spacer(modifier = Modifier.height(3.dp))
        //内容
        Column(
            modifier = Modifier
                .padding(horizontal = 13.dp)
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // creationInfoSegments receives both the text content and refInfoBean, and
            // InlineImageTextComponent renders the segments it returns. Together with weight(1f)
            // on this column, long content scrolls here while the button below stays pinned to the
            // bottom.
            InlineImageTextComponent(
                segments = creationInfoSegments(
                    videoData.videoContent,
                    videoData.refInfoBean
                ),
                fontSize = 15.sp
            )
             //时间
             videoData.publish_time?.takeIf { it>0L }?.let {
                 // Shown only when publish_time is non-null and greater than 0; for example 0 or
                 // null draws neither this spacer nor the date. Because it sits inside the
                 // scrolling column, the date scrolls with the content.
                 Spacer(modifier = Modifier.height(5.dp))
                 // fillMaxWidth together with TextAlign.End places the date at the right edge. The
                 // pattern has year, month, day, hour and minute.
                 BaseTextComponent(
                     DateUtils.dateCover(it, "yyyy年M月d日 HH:mm"),
                     modifier = Modifier.fillMaxWidth(),
                     color = Color.White.copy(alpha = 0.5f),
                     fontSize = 13.sp,
                     textAlign = TextAlign.End
                 )
             }
        }

        //确认
        Spacer(
            modifier = Modifier
                .padding(top = 15.dp)
                .height(0.5.dp)
                .fillMaxWidth()
                .background(Color(0xFF2C2C2F))
        )
        // Only is_public equal to 1 counts as open; 0, any other value or null give the disabled
        // style and label.
        val isOpen = videoData.is_public==1
        Column(
            modifier = Modifier
                .padding(horizontal = 13.dp, vertical = 14.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(size = 19.dp))
                .then(
                    if (isOpen) {
                        // Open state: a bright green fill that the clip above rounds to a 19dp
                        // corner pill.
                        Modifier.background(Color(0xFFC8FF00))
                    } else {
                        // Closed state: a translucent white fill, while antiShakeClickable below
                        // gets enabled = false, so taps do nothing.
                        Modifier.background(Color.White.copy(alpha = 0.7f))
                    }
                )
                .padding(vertical = 9.dp)
                .antiShakeClickable(enabled = isOpen) {
                    // Passes the same bean back unchanged, so the caller starts creation from
                    // exactly the shown item.
                    onCreateClick(videoData)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label and its colour switch together with isOpen, giving dark text on both
            // fills.
            BaseTextComponent(
                if (isOpen) "立即制作" else "作者未开放权限",
                color = if (isOpen) Color.Black else  Color(0xFF434343),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            )

            if (isOpen){
              // The cost row appears only when the item is open and estimated_credit is non-null.
              // It reads as an opening text with the credit value, the credit icon, then a closing
              // parenthesis; for example a credit of 5 shows the 5 just before the icon.
              videoData.estimated_credit?.let { it ->
                  Row(
                      modifier = Modifier,
                      horizontalArrangement = Arrangement.Start,
                      verticalAlignment = Alignment.Top
                  ) {
                      BaseTextComponent(
                          "(预计消耗${it}",
                          color = Color.Black.copy(alpha = 0.7f),
                          fontSize = 12.sp,
                      )
                      Image(
                          painter = painterResource(id = R.mipmap.ic_scope_icon),
                          modifier = Modifier
                              .size(12.dp),
                          contentDescription = null
                      )
                      BaseTextComponent(
                          ")",
                          color = Color.Black.copy(alpha = 0.7f),
                          fontSize = 12.sp,
                      )
                  }
              }
          }

        }
    }
}


/**
 * Design-time preview only; it is not called from the panel itself.
 */
@Composable
@Preview
fun VideoInfoLandscapePreview() {
    // The sample bean fills the title, content, avatar, author and a current publish time, so
    // every optional section except the cost row has data. is_public and estimated_credit are left
    // to the bean's own defaults.
    val bean = CreationItemBean(
        id = 1,
        refInfoBean = CreationRefInfoBean(image = mutableListOf("https://img.alicdn.com/tfs/TB1.X5qhkSWBuoni1zjXXXfKVXa-200-200.png")),
        videoName = "视频名称",
        videoContent = "\u89c6\u9891\u5185\u5bb9\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u89c6\u9891\u5185\u5bb9\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u63cf\u8ff0\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u89c6\u9891\u5185\u5bb9\u63cf\u8ff0\u63cf\u8ff0",
        authorAvatar = "https://img.alicdn.com/tfs/TB1.X5qhkSWBuoni1zjXXXfKVXa-200-200.png",
        author = "作者名称",
        publish_time = System.currentTimeMillis(),
    )
    // The empty lambdas make the close and create taps do nothing in the preview.
    VideoInfoLandscape(bean,{},{})
}
