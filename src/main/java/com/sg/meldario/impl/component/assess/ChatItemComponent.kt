/*
 * Renders one conversation-list row: a 100dp cover thumbnail (or an empty grey box of the same
 * size), an optional selection icon over its top-right corner, then a one-line title parsed from
 * HTML and an optional date. The component keeps no selection state. The icon only shows the
 * item.checked value it is given, and both taps are passed to the caller through the two
 * callbacks.
 */
package com.sg.meldario.impl.component.assess

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.sg.selnedor.api.bean.ChatItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.bottomShadow
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R
import com.sg.beldelix.DateUtils

/**
 * 会话列表项，可选显示勾选框
 */
@Composable
fun ChatItemComponent(
    item: ChatItemBean,
    showCheckbox: Boolean = false,
    onChatItemClick: (ChatItemBean) -> Unit,
    onChatItemChecked: (ChatItemBean) -> Unit
) {
    // Keyed on item.title, so the HTML is parsed again only when the title text changes, not on
    // every recomposition. A null title becomes an empty string, which gives empty text.
    val title: AnnotatedString = remember(item.title) {
        val highlightStyle = SpanStyle(color = Color(0xFFC8FF00))
        // Anchor tags become link spans. All four link states get the same highlight style, so the
        // links keep one colour when focused, hovered or pressed.
        AnnotatedString.fromHtml(
            htmlString = item.title.orEmpty(),
            linkStyles = TextLinkStyles(highlightStyle, highlightStyle, highlightStyle, highlightStyle)
        )
    }
    // Tapping anywhere on the row, outside the selection icon, reports the whole item through
    // onChatItemClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 7.dp)
            .antiShakeClickable {
                onChatItemClick(item)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // bottomShadow comes before clip in the chain, so the rounded clip shapes only the later
        // background and content.
        Box(
            modifier = Modifier
                .bottomShadow(Color(0xFF999999).copy(alpha = 0.5f), 20.dp, 7.dp, 20.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0xFFD8D8D8)),
            contentAlignment = Alignment.Center
        ) {
            // A null or empty coverUrl both take the placeholder branch. The placeholder keeps the
            // 100dp size, so rows with and without covers line up.
            if (item.coverUrl?.isNotEmpty() == true) {
                AsyncImage(
                    model = loadImageCoil(item.coverUrl),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .padding(horizontal = 20.dp),
                    contentAlignment = Alignment.Center
                ) {}
            }
            // The icon has its own clickable, so a tap on it goes to onChatItemChecked instead of
            // the row's click. Tint.Unspecified keeps the mipmap's own colours.
            if (showCheckbox) {
                Icon(
                    painter = painterResource(if (item.checked) R.mipmap.ic_asset_selected else R.mipmap.ic_asset_unselected),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(5.dp)
                        .size(22.dp)
                        .align(Alignment.TopEnd)
                        .antiShakeClickable {
                            onChatItemChecked(item)
                        },
                    tint = Color.Unspecified
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        // The weight of 1 gives the text column the width left after the 100dp cover and the 10dp
        // spacer. Without it, the single-line ellipsis would have no width limit to cut against.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
            BaseTextComponent(
                text = title,
                color = Color(0xFF151314),
                fontSize = 15.sp,
                overflow  = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(3.dp))
            // When latestTime is null, both the date line and its trailing spacer are left out.
            // The value is formatted with the pattern yyyy-MM-dd.
            if (item.latestTime != null) {
                BaseTextComponent(
                    text = DateUtils.dateCover(item.latestTime ?: 0,"yyyy-MM-dd"),
                    color = Color(0xFFA4A2A3),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light
                )
                Spacer(modifier = Modifier.height(3.dp))
            }
        }
    }
}

@Preview
@Composable
fun ChatItemComponentPreview() {
    // The sample title has two anchor-wrapped mentions inside plain text, to preview the link
    // highlighting, and the checkbox is shown in its unchecked state.
    ChatItemComponent(
        item = ChatItemBean(
            latestTime = 1633072800000,
            title = "\"hfj<a href=\"https://cdn.example/input/image/prod/20260911165341f0021628f5f862c3f8a48ca095896d61.jpg?asset_id=2&asset_kind=1&asset_type=1&catalog_id=10&x_as_sig=SIGNATURE&x_as_v=1\"><font color=\"#C8FF00\">@角色2</font></a> jfjfjdjjxj<a href=\"https://cdn.example/input/image/prod/ai/20260911/10e824fe-3e2a-4acc-a986-bb69f23b926a.jpg?asset_id=1&asset_kind=1&asset_type=1&catalog_id=10&x_as_sig=SIGNATURE&x_as_v=1\"><font color=\"#C8FF00\">@角色1</font></a>",
        ),
        showCheckbox = true,
        onChatItemClick = {},
        onChatItemChecked = {}
    )
}
