/*
 * Renders a membership purchase screen from a VipGoodsClassicBean. At the top it shows a header
 * with the selected product's credits, plan text and benefits. Below that is a white panel with a
 * payment method switch, product cards, a pay button and an agreement row. The composable keeps
 * several remembered states keyed on effectedTimeInSecond and vipGoodsInfo, so a new value of
 * either resets every selection. goodList is derived from the selected payment method, and
 * defaultChooseGoods from goodList and chooseGoods. The private helpers run from click handlers
 * and only write those states or call the passed-in callbacks, which drives recomposition.
 */
package com.sg.synerel.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.brisarex.components.BaseProtocolComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.constants.Constants
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.appendHighlight
import com.sg.brisarex.utils.appendLink
import com.sg.brinelor.api.navigateToBrinelorWebPage
import com.sg.zalroren.R
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.ToastUtils
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.VipGoodBean
import com.sg.synerel.api.bean.VipGoodsClassicBean

/**
 * When docType is non-empty, the pay button turns grey, cannot be clicked and shows an
 * already-subscribed label. btnBgColor fills the enabled button, and accentColor is passed as the
 * badge colour of each package card. onPayClick receives the product, the payment method and the
 * id of vipGoodsInfo.
 */
@Composable
fun MembershipContentPage(
    docType: String? = null,
    showProtocolComponent: Boolean = false,
    vipGoodsInfo: VipGoodsClassicBean?,
    effectedTimeInSecond: Long = 0,
    btnBgColor: Brush,
    accentColor: Color,
    isAgreeProtocolChangeCallBack: () -> Unit,
    onPayClick: (vipGoodBean: VipGoodBean?, paymentMethod: PaymentMethod?, goodId: Int?) -> Unit
) {

    //支付方式
    val paymentMethods: MutableState<MutableList<PaymentMethod>> = remember(effectedTimeInSecond, vipGoodsInfo) {
        // Type 0 is paired with the Alipay name and type 1 with the WeChat name throughout this
        // file. A method is offered only when its product list is non-empty, so this list holds
        // zero, one or two entries in that fixed order.
        mutableStateOf(mutableListOf<PaymentMethod>().apply {
            if (vipGoodsInfo?.products?.alipay?.isNotEmpty() ?: false) {
                add(PaymentMethod(type = 0, name = "支付宝"))
            }
            if (vipGoodsInfo?.products?.wechatpay?.isNotEmpty() ?: false) {
                add(PaymentMethod(type = 1, name = "微信"))
            }
        })
    }
    val selectedPaymentMethod: MutableState<PaymentMethod?> = remember(effectedTimeInSecond, vipGoodsInfo) {
        // Starts on Alipay when it is offered, otherwise on WeChat, and on null when neither list
        // has items; null also keeps the payment method card from being built.
        mutableStateOf(paymentMethods.value.getOrNull(0))
    }
    // 切换支付方式后选中的商品，为null时使用默认商品
    val chooseGoods: MutableState<VipGoodBean?> =
        remember(effectedTimeInSecond, vipGoodsInfo) { mutableStateOf<VipGoodBean?>(null) }

    //去升级的产品信息
    val upgradeGoodsInfo: MutableState<Pair<VipGoodBean?, PaymentMethod?>> = remember(effectedTimeInSecond, vipGoodsInfo) {
        // Prefers the Alipay upgrade product and falls back to the WeChat one, pairing each with
        // the method of the list it came from; Pair(null, null) means no upgrade product exists.
        val alipayInfo = vipGoodsInfo?.products?.upgrade_info
        mutableStateOf(
            if (alipayInfo?.next_alipay_production != null) Pair(
                alipayInfo.next_alipay_production, PaymentMethod(type = 0, name = "支付宝")
            ) else if (alipayInfo?.next_wechatpay_production != null) Pair(
                alipayInfo.next_wechatpay_production, PaymentMethod(type = 1, name = "微信")
            ) else Pair(null, null)
        )
    }

    // 去换课的待支付订单信息，first:待支付订单产品信息，second:待支付订单号
    val prevGoodsInfo: MutableState<Pair<VipGoodBean?, String?>> = remember(effectedTimeInSecond, vipGoodsInfo) {
        // Pairs the pending order's product, Alipay first, with its out-trade number. Both values
        // here and both values of upgradeGoodsInfo must be non-null before the upgrade path
        // decides the shown price and the paid product.
        val prevInfo = vipGoodsInfo?.products?.upgrade_info
        mutableStateOf(
            Pair(
                prevInfo?.prev_alipay_production ?: prevInfo?.prev_wechatpay_production,
                prevInfo?.prev_pay_out_trade_no
            )
        )
    }


    // Also keyed on the selected method, so switching method swaps in that method's product list.
    // A null or unknown method gives a null list, which hides the whole purchase panel.
    val goodList = remember(effectedTimeInSecond, vipGoodsInfo, selectedPaymentMethod.value) {
        val list = when {
            selectedPaymentMethod.value?.let { it.type == 0 } ?: false -> {
                vipGoodsInfo?.products?.alipay
            }

            selectedPaymentMethod.value?.let { it.type == 1 } ?: false -> {
                vipGoodsInfo?.products?.wechatpay
            }

            else -> null
        }
        mutableStateOf(list)
    }
    // An explicit chooseGoods wins; otherwise the first product passing isProductAvailable is
    // used. For example, the list [unavailable A0, A1, A2] with chooseGoods null selects A1.
    // onPackageSelected also writes this state directly, and that choice lasts until goodList or
    // chooseGoods changes.
    val defaultChooseGoods = remember(effectedTimeInSecond, vipGoodsInfo, goodList.value, chooseGoods.value) {
        var selected: VipGoodBean? = chooseGoods.value
        if (selected == null) selected = goodList.value?.firstOrNull(::isProductAvailable)
        mutableStateOf(selected)
    }

    // The whole page scrolls vertically, with the header block above and the purchase panel below.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            Modifier.Companion
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shows the selected product's paid_credit in large bold type, followed by the
            // per-month unit in the smaller, normal-weight style passed to appendHighlight.
            BaseTextComponent(
                text = buildAnnotatedString {
                    append("${defaultChooseGoods.value?.paid_credit}")
                    appendHighlight(
                        "积分/月",
                        SpanStyle(
                            color = Color.Companion.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Companion.Normal,
                        )
                    )
                },
                fontWeight = FontWeight.Companion.Bold,
                textColor = Color.Companion.White,
                fontSize = 40.sp,
                modifier = Modifier.Companion.padding(start = 20.dp, top = 15.dp),
            )
            // The plan line is emitted only when the selected product has a plan_description.
            defaultChooseGoods.value?.plan_description?.let {
                BaseTextComponent(
                    it,
                    Modifier.Companion.padding(start = 20.dp),
                    textColor = Color.Companion.White.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                )
            }
            Spacer(Modifier.Companion.height(5.dp))
            //会员权益
            Column(
                Modifier.Companion
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(9.dp, Alignment.Companion.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                // Each benefit string becomes one row with the check icon; a null benefits list
                // leaves this column empty.
                vipGoodsInfo?.benefits?.forEach { data ->
                    Row(
                        modifier = Modifier.Companion
                            .fillMaxWidth()
                            .padding(start = 30.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.ic_gou_icon),
                            contentDescription = null,
                            modifier = Modifier.Companion.size(14.dp),
                            contentScale = ContentScale.Companion.FillBounds,
                        )
                        Spacer(Modifier.Companion.width(8.dp))
                        BaseTextComponent(
                            text = data,
                            textColor = Color.Companion.White,
                            fontSize = 13.sp,
                        )
                    }
                }
            }
        }

        // The purchase panel appears only when the current method has at least one product.
        if (!goodList.value.isNullOrEmpty()) {
            Column(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .background(
                        Color.Companion.White, RoundedCornerShape(
                            topStart = 30.dp,
                            topEnd = 30.dp
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.Companion.height(14.dp))
                // The card is built only when a method is selected; its change handler switches to
                // the other offered method and clears any explicit product choice.
                selectedPaymentMethod.value?.let {
                    PaymentMethodCard(
                        paymentMethods = paymentMethods.value,
                        method = it,
                        payWayChange = {
                            selectAlternativePayment(
                                chooseGoods,
                                paymentMethods,
                                it,
                                selectedPaymentMethod
                            )
                        },
                        modifier = Modifier.Companion
                            .padding(horizontal = 28.dp)
                    )
                }
                Column(
                    modifier = Modifier.Companion
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 28.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A card is highlighted when its product_id equals the selection's product_id,
                    // so the comparison is by id, not by object.
                    goodList.value?.forEachIndexed { index, vipPackageItemData ->
                        VipPackageCard(
                            vipPackage = vipPackageItemData,
                            highlighted = defaultChooseGoods.value?.product_id == vipPackageItemData.product_id,
                            badgeColor = accentColor,
                            onClick = {
                                onPackageSelected(
                                    vipPackageItemData,
                                    vipGoodsInfo,
                                    defaultChooseGoods,
                                    paymentMethods,
                                    selectedPaymentMethod,
                                    goodList,
                                    chooseGoods,
                                )
                            }
                        )
                    }
                    // The upgrade product's price and description are used only when all four
                    // upgrade and pending-order values exist; otherwise the selection's values are
                    // used. In both cases the description falls back from show_description to
                    // show_description_price. onPayClicked applies the same condition, so the
                    // label names the product that is passed on.
                    val (goodsPrice, goodsPriceDesc) =
                        if (upgradeGoodsInfo.value.first != null && upgradeGoodsInfo.value.second != null && prevGoodsInfo.value.first != null && prevGoodsInfo.value.second != null) {
                            upgradeGoodsInfo.value.first?.price to (upgradeGoodsInfo.value.first?.show_description
                                ?: upgradeGoodsInfo.value.first?.show_description_price)
                        } else {
                            defaultChooseGoods.value?.price to (defaultChooseGoods.value?.show_description
                                ?: defaultChooseGoods.value?.show_description_price)
                        }
                    // Enabled only when docType is null or empty; otherwise the background is a
                    // fixed grey and clicks are disabled.
                    Column(
                        modifier = Modifier.Companion
                            .fillMaxWidth()
                            .then(
                                if (docType.isNullOrEmpty()) Modifier.Companion.background(
                                    btnBgColor, RoundedCornerShape(17.dp)
                                ) else Modifier.Companion.background(
                                    Color(
                                        color = 0xFF989898
                                    ), RoundedCornerShape(17.dp)
                                )
                            )
                            .padding(vertical = 10.dp)
                            .antiShakeClickable(enabled = docType.isNullOrEmpty()) {
                                onPayClicked(
                                    onPayClick,
                                    vipGoodsInfo,
                                    upgradeGoodsInfo,
                                    prevGoodsInfo,
                                    defaultChooseGoods,
                                    selectedPaymentMethod,
                                )
                            },
                        horizontalAlignment = Alignment.Companion.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {
                        if (docType.isNullOrEmpty()) {
                            BaseTextComponent(
                                "${goodsPrice}元立即开通会员",
                                textColor = Color(0xFF14191C),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Companion.Bold,
                            )
                            // A positive diffPrice replaces the description with a savings line,
                            // while a zero, negative or null value falls through to the
                            // description.
                            val diffPrice = defaultChooseGoods.value?.diffPrice
                            if (diffPrice != null && diffPrice > 0f) {
                                BaseTextComponent(
                                    "立省￥${diffPrice}",
                                    textColor = Color(0xFF14191C).copy(alpha = 0.5f),
                                    fontSize = 13.sp,
                                )
                            } else {
                                goodsPriceDesc?.let {
                                    // The text is struck through only when the selected product
                                    // has no show_description but does have
                                    // show_description_price, i.e. when the fallback price text is
                                    // shown.
                                    BaseTextComponent(
                                        it,
                                        textColor = Color(0xFF14191C).copy(alpha = 0.5f),
                                        fontSize = 13.sp,
                                        textDecoration =
                                            if (defaultChooseGoods.value?.show_description != null || defaultChooseGoods.value?.show_description_price == null) TextDecoration.None else TextDecoration.LineThrough,
                                    )
                                }
                            }
                        } else {
                            // Shown instead of the price whenever docType is non-empty.
                            BaseTextComponent(
                                "当前已是订阅会员",
                                textColor = Color(0xFF14191C),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Companion.Medium,
                            )
                        }
                    }

                    // Checkbox changes are forwarded without their value, and link clicks open the
                    // tag's URL. The text lambda reads the current selection, so the auto-pay link
                    // follows the selected product.
                    BaseProtocolComponent(
                        showProtocolComponent,
                        Modifier.Companion
                            .fillMaxWidth()
                            .height(55.dp),
                        onCheckListener = { isAgreeProtocolChangeCallBack() },
                        linkClick = { tag, url -> openProtocolPage(tag, url) },
                        annotatedString = { buildAgreementText(defaultChooseGoods) }
                    )
                }
            }
        }
    }
}

