/*
 * Lays out a creation screen in one Compose column: a back control, an illustration chosen by
 * asset type that fills the leftover height, a wide card for AI generation, two side-by-side
 * upload cards and an agreement line with a checkbox. The screen holds no state of its own. The
 * checkbox shows isAgreed, and every tap goes to a caller lambda, so the caller must update
 * isAgreed from onAgreeProtocolChange or the box never changes. All three cards use the private
 * CreateEntryCard, and each card title has createTitle interpolated into it.
 */
package com.sg.vallator.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.vallator.api.bean.AssetType
import com.sg.brisarex.components.BaseProtocolComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.constants.Constants
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.appendLink
import com.sg.zalroren.R

/**
 * Stateless entry screen. The type argument only selects the illustration, while createTitle
 * supplies the noun shown in the card titles and in the gallery card's subtitle.
 */
@Composable
fun RoleSceneCreateComponent(
    type: AssetType,
    createTitle: String,
    isAgreed: Boolean,
    onBack: () -> Unit,
    onAiGenerateClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onAgreeProtocolChange: () -> Unit,
    onProtocolLinkClick: (linkTag: String, url: String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(horizontal = 12.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back icon goes into the top bar's content slot, and its tap is forwarded straight to
        // onBack.
        AssetTopBar({
            Image(
                painter = painterResource(R.mipmap.ic_back_four),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Start)
                    .size(30.dp)
                    .antiShakeClickable(onClick = onBack),
                contentScale = ContentScale.FillBounds
            )
        })
        // Because of weight(1f), this box is measured after the cards, spacers and agreement line.
        // It takes whatever height is left, which keeps those controls at the bottom and lets the
        // illustration area shrink on short screens.
        Box(
            modifier = Modifier.fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Any type other than ASSET_TYPE_ROLE falls through to the scene illustration. The
            // fixed aspectRatio derives the image height from the full width.
            Image(
                painter = painterResource(
                    if (type == AssetType.ASSET_TYPE_ROLE) R.mipmap.ic_role_create else R.mipmap.ic_scene_create
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
                    .aspectRatio(1.1456044f)
            )
        }
        // The clickable comes before the final padding, so the whole white rounded area, padding
        // included, responds to taps. The 36dp start padding is applied inside the background,
        // which keeps the left-aligned text off the rounded edge.
        CreateEntryCard(
            modifier = Modifier.padding(horizontal = 8.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(36.dp))
                .antiShakeClickable(onClick = onAiGenerateClick)
                .padding(start = 36.dp, top = 24.dp, end = 0.dp, bottom = 24.dp),
            title = "AI生成$createTitle",
            subtitle = "输入描述，参考指定风格生成",
            titleColor = Color.Black,
            subtitleColor = Color(0xFF9E9E9E),
            spacing = 8.dp,
            horizontal = Alignment.Start,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Each card below has weight(1f), so the two split the row width equally once the 8dp gap
        // between them is removed.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            CreateEntryCard(
                modifier = Modifier.weight(1f)
                    .background(Color(0xFF212226), RoundedCornerShape(36.dp))
                    .padding(vertical = 25.dp)
                    .antiShakeClickable(onClick = onGalleryClick),
                title = "相册传$createTitle",
                subtitle = "支持任意${createTitle}形\n像",
                titleColor = Color.White,
                subtitleColor = Color(0xFF9E9E9E),
                spacing = 5.dp,
                horizontal = Alignment.CenterHorizontally,
            )
            CreateEntryCard(
                modifier = Modifier.weight(1f)
                    .background(Color(0xFF212226), RoundedCornerShape(36.dp))
                    .padding(vertical = 25.dp)
                    .antiShakeClickable(onClick = onCameraClick),
                title = "拍照传$createTitle",
                subtitle = "看到合适素材拍\n照快速上传",
                titleColor = Color.White,
                subtitleColor = Color(0xFF9E9E9E),
                spacing = 5.dp,
                horizontal = Alignment.CenterHorizontally,
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
        // The checked state comes entirely from isAgreed. Toggling is reported through
        // onAgreeProtocolChange and does not change anything locally.
        BaseProtocolComponent(
            checked = isAgreed,
            modifier = Modifier.padding(horizontal = 30.dp, vertical = 0.dp)
                .fillMaxWidth(),
            selectedIcon = R.mipmap.ic_asset_selected,
            unselectedIcon = R.mipmap.ic_asset_unselected,
            horizontalArrangement = Arrangement.Center,
            onCheckListener = onAgreeProtocolChange,
            linkClick = { linkTag, url ->
                onProtocolLinkClick(linkTag ?: "", url ?: "")
            },
            annotatedString = {
                val agreementStyle = SpanStyle(
                    color = Color(0xFFA2BC40),
                    fontWeight = FontWeight.SemiBold
                )

                buildAnnotatedString {
                    // The prefix is a localized string with "APP" appended, and it has no link
                    // style. Only the text added by appendLink carries agreementStyle.
                    append(stringResource(R.string.text_read_agreement) + "APP")

                    // Adds the bracketed agreement title as a link, tagged "roleSceneAuthorize"
                    // with the URL from Constants.useRule(false). The tag and URL come back
                    // through linkClick when the text is tapped.
                    appendLink(
                        "《倒影角色玩法及场景使用规范》",
                        "roleSceneAuthorize",
                        Constants.useRule(false),
                        agreementStyle
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(22.dp))
    }
}

/** A card with a title line and a smaller subtitle line stacked vertically. */
@Composable
private fun CreateEntryCard(
    modifier: Modifier,
    title: String,
    subtitle: String,
    titleColor: Color,
    subtitleColor: Color,
    spacing: Dp,
    horizontal: Alignment.Horizontal,
) {
    // The caller's modifier (background, weight, padding, click) goes on this outer Row, so the
    // inner Column only decides how the text is arranged.
    Row(modifier = modifier) {
        // fillMaxWidth makes the horizontal alignment work against the full card width. The wide
        // card uses Start and the half-width cards use CenterHorizontally.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = horizontal
        ) {
            // The title is larger (17sp, medium weight) than the 13sp subtitle. The gap between
            // them comes from the caller's spacing value.
            BaseTextComponent(
                text = title,
                color = titleColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium
            )
            BaseTextComponent(
                text = subtitle,
                color = subtitleColor,
                fontSize = 13.sp
            )
        }
    }
}

/**
 * IDE preview with the role illustration, the agreement box unchecked and no-op callbacks.
 */
@Preview
@Composable
fun RoleSceneCreateComponentPreview(
) {
    RoleSceneCreateComponent(
        type = AssetType.ASSET_TYPE_ROLE,
        createTitle = "角色",
        isAgreed = false,
        onBack = {},
        onAiGenerateClick = {},
        onGalleryClick = {},
        onCameraClick = { },
        onAgreeProtocolChange = {},
        onProtocolLinkClick = { _, _ ->
        }
    )
}
