/*
 * Subscription card showing membership status and expiry, followed by a cancel-subscription row
 * for auto-renew members and a refund-rules row shown in every case. Both click handlers come from
 * the caller.
 */
package com.sg.brivotra.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.beldelix.DateUtils
import com.sg.brisarex.components.BaseItemComponent
import com.sg.brisarex.components.BaseTextComponent

/**
 * 订阅管理：会员状态与到期时间；签约（自动续费）会员可取消订阅；退款规则入口
 * @param isVip 是否会员
 * @param isMerchant 是否签约（自动续费）会员
 * @param vipExpireTime 会员到期时间，-1 为永久会员
 */
@Composable
fun VipSubscribeManageComponent(
    isVip: Boolean,
    isMerchant: Boolean,
    vipExpireTime: Long,
    cancelClick: () -> Unit,
    refundClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp)) {
        Spacer(modifier = Modifier.height(14.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(14.dp))
                .padding(16.dp)
        ) {
            // isMerchant is checked first, so it sets the title even when isVip is false. Only
            // when both flags are false does the no-subscription text show.
            BaseTextComponent(
                text = if (isMerchant) "自动续费会员" else if (isVip) "会员" else "暂无订阅",
                color = Color(0xFF191919),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // The expiry line needs isVip. A value of -1 shows the permanent-member text; any
            // other value is formatted by DateUtils.dateCover as yyyy-MM-dd.
            if (isVip) {
                Spacer(modifier = Modifier.height(6.dp))
                BaseTextComponent(
                    text = if (vipExpireTime == -1L) "永久会员" else "到期时间：${DateUtils.dateCover(vipExpireTime, "yyyy-MM-dd")}",
                    color = Color(0xFF666666),
                    fontSize = 14.sp
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // 只有签约会员才能取消订阅
        if (isMerchant) {
            BaseItemComponent(title = "取消订阅", onClick = cancelClick)
            Spacer(modifier = Modifier.height(10.dp))
        }
        // This row is shown whatever the membership state.
        BaseItemComponent(title = "退款规则", onClick = refundClick)
    }
}
