/*
 * Wraps the trade endpoints: cancelling an agreement, querying and caching the user's VIP order,
 * checking conversion, placing a VIP order and listing VIP products. Each function opens a
 * coroutine scope, posts one request and suspends on its result, so a request failure reaches the
 * caller instead of a value.
 */
package com.sg.synerel.impl.toplevel

import com.drake.net.Post
import com.sg.melberio.api.getAccountProvider
import com.sg.quaroro.model.BlankModel
import com.sg.beldelix.VestUtils
import com.sg.beldelix.getDeviceBrand
import com.sg.synerel.api.bean.OrderInfoBean
import com.sg.synerel.api.bean.PayInfoDataBean
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.ReportDataBean
import com.sg.synerel.api.bean.VipGoodBean
import com.sg.synerel.api.bean.VipGoodsDataBean
import com.sg.synerel.impl.cache.VipCacheUtils
import kotlinx.coroutines.coroutineScope

/**
 * 解除签约
 */
suspend fun agreementUnsignTopLevel(merchant_type: Int, out_trade_no: String) {
    // The scope gives Post the coroutine receiver it needs; the response body is discarded, so
    // only a thrown error tells the caller the cancellation failed.
    coroutineScope {
        Post<BlankModel>("animation/applet/api/v1/trade/agreement_unsign") {
            json(
                "merchant_type" to merchant_type,
                "out_trade_no" to out_trade_no
            )
        }.await()
    }
}

/**
 * 查询VIP订单信息，并缓存到本地
 */
suspend fun getOrderInfoTopLevel(product_type: Int) =
    coroutineScope {
        Post<OrderInfoBean>("animation/applet/api/v1/trade/query/user_package") {
            json(
                "product_type" to product_type
            )
        }.await().also {
            // Caching runs only after await returns, so a failed request leaves the existing local
            // copy untouched.
            VipCacheUtils.putOrderInfoToLocal(it)
        }
    }

/**
 * 检查订单转化，返回上报标记
 */
suspend fun getReportTopLevel(out_trade_no: String): Int? {
    return coroutineScope {
        // Sends the fixed event value 2 with the trade number.
        val result = Post<ReportDataBean>("animation/applet/api/v1/trade/check_conversion") {
            json(
                "event" to 2,
                "out_trade_no" to out_trade_no
            )
        }.await()
        // The safe call yields null when there is no result, so callers must handle a missing
        // flag.
        result?.report
    }
}

/**
 * 下单VIP商品
 */
suspend fun orderTopLevel(
    gaid: String,
    android_id: String?,
    vipGoodBean: VipGoodBean,
    paymentMethod: PaymentMethod,
    strategy_id: Int,
    strategy_plan: Int
) =
    coroutineScope {
        Post<PayInfoDataBean>("animation/applet/api/v1/trade/place_an_order") {
            json(
                "device_info" to mapOf(
                    Pair("brand", getDeviceBrand()),
                    Pair("gaid", gaid),
                    Pair("android_id", android_id)
                ),
                "merchant_type" to (if (paymentMethod.type == 0) 1 else 2),
                "product_id" to vipGoodBean.product_id,
                "strategy_id" to strategy_id,
                "strategy_plan" to strategy_plan,
                "user_tier_id" to (getAccountProvider()?.getUserInfoLocal()?.userSegmentId ?: 1),
                "app_name" to VestUtils.appName,
                "is_agreement_sign" to (vipGoodBean.is_agreement_type ?: false)
            )
        }.await()
    }

/**
 * 查询VIP商品信息
 */
suspend fun queryGoodsTopLevel() =
    coroutineScope {
        Post<VipGoodsDataBean>("animation/applet/api/v1/trade/query/production") {
            // This header is the only extra input; the request carries no body.
            addHeader("X-Hlmci", "1")
        }.await()
    }
