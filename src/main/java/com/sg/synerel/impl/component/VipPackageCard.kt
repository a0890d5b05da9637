/*
 * Draws one selectable VIP package as a rounded card, with title and description on the left, a
 * yuan price on the right, and an optional promotion badge overlapping the top-right edge. The
 * caller picks which card is highlighted and supplies the badge color and click callback, and the
 * card keeps no state of its own. Two places check promotion_text and they must agree, because the
 * top padding reserves the space the badge overlaps.
 */
package com.sg.synerel.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R
import com.sg.beldelix.VestUtils
import com.sg.synerel.api.bean.VipGoodBean

@Composable
internal fun VipPackageCard(
    vipPackage: VipGoodBean,
    highlighted: Boolean,
    badgeColor: Color,
    onClick: () -> Unit
) {
    // A highlighted card has a transparent fill, so only its border marks it; other cards get a
    // flat light grey fill.
    val cardColor = if (highlighted) Color.Transparent else Color(0xFFF2F2F2)
    // The outer Box is both the click target and the layering parent, so the badge declared after
    // the Row is drawn on top of the card.
    Box(modifier = Modifier.fillMaxWidth().antiShakeClickable(onClick = { onClick() }), contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier
                .padding(top = if (!vipPackage.promotion_text.isNullOrEmpty()) 11.dp else 0.dp)
                .fillMaxWidth()
                .background(cardColor, RoundedCornerShape(21.dp))
                .border(if (highlighted) 1.dp else 0.dp, if (highlighted) if (VestUtils.isSelvaNex())
                     Color(0xFF000000) else Color(0xFF000000) else Color.Transparent, RoundedCornerShape(21.dp))
                .padding(horizontal = 25.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // weight(1f) gives the text column all the width the price row leaves, which pushes
            // the price to the right end.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                BaseTextComponent(text = vipPackage.title.orEmpty(), color = colorResource(R.color.color_FF000000), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(2.dp))
                BaseTextComponent(text = vipPackage.description.orEmpty(), color = Color(0xFF5E5E5E), fontSize = 11.sp)
            }
            // Bottom alignment lets the small currency sign and the large price digits share a
            // baseline area, and the 3 dp bottom padding lifts the sign slightly.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                BaseTextComponent(modifier= Modifier.padding(bottom = 3.dp),text ="￥" , color = Color(0xFF000000), fontSize = 16.sp, fontWeight = FontWeight(700))
                BaseTextComponent(text = vipPackage.price.orEmpty(), color = Color(0xFF000000), fontSize = 28.sp, fontWeight = FontWeight(700))
            }

        }
        // An empty or null promotion_text shows no badge, which matches the zero top padding set
        // above.
        if (!vipPackage.promotion_text.isNullOrEmpty()) {
            Box(
                modifier = Modifier.align(Alignment.TopEnd).padding(end = 24.dp).background(badgeColor, RoundedCornerShape(11.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                BaseTextComponent(
                    text = vipPackage.promotion_text.orEmpty(),
                    color = Color(0xFF000000),
                    fontSize = 11.sp,
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
                )
            }
        }

    }
}