/**
 * A product counts as buyable only when it is non-null, its status is 1 and its product_id is
 * non-empty.
 */
private fun isProductAvailable(product: VipGoodBean?): Boolean {
    if (product == null) return false
    return product.status == 1 && !product.product_id.isNullOrEmpty()
}

/**
 * Clearing chooseGoods first lets defaultChooseGoods fall back to the first available product of
 * the new list. With a single offered method no other type exists, so the method stays the same
 * but the explicit choice is still cleared.
 */
private fun selectAlternativePayment(
    chooseGoods: MutableState<VipGoodBean?>,
    paymentMethods: MutableState<MutableList<PaymentMethod>>,
    method: PaymentMethod,
    selectedPaymentMethod: MutableState<PaymentMethod?>,
) {
    chooseGoods.value = null
    paymentMethods.value.firstOrNull { it.type != method.type }?.let { selectedPaymentMethod.value = it }
}

/**
 * Must be composable because stringResource reads resources from the composition. The auto-pay
 * link is added only when the selected product's is_agreement_type is true.
 */
@Composable
private fun buildAgreementText(selectedGoods: MutableState<VipGoodBean?>): AnnotatedString {
    val linkColor = SpanStyle(color = Color.Black, fontWeight = FontWeight.SemiBold)
    return buildAnnotatedString {
        append(stringResource(R.string.text_read_agreement))
        appendLink(
            stringResource(R.string.vip_protocol),
            "vipProtocol",
            Constants.vipUrl(true),
            linkColor
        )
        if (selectedGoods.value?.is_agreement_type == true) {
            append(stringResource(R.string.text_and))
            appendLink(
                stringResource(R.string.auto_pay_protocol),
                "autoPayProtocol",
                Constants.vipAutoPayUrl(true),
                linkColor
            )
        }
    }
}

