/*
 * Renders a points purchase screen for one VipGoodsClassicBean: a banner, the description, a
 * scrolling benefit list, and a payment panel with a method switcher above a three-column grid of
 * point packages. The offered payment methods come from which of the bean's alipay and wechatpay
 * product lists are non-empty, and the selected method then decides which list feeds the grid. The
 * three remembered states are chained: pointList seeds selectPay, and selectPay.value is a key of
 * listSelectPays, so switching method rebuilds the grid's source. Tapping a package calls
 * onPayClick only when isProductAvailable accepts it; otherwise a toast is shown.
 */
package com.sg.synerel.impl.component

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.appendHighlight
import com.sg.zalroren.R
import com.sg.beldelix.ToastUtils
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.VipGoodBean
import com.sg.synerel.api.bean.VipGoodsClassicBean

/**
 * 单个积分商品流程
 *
 * @param vipGoodsClassicBean 商品信息
 */
@SuppressLint("MutableCollectionMutableState")
@Composable
fun PointsPurchasePage(
    vipGoodsClassicBean: VipGoodsClassicBean?,
    validUntil: Long = 0,
    onPayClick: (selectGood: VipGoodBean, paymentMethodType: PaymentMethod?, goodId: Int?) -> Unit,
) {
    // Builds the payment method list once per bean and validUntil pair; validUntil is only a key
    // here, so a new value forces a rebuild. Type 0 is added when alipay has items and type 1 when
    // wechatpay does. For example, only wechatpay present gives [type 1], and both absent gives an
    // empty list, which leaves nothing to select or show below.
    val pointList = remember(vipGoodsClassicBean, validUntil) {
        val payList = mutableListOf<PaymentMethod>()
        if (vipGoodsClassicBean?.products?.alipay?.isNotEmpty() == true) {
            payList.add(PaymentMethod(0, "支付宝"))
        }
        if (vipGoodsClassicBean?.products?.wechatpay?.isNotEmpty() == true) {
            payList.add(PaymentMethod(1, "微信"))
        }
        mutableStateOf<List<PaymentMethod>>(payList)
    }
    val selectPay = remember(vipGoodsClassicBean, validUntil) {
        // Defaults to the first available method, or null when the list is empty. Because the keys
        // match pointList's, a new bean resets the choice instead of keeping a type the new bean
        // may not offer.
        mutableStateOf(if (pointList.value.isNotEmpty()) pointList.value[0] else null)
    }
    // Keyed on selectPay.value as well, so assigning a new method in payWayChange recomputes which
    // product list the grid shows.
    val listSelectPays = remember(vipGoodsClassicBean, validUntil, selectPay.value) {
        // Maps the method type back to its source list; any other type, or no selection, yields
        // null and hides the grid.
        val target = when (selectPay.value?.type) {
            0 -> {
                vipGoodsClassicBean?.products?.alipay
            }
            1 -> {
                vipGoodsClassicBean?.products?.wechatpay
            }
            else -> null
        }
        mutableStateOf(target)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner's height follows its width at a 215:101 ratio, e.g. a 430dp-wide screen gives
        // a 202dp-tall banner, with the large icon centred over the stretched background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(215f / 101),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.mipmap.bg_scope_img),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
            Image(
                painter = painterResource(id = R.mipmap.ic_scope_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(150.dp),
                contentScale = ContentScale.FillBounds
            )
        }
        // Falls back to the built-in two-line text when the bean or its description is null.
        BaseTextComponent(
            text = vipGoodsClassicBean?.description ?: "购买并使用\n积分",
            modifier = Modifier
                .padding(horizontal = 20.dp),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(5.dp))
        // weight(1f) gives this column whatever height the banner, description and payment panel
        // leave over, and the benefits scroll inside it instead of pushing the panel off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            // One row per benefit string; a null bean or null benefits list renders an empty area.
            vipGoodsClassicBean?.benefits?.forEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.mipmap.ic_right_head),
                        contentDescription = null,
                        modifier = Modifier.size(8.dp),
                        tint = Color(0xFFD8D8D8)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    BaseTextComponent(
                        text = it,
                        color = Color(0xFFAAAAAA),
                        fontSize = 13.sp
                    )
                }
            }
        }
        // The outer box paints the light base colour, and the inner column's 14dp bottom padding
        // leaves a strip of it visible beneath the gradient.
        Box(
            modifier = Modifier
                .padding(start = 5.dp, end = 5.dp, bottom = 10.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(21.dp))
                .background(Color(0xFFE5F1D3))
        ) {
            Column(
                modifier = Modifier
                    .padding(bottom = 14.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(colors = listOf(Color(0xFFB3F541), Color(0xFFBDEF73))),
                        shape = RoundedCornerShape(21.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                // The switcher appears only when a method is selected, which requires at least one
                // non-empty product list.
                selectPay.value?.let { safeSelectPay ->
                    PaymentMethodCard(
                        paymentMethods = pointList.value, method = safeSelectPay,
                        payWayChange = {
                            pointList.value.firstOrNull { payItem ->
                                payItem.type != safeSelectPay.type
                            }?.let { findSelect ->
                                selectPay.value = findSelect
                            }
                        },
                        modifier = Modifier.padding(horizontal = 10.dp)
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                // The grid is drawn only when the selected type maps to a non-null list.
                listSelectPays.value?.let { safeListSelectPays ->
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        // The icon comes from the item's position in the list: indexes 0 to 5 each
                        // get their own image, and anything later reuses the first, so the seventh
                        // item (index 6) shows the first icon.
                        items(safeListSelectPays) { singlePointItem ->
                            val ikIndex = safeListSelectPays.indexOf(singlePointItem)
                            val ikResId = when (ikIndex) {
                                0 -> R.mipmap.ic_good_scope_one
                                1 -> R.mipmap.ic_good_scope_two
                                2 -> R.mipmap.ic_good_scope_three
                                3 -> R.mipmap.ic_good_scope_four
                                4 -> R.mipmap.ic_good_scope_five
                                5 -> R.mipmap.ic_good_scope_six
                                else -> R.mipmap.ic_good_scope_one
                            }
                            PointsProductCard(
                                bean = singlePointItem,
                                resId = ikResId,
                                perClick = {
                                    if (isProductAvailable(singlePointItem)) {
                                        // Reads selectPay.value at click time, so the method
                                        // passed is whichever one is selected when the card is
                                        // tapped, along with the parent bean's id.
                                        onPayClick(singlePointItem, selectPay.value, vipGoodsClassicBean?.id)
                                    } else {
                                        ToastUtils.toast("当前商品已下架")
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * 判断商品是否可用
 * @return true 商品可用（status=1 且 product_id 不为空）
 */
private fun isProductAvailable(product: VipGoodBean?): Boolean {
    // A product counts as available only when it is non-null, its status is exactly 1 and its
    // product_id is neither null nor empty; any other status, such as 0, is treated as delisted.
    return product != null &&
            product.status == 1 &&
            !product.product_id.isNullOrEmpty()
}

/**
 * 构建积分项
 *
 * @param bean 积分项数据类
 * @param resId 积分商品图片
 * @param perClick 商品点击回调—购买回调
 */
@Composable
private fun PointsProductCard(
    bean: VipGoodBean,
    @DrawableRes resId: Int,
    perClick: () -> Unit
) {
    // The whole card, including the promotion tag overlaid on it, is the click target through
    // antiShakeClickable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .antiShakeClickable { perClick.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        // The start and top padding shift the white card down and right, leaving space in the
        // top-left corner where the promotion tag overhangs it.
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 13.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = resId),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 15.dp)
                    .size(50.dp),
                contentScale = ContentScale.FillBounds
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_scope_icon),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                )
                Spacer(Modifier.width(2.dp))
                // Paid credit is always shown; bonus credit is added on a second, highlighted line
                // only when it is non-null and above zero. For example, paid 100 with bonus 20
                // shows "100" then "+20", while a bonus of 0 or null shows only "100".
                val pointStr = buildAnnotatedString {
                    append(bean.paid_credit.toString())
                    val bonusCredit = bean.bonus_credit
                    if (bonusCredit != null && bonusCredit > 0) {
                        appendHighlight(
                            "\n+" + bean.bonus_credit.toString(),
                            SpanStyle(color = Color(0xFF83A43D))
                        )
                    }
                }
                BaseTextComponent(
                    text = pointStr,
                    color = Color(0xFF1D1F1C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.height(2.dp))
            // The price button keeps a 100:27 ratio of the card width minus 18dp of horizontal
            // padding, with its background image stretched to fill it.
            Box(
                modifier = Modifier
                    .padding(horizontal = 9.dp)
                    .fillMaxWidth()
                    .aspectRatio(100f / 27),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.bg_scope_btn),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.Center),
                    verticalAlignment = Alignment.Top
                ) {
                    // The currency sign is aligned to the row's bottom with 3dp padding so it sits
                    // lower than the larger price text beside it.
                    BaseTextComponent(
                        text = "\uffe5",
                        modifier = Modifier
                            .padding(
                                bottom = 3.dp
                            )
                            .align(Alignment.Bottom),
                        color = Color(0xFF1D1F1C),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // A null price is displayed as "0".
                    BaseTextComponent(
                        text = bean.price ?: "0",
                        color = Color(0xFF1D1F1C),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
        }
        // The tag is drawn only for non-null, non-empty promotion text and is aligned to the
        // card's top-left corner above the white column.
        if (!bean.promotion_text.isNullOrEmpty()) {
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.align(Alignment.TopStart)) {
                Image(
                    painter = painterResource(id = R.mipmap.bg_scope_tag),
                    contentDescription = null,
                    modifier = Modifier.size(width = 79.dp, height = 35.dp),
                    contentScale = ContentScale.FillBounds
                )
                // The 10dp bottom padding raises the text above the centre of the fixed 79 by 35dp
                // tag image.
                BaseTextComponent(
                    text = bean.promotion_text ?: "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 10.dp),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color(0xFF1D1F1C)
                )
            }
        }
    }
}
