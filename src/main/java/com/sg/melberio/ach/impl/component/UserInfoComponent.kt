/*
 * Draws the user profile screen: a top bar, a large round avatar with a camera icon, an
 * account-settings row, a tappable nickname row, optional review notices and an exit-login button
 * pinned to the bottom. Every user action is passed up through callbacks, so the caller owns the
 * data and the two update flags. The only local state is whether the photo-source bottom sheet is
 * showing; the camera icon opens it, and each of its rows closes it before or instead of calling
 * back. The two notices follow a loop: the caller sets a flag, the text appears, and after 2000 ms
 * the matching dismiss callback asks the caller to clear the flag again.
 */
package com.sg.melberio.ach.impl.component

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.components.BaseItemComponent
import com.sg.brisarex.components.BaseRootComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.TopBar
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R
import com.sg.beldelix.VestUtils
import kotlinx.coroutines.delay

/**
 * Stateless apart from the sheet flag: bean may be null, in which case the avatar falls back to
 * the default resource and the nickname renders empty. The parent must turn each success flag back
 * to false inside its dismiss callback, or the notice stays on screen, because the timer only runs
 * again when the flag's value changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserInfoComponent(
    bean: UserInfoBean?,
    avatarUpdateSuccess: Boolean,
    onAvatarTipDismiss: () -> Unit,
    nicknameUpdateSuccess: Boolean,
    onNicknameTipDismiss: () -> Unit,
    nicknameEditCallBack: () -> Unit,
    albumSelectionCallback: () -> Unit,
    takePhotoCallback: () -> Unit,
    onBackClick: () -> Unit = {},
    onAccountSettingClick: () -> Unit = {},
    onExitLoginClick: () -> Unit = {},
) {
    // Remembered across recompositions and handed to the sheet; the code never calls hide() on it,
    // so closing the sheet is done only by flipping showSheet.
    val sheetState = rememberModalBottomSheetState()
    // Set to true only by the camera icon; the sheet's dismiss request and all three sheet rows
    // set it back to false.
    var showSheet by remember { mutableStateOf(false) }
    // Keyed on the flag, so a change of value cancels the running delay and starts a new one. If
    // the flag goes from true to false within 2000 ms, the coroutine is cancelled and
    // onAvatarTipDismiss is not called. A flag that stays true does not restart the timer.
    LaunchedEffect(avatarUpdateSuccess) {
        if (avatarUpdateSuccess) {
            delay(2000)
            onAvatarTipDismiss()
        }
    }

    // Runs on its own, so both notices can be visible at once, each cleared on its own 2000 ms
    // timer.
    LaunchedEffect(nicknameUpdateSuccess) {
        if (nicknameUpdateSuccess) {
            delay(2000)
            onNicknameTipDismiss()
        }
    }

    // The sheet is declared after the main column inside the same root, so it is only added to the
    // tree while showSheet is true.
    BaseRootComponent {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(
                title = stringResource(R.string.text_user_info_title),
                containerColor = Color.Transparent,
                titleFontSize = 16.sp,
                onBackClick = onBackClick
            )

            Spacer(modifier = Modifier.height(28.dp))

            /**
             * 头像组件
             */
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The Box centres its children at the bottom, but the camera icon overrides this
                // with its own BottomEnd alignment.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // A null bean passes a null avatar to loadImageCoil together with the same
                    // default header resource twice. The image is fixed at 255dp, clipped to a
                    // circle, and cropped so that images which are not square still fill the
                    // circle.
                    AsyncImage(
                        model = loadImageCoil(
                            bean?.avatar,
                            R.mipmap.ic_def_header,
                            R.mipmap.ic_def_header
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(255.dp)
                            .clip(shape = CircleShape),
                        contentScale = ContentScale.Crop
                    )

                    // Modifier order: the icon is aligned to the box's bottom-right corner, then
                    // moved 33dp inward, and only then made clickable, so the padding itself does
                    // not react to taps.
                    Image(
                        painter = painterResource(R.mipmap.ic_take_picture),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 33.dp)
                            .antiShakeClickable {
                                showSheet = true
                            }
                    )
                }
                Spacer(modifier = Modifier.height(5.dp))
                // Shown only while the caller's flag is true; the LaunchedEffect above is what
                // eventually asks the caller to clear it.
                if (avatarUpdateSuccess) {
                    BaseTextComponent(
                        "头像正在审核中,审核通过后会替换为新头像",
                        fontSize = 13.sp,
                        color = Color(0xFFF33216),
                    )
                }

                Spacer(modifier = Modifier.height(15.dp))
            }

            /**
             * 账户设置
             */
            BaseItemComponent(
                title = stringResource(R.string.text_account_setting),
                onClick = onAccountSettingClick,
                color = Color(0xFF8C8C8C),
                fontSize = 15.sp
            ) {
                // Trailing slot content for BaseItemComponent; the whole row's tap goes to
                // onAccountSettingClick.
                Image(
                    painter = painterResource(R.mipmap.ic_arrow_right),
                    contentDescription = null
                )
            }

            /**
             * 昵称
             */
            Spacer(modifier = Modifier.height(10.dp))
            // The outer 14dp padding insets the white rounded background from the screen edges,
            // and the inner 24dp/14dp padding insets the content. Because the clickable comes
            // after that inner padding, taps register only on the area inside it.
            Row(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(start = 24.dp, end = 14.dp)
                    .antiShakeClickable {
                        nicknameEditCallBack()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                BaseTextComponent(
                    "昵称", fontSize = 15.sp, color = Color(0xFF8C8C8C),
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.width(60.dp))

                // A missing bean or nickname shows an empty string, so the row keeps its label and
                // arrow with no value beside them.
                BaseTextComponent(
                    bean?.nickname ?: "",
                    fontSize = 15.sp,
                    color = Color(0xFF373737),
                    fontWeight = FontWeight.Medium
                )

                // Weighted spacer takes the row's leftover width, pushing the arrow to the end
                // however long the nickname is.
                Spacer(modifier = Modifier.weight(1f))

                Image(
                    painter = painterResource(R.mipmap.ic_arrow_right),
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.height(5.dp))

            // Centred across the row's inset width; the caller clears it through
            // onNicknameTipDismiss after 2000 ms.
            if (nicknameUpdateSuccess) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    BaseTextComponent(
                        "昵称正在审核中,审核通过后会替换为新昵称",
                        fontSize = 13.sp,
                        color = Color(0xFFF33216),
                    )
                }
            }

            // Takes all height left in the full-size column, so the exit button and the 76dp gap
            // below it sit at the bottom. The button's height follows its width: with 38dp on each
            // side of a 376dp-wide screen, the width is 300dp and the height is 300 / 5.5972223 ≈
            // 53.6dp. Exactly one of backgroundRes and backgroundColor is non-null, chosen by
            // VestUtils.isSelvaNex().
            Spacer(modifier = Modifier.weight(1f))

            // 退出登录
            BaseBtnComponent(
                text = stringResource(R.string.text_exit_login),
                modifier = Modifier
                    .padding(start = 38.dp, end = 38.dp)
                    .fillMaxWidth()
                    .aspectRatio(5.5972223f)
                    .antiShakeClickable {
                        // Only the modifier's click handler calls back here; BaseBtnComponent
                        // receives no onClick of its own.
                        onExitLoginClick()
                    },
                backgroundRes = if (VestUtils.isSelvaNex()) null else R.mipmap.bg_btn,
                backgroundColor = if (VestUtils.isSelvaNex()) Color(0xFF212121) else null
            )

            Spacer(modifier = Modifier.height(76.dp))
        }

        // ModalBottomSheet calls onDismissRequest when the user swipes it away or taps the scrim,
        // and that only resets the flag.
        if (showSheet) {
            val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            // The empty dragHandle lambda draws no handle; the shape rounds only the top two
            // corners by 20dp.
            ModalBottomSheet(
                onDismissRequest = {
                    showSheet = false
                },
                sheetState = sheetState, shape = shape,
                dragHandle = {}
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Closes the sheet first and then calls back, so the sheet is already
                    // scheduled to leave the composition while the caller opens the album.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .antiShakeClickable {
                                showSheet = false
                                albumSelectionCallback()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        BaseTextComponent(
                            "从相册选择",
                            fontSize = 15.sp,
                            color = Color(0xFF373737),
                            textAlign = TextAlign.Center
                        )
                    }

                    // A 1dp divider, inset 52dp on each side, separating the 45dp rows.
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 52.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFCCCCCC))
                    )

                    // Same order as the album row: hide the sheet, then call takePhotoCallback.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .antiShakeClickable {
                                showSheet = false
                                takePhotoCallback()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        BaseTextComponent(
                            "拍照",
                            fontSize = 15.sp,
                            color = Color(0xFF373737),
                            textAlign = TextAlign.Center
                        )
                    }

                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 52.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFCCCCCC))
                    )


                    // Only closes the sheet and calls nothing else, so cancelling does the same as
                    // dismissing by gesture.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .antiShakeClickable {
                                showSheet = false
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        BaseTextComponent(
                            "取消",
                            fontSize = 15.sp,
                            color = Color(0xFF373737),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * A 64dp white card row with a trailing chevron. The clickable is applied before the 20dp
 * horizontal padding, so the whole card, edges included, responds to taps.
 */
@Composable
private fun SettingItem(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(colorResource(R.color.color_FFFFFFFF), RoundedCornerShape(16.dp))
            .antiShakeClickable {
                onClick()
            }
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the label all the width left over after the 24dp icon, keeping the
            // chevron at the end.
            BaseTextComponent(
                text,
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.color_FF212121),
                fontSize = 16.sp
            )
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(R.color.color_FF999999)
            )
        }
    }
}

/**
 * A 56dp-tall full-width button that layers its label over a background image; the whole box is
 * the tap target.
 */
@Composable
private fun ExitLoginButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .antiShakeClickable {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the image to the box's exact size and ignores its aspect ratio.
        Image(
            painter = painterResource(R.mipmap.bg_btn),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // Drawn after the image in the same Box, so the white label sits on top of it, centred.
        BaseTextComponent(
            stringResource(R.string.text_exit_login),
            color = colorResource(R.color.color_FFFFFFFF),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium
        )
    }
}


/**
 * Previews the screen with no user data.
 */
@Preview
@Composable
private fun UserInfoComponentPreview() {
    // Positional arguments: null bean and both flags false, so the default avatar shows, the
    // nickname is empty and neither notice appears. The remaining lambdas fill the seven
    // callbacks, including the three that have defaults.
    UserInfoComponent(null, false, {}, false, {}, {}, {}, {}, {}, {}, {})
}