/**
 * Uses the same four-value upgrade condition as the price label. It passes the upgrade product
 * with its paired method, or else the current selection with the selected method, always with
 * vipGoodsInfo's id.
 */
private fun onPayClicked(
    onPayClick: (VipGoodBean?, PaymentMethod?, Int?) -> Unit,
    vipGoodsInfo: VipGoodsClassicBean?,
    upgradeGoodsInfo: MutableState<Pair<VipGoodBean?, PaymentMethod?>>,
    prevGoodsInfo: MutableState<Pair<VipGoodBean?, String?>>,
    defaultChooseGoods: MutableState<VipGoodBean?>,
    selectedPaymentMethod: MutableState<PaymentMethod?>,
) {
    val info = if (upgradeGoodsInfo.value.first != null && upgradeGoodsInfo.value.second != null && prevGoodsInfo.value.first != null && prevGoodsInfo.value.second != null) {
        upgradeGoodsInfo.value.first to upgradeGoodsInfo.value.second
    } else {
        defaultChooseGoods.value to selectedPaymentMethod.value
    }
    onPayClick(info.first, info.second, vipGoodsInfo?.id)
}

/**
 * Tapping an available card selects it directly. For an unavailable card, it tries the product at
 * the same position in the other method's list. For example, with Alipay [A0, A1] and WeChat [W0,
 * W1] and A1 selected, tapping an unavailable A0 looks up index 1 and switches to WeChat with W1
 * if W1 is available. Otherwise it shows a toast saying the product is off sale.
 */
