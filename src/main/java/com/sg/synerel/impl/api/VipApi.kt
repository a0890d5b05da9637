/*
 * Holds the relative request paths for the VIP trade endpoints: goods query, placing an order,
 * user package info, agreement unsigning, pay status and conversion check. They all share the
 * animation/applet/api/v1/trade prefix and carry no host.
 */
package com.sg.synerel.impl.api

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object VipApi {

    /**
     * 查询商品
     */
    const val QUERY_VIP_GOODS_API = "animation/applet/api/v1/trade/query/production"

    /**
     * 下单
     */
    const val ORDER_API = "animation/applet/api/v1/trade/place_an_order"

    /**
     * 订单信息
     */
    const val ORDER_INFO_API = "animation/applet/api/v1/trade/query/user_package"

    /**
     * 解约
     */
    const val AGREEMENT_UNSIGN_API = "animation/applet/api/v1/trade/agreement_unsign"

    /**
     * 支付结果查询
     */
    const val PAY_RESULT_API = "animation/applet/api/v1/trade/query/pay_order_status"

    /**
     * 查询上报数据
     */
    const val QUERY_REPORT_API = "animation/applet/api/v1/trade/check_conversion"
}
