/*
 * Account settings screen with a top bar and two rows. One row shows the phone number on its
 * right, and the other is for cancelling the account; each row reports its click to the caller.
 */
package com.sg.melberio.ach.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseItemComponent
import com.sg.brisarex.components.BaseRootComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.TopBar
import com.sg.zalroren.R

/**
 * 账户设置：手机号（已脱敏，非手机号登录时为 null）与注销账号两项
 */
@Composable
fun AccountSettingComponent(
    phone: String?,
    onBack: () -> Unit,
    onBindingPhone: () -> Unit,
    onLogout: () -> Unit,
) {
    BaseRootComponent {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(title = stringResource(R.string.text_account_setting_title), onBackClick = onBack)
            // 12dp gaps separate the top bar and the two rows.
            Spacer(modifier = Modifier.height(12.dp))
            // The row stays clickable whether or not a phone is known; a null phone shows as empty
            // text.
            BaseItemComponent(title = stringResource(R.string.text_bind_phone), onClick = onBindingPhone) {
                BaseTextComponent(text = phone ?: "", color = Color(0xFF8C8C8C), fontSize = 15.sp)
            }
            Spacer(modifier = Modifier.height(12.dp))
            // This cancel-account row calls onLogout and shows an arrow instead of a value.
            BaseItemComponent(title = stringResource(R.string.text_cancel_account), onClick = onLogout) {
                Image(painter = painterResource(R.mipmap.ic_arrow_right), contentDescription = null)
            }
        }
    }
}