private fun onPackageSelected(
    vipPackageItemData: VipGoodBean,
    vipGoodsInfo: VipGoodsClassicBean?,
    defaultChooseGoods: MutableState<VipGoodBean?>,
    paymentMethods: MutableState<MutableList<PaymentMethod>>,
    selectedPaymentMethod: MutableState<PaymentMethod?>,
    goodList: MutableState<List<VipGoodBean>?>,
    chooseGoods: MutableState<VipGoodBean?>,
) {
    if (!isProductAvailable(vipPackageItemData)) {
        val method = paymentMethods.value.firstOrNull { it.type != selectedPaymentMethod.value?.type }
        val replacementList = when {
            method?.type == 0 -> vipGoodsInfo?.products?.alipay
            method?.type == 1 -> vipGoodsInfo?.products?.wechatpay
            else -> null
        }
        // The index is that of the current selection in the current list, not of the tapped card;
        // it is -1 when the selection is absent or the list is null.
        val selectedIndex = goodList.value?.indexOf(defaultChooseGoods.value) ?: -1
        if (selectedIndex >= 0) {
            val replacement = replacementList?.getOrNull(selectedIndex)
            if (isProductAvailable(replacement)) {
                // Setting both states recomputes goodList for the new method and makes
                // defaultChooseGoods take the replacement.
                chooseGoods.value = replacement
                selectedPaymentMethod.value = method
            } else {
                ToastUtils.toast("当前商品已下架")
            }
        } else {
            ToastUtils.toast("当前商品已下架")
        }
        return
    }
    // Written straight into the derived state and not into chooseGoods, so a later change to the
    // method or to chooseGoods replaces this choice.
    defaultChooseGoods.value = vipPackageItemData
}

private fun openProtocolPage(
    linkTag: String,
    linkUrl: String,
) {
    // Opens the link with the application context, passing the URL before the tag, and is called
    // from the agreement row's link clicks.
    navigateToBrinelorWebPage(
        ApplicationUtils.context,
        linkUrl,
        linkTag,
    )
}
