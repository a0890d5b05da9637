/*
 * Builds TheRouter navigations to the vip page and the payment-process page, and exposes the
 * VipProviderApi lookup. Entry codes, goods, payment method and strategy values travel as intent
 * extras. Both helpers do nothing when the context is null, and both add FLAG_ACTIVITY_NEW_TASK so
 * they can start from a non-activity context.
 */
package com.sg.synerel.api

import android.content.Context
import android.content.Intent
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.VipGoodBean
import com.therouter.TheRouter
import com.therouter.router.interceptor.NavigationCallback

const val ROUTE_PATH_VIP = "https://sg/vip"
const val ROUTE_PATH_PAY_PROCESS = "https://sg/payprocess"

@JvmOverloads
fun navigateToVipPage(
    context: Context?,
    intoType: Int,
    initType: Int = InitType.NONE,
    callback: NavigationCallback? = null
) {
    context?.let {
        TheRouter.build(ROUTE_PATH_VIP)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)//不在跳转新的 vip页面
            .withInt("initType", initType)
            .withInt("intoType", intoType)
            .navigation(it, callback)
    }
}

@JvmOverloads
fun navigateToPayProcessPage(
    context: Context?,
    vipGoodBean: VipGoodBean,
    strategy_id: Int,
    strategy_plan: Int,
    payWay: PaymentMethod,
    intoType: Int,
    callback: NavigationCallback? = null
) {
    // Extra keys such as pay_way and vipGoodBean must match the keys the receiving page reads.
    context?.let {
        TheRouter.build(ROUTE_PATH_PAY_PROCESS)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withObject("pay_way", payWay)
            .withInt("strategy_id", strategy_id)
            .withInt("strategy_plan", strategy_plan)
            .withObject("vipGoodBean", vipGoodBean)
            .withInt("intoType", intoType)
            .navigation(it, callback)

    }
}

/**
 * Resolved through TheRouter.get on every access, so callers need a null check each time.
 */
val vipProviderApi: VipProviderApi?
    get() = TheRouter.get(VipProviderApi::class.java)
