/*
 * Declares the vip service contract: order info, fetched remotely or through a non-suspending
 * local variant, the goods query, ordering with chosen goods, payment method and strategy values,
 * agreement unsigning, countdown handling and the report query.
 */
package com.sg.synerel.api

import com.sg.synerel.api.bean.OrderInfoBean
import com.sg.synerel.api.bean.PayInfoDataBean
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.ReportDataBean
import com.sg.synerel.api.bean.VipGoodBean
import com.sg.synerel.api.bean.VipGoodsDataBean

/**
 * Looked up through TheRouter by vipProviderApi, so callers may receive null.
 */
interface VipProviderApi {

    /**
     * product_type defaults to 0, so callers may omit it; the suspending members must be called
     * from a coroutine.
     */
    suspend fun getOrderInfo(product_type: Int =0): OrderInfoBean?
    fun getLocalOrderInfo(): OrderInfoBean?
    suspend fun queryGoods(): VipGoodsDataBean?
    suspend fun order(
        gaid: String,
        android_id: String,
        vipGoodBean: VipGoodBean,
        paymentMethod: PaymentMethod,
        strategy_id: Int,
        strategy_plan: Int
    ): PayInfoDataBean?
    suspend fun agreementUnsign(merchant_type: Int, out_trade_no: String)

    fun calCountDown(goodCountDown: Long): Long
    fun saveCountDownCache(goodCountDown: Long)

    /**
     * The result comes back through the callback as a Boolean, a nullable ReportDataBean and a
     * String, not as a return value.
     */
    suspend fun queryReport(callBack: (Boolean, ReportDataBean?, String) -> Unit)


}
