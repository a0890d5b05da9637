/*
 * Draws a row for the selected payment method: an icon chosen by its type, its name, and a switch
 * icon at the right end when the list has more than one method. Tapping anywhere in the row calls
 * payWayChange, and the row does not change the method itself, so the caller must supply the next
 * method and recompose.
 */
package com.sg.synerel.impl.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R
import com.sg.synerel.api.bean.PaymentMethod

@Composable
fun PaymentMethodCard(
    paymentMethods: List<PaymentMethod>,
    method: PaymentMethod,
    payWayChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click is added before the horizontal padding, so the 12.dp side margins are tappable
    // too.
    Box(
        modifier.height(38.dp).antiShakeClickable { payWayChange() }.padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically) {
            Image(
                painterResource(
                    if (method.type == 0) R.mipmap.ic_alipay_icon else R.mipmap.ic_wechat_icon
                ), null, Modifier.size(30.dp), contentScale = ContentScale.FillBounds
            )
            Spacer(Modifier.width(14.dp))
            BaseTextComponent(
                method.name, color = colorResource(R.color.color_FF000000),
                textSize = 14.sp
            )
            // This weighted spacer takes all leftover width, pushing the switch icon to the right
            // edge.
            Spacer(Modifier.weight(1f))
            // The switch icon is only shown when there is another method to switch to
            if (paymentMethods.size > 1) {
                Image(
                    painterResource(R.mipmap.ic_switch_pay), null, Modifier.size(20.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }

}
