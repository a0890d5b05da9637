/*
 * Shows a full-screen dimmed modal that asks the user to accept a purchase agreement before
 * paying, and renders nothing unless visible is true. The notice text is built during composition
 * as an annotated string whose clauses and link spans depend on the bean's is_agreement_type and
 * product_type. The text's layout result is captured into remembered state, so a tap can be mapped
 * from a pixel position to a character offset and then to a link annotation, which is passed to
 * linkClick. The pay button calls onPay and the corner icon calls onClose; the parent owns
 * visibility and must hide the dialog itself.
 */
package com.sg.synerel.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sg.melberio.api.getAccountProvider
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.constants.Constants
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brisarex.utils.appendLink
import com.sg.brisarex.utils.findAnnotationAt
import com.sg.zalroren.R
import com.sg.synerel.api.bean.VipGoodBean

/**
 * A null bean goes through every branch as if it were a subscription that is not a points product:
 * it gets the subscription intro, the vip link, the auto-pay link, the refund sentence, the
 * customer-service line and the gradient button.
 */
@Composable
fun AgreementComponent(
    visible: Boolean,
    time: Long = 0L,
    bean: VipGoodBean?,
    onClose: () -> Unit = {},
    linkClick: (key: String, link: String) -> Unit,
    onPay: () -> Unit = {},
) {
    if (visible) {
        // The empty clickable swallows taps on the scrim so they do not reach content underneath;
        // tapping outside the card does not close the dialog.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(0.5f))
                .antiShakeClickable {},
            contentAlignment = Alignment.Center,
        ) {
            // IntrinsicSize.Min lets the inner column's fillMaxSize resolve to its content height
            // instead of the whole screen. TopEnd alignment pins the close icon to the card's
            // top-right corner.
            Box(
                modifier = Modifier
                    .padding(horizontal = 21.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(Color.White, RoundedCornerShape(28.dp)),
                contentAlignment = Alignment.TopEnd,
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    BaseTextComponent(
                        text = "温馨提示",
                        color = Color(0xFF1B1B1B),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    val linkStyle = SpanStyle(
                        color = Color(0xFF1B1B1B),
                        fontWeight = FontWeight.SemiBold
                    )
                    val annotatedString = buildAnnotatedString {
                        // The non-renewing wording is used only when is_agreement_type is
                        // explicitly false; true and null both get the subscription wording.
                        if (bean?.is_agreement_type == false) {
                            append("    购买数字化付费服务，不会自动续费，购买前请先阅读并同意")
                        } else {
                            append("    开通订阅服务前请先阅读并同意")
                        }
                        // The key string passed to appendLink is what linkClick later receives as
                        // its key. The URL variant depends on isXscSubject, which falls back to
                        // false when there is no account provider.
                        if (bean?.product_type == 1) {
                            appendLink(
                                stringResource(R.string.point_protocol),
                                "pointProtocol",
                                Constants.pointsUrl(getAccountProvider()?.isXscSubject() ?: false),
                                linkStyle,
                            )
                        } else {
                            appendLink(
                                stringResource(R.string.vip_protocol),
                                "vipProtocol",
                                Constants.vipUrl(getAccountProvider()?.isXscSubject() ?: false),
                                linkStyle,
                            )
                        }
                        // The auto-pay link is added only when is_agreement_type is not false and
                        // product_type is not 1. For example, true with type 2 appends "和"
                        // followed by the auto-pay link, while true with type 1 stops after the
                        // points link.
                        if (bean?.is_agreement_type == false || bean?.product_type == 1) {

                        } else {
                            append("和")
                            appendLink(
                                stringResource(R.string.auto_pay_protocol),
                                "autoPayProtocol",
                                Constants.vipAutoPayUrl(getAccountProvider()?.isXscSubject() ?: false),
                                linkStyle,
                            )
                        }
                        // Points products (type 1) end the text right after the protocol link,
                        // with no refund or renewal sentences.
                        if (bean?.product_type == 1) {

                        } else {
                            append("。会员开通后，所有会员特权马上生效，可立即使用，不支持无理由退款。\n")
                            if (bean?.is_agreement_type == true) {
                                // This sentence fills in the period, the first price and the later
                                // deduction amount from the bean.
                                append(
                                    "    订阅服务享受${bean?.periodStr}${bean?.price}元，${bean?.periodStr}后若继续使用会员服务则自动扣${bean?.single_amount}元。开通会员订阅后，可在”我的”-”订阅管理”里随时取消订阅，如有任何问题可联系在线客服处理！"
                                )
                            } else {
                                append("    开通会员后，如有任何问题，可在”我的”页面，联系在线客服处理。")
                            }
                        }
                    }
                    // This starts as null until the first layout pass, and taps that arrive before
                    // then are ignored.
                    var textLayoutResult: TextLayoutResult? by remember { mutableStateOf<TextLayoutResult?>(null) }
                    BaseTextComponent(
                        modifier = Modifier
                            .padding(horizontal = 35.dp)
                            .fillMaxWidth()
                            .pointerInput(Unit) {
                                // The tap position is converted to a character index with
                                // getOffsetForPosition, and findAnnotationAt then looks for a link
                                // span covering that index.
                                detectTapGestures { offset ->
                                    textLayoutResult?.let { layoutResult ->
                                        val pair =
                                            annotatedString.findAnnotationAt(offset = layoutResult.getOffsetForPosition(offset))
                                        // The first element of the pair is the annotation key and
                                        // the second is the URL. Taps on plain text produce no
                                        // pair and do nothing.
                                        pair?.let { p ->
                                            linkClick(p.first, p.second)
                                        }
                                    }
                                }
                            },
                        text = annotatedString,
                        color = Color(0xFF1B1B1B),
                        fontSize = 14.sp,
                        onTextLayout = {
                            textLayoutResult = it
                        }
                    )
                    Spacer(modifier = Modifier.height(29.dp))
                    // Auto-renewing goods get a lime button whose height follows a 403:72 width
                    // ratio. All other cases get a dark gradient pill of fixed 51dp height. Both
                    // call onPay through the debounced clickable.
                    if (bean?.is_agreement_type == true) {
                        // 同意并支付按钮
                        BaseBtnComponent(
                            text = "同意并支付",
                            modifier = Modifier
                                .padding(horizontal = 30.dp)
                                .fillMaxWidth()
                                .aspectRatio(403f / 72f)
                                .background(Color(0xFFC8FF00), RoundedCornerShape(14.dp))
                                .antiShakeClickable { onPay() },
                            fontSize = 18.sp,
                            textColor = Color(0xFF2C2C2F)
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 56.dp)
                                .fillMaxWidth()
                                .height(51.dp)
                                .background(
                                    brush = Brush.verticalGradient(listOf(Color.Black, Color(0xFF292929))),
                                    shape = RoundedCornerShape(32.dp)
                                )
                                .antiShakeClickable { onPay() },
                            contentAlignment = Alignment.Center
                        ) {
                            BaseTextComponent(
                                text = "同意并支付",
                                color = Color.White,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(57.dp))
                }
                // The icon is declared after the column so it draws on top of it, in the top-end
                // corner set by the card's alignment.
                Icon(
                    painter = painterResource(R.mipmap.ic_close_two),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(12.dp)
                        .antiShakeClickable { onClose() },
                    tint = Color.Black
                )
            }
        }
    }
}

/**
 * is_agreement_type true with product_type 1 previews the subscription intro, the points link and
 * the lime button, with no auto-pay link and no trailing paragraphs.
 */
@Composable
@Preview
fun AgreementComponentPreview() {
    AgreementComponent(
        visible = true,
        bean = VipGoodBean(is_agreement_type = true, product_type = 1),
        linkClick = { key, link ->

        }
    )
}
