/*
 * Implements VipProviderApi as the service that TheRouter's @ServiceProvider hands out for that
 * interface. The countdown and local order calls run synchronously through VipCacheUtils. The
 * goods, order, order info and unsign calls suspend and forward their arguments unchanged to
 * matching top-level functions, then return those results as they are. No state is kept in the
 * class itself, so each call's outcome depends only on the cache or the top-level function it
 * reaches.
 */
package com.sg.synerel.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.sg.synerel.api.VipProviderApi
import com.sg.synerel.api.bean.OrderInfoBean
import com.sg.synerel.api.bean.PayInfoDataBean
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.ReportDataBean
import com.sg.synerel.api.bean.VipGoodBean
import com.sg.synerel.api.bean.VipGoodsDataBean
import com.sg.synerel.impl.cache.VipCacheUtils
import com.sg.synerel.impl.toplevel.agreementUnsignTopLevel
import com.sg.synerel.impl.toplevel.getOrderInfoTopLevel
import com.sg.synerel.impl.toplevel.orderTopLevel
import com.sg.synerel.impl.toplevel.queryGoodsTopLevel
import com.therouter.inject.ServiceProvider

@StabilityInferred(parameters = 1)
@ServiceProvider(returnType = VipProviderApi::class)
class VipProviderApiImpl : VipProviderApi {

    /* 保存缓存本地时间 */
    override fun saveCountDownCache(goodCountDown:Long){
        // The countdown value is stored only by VipCacheUtils, and calCountDown later reads it
        // back.
        VipCacheUtils.saveCountdownCache(goodCountDown)
    }

    /* 获取缓存本地时间 */
    override fun calCountDown(goodCountDown:Long):Long{
        // The remaining time comes from VipCacheUtils, based on what saveCountDownCache stored
        // earlier.
        return VipCacheUtils.calCountDown(goodCountDown)
    }

    /**
     * Unlike the suspend methods below, this reads synchronously through VipCacheUtils; null when
     * nothing is cached.
     */
    override fun getLocalOrderInfo():OrderInfoBean?{
        return VipCacheUtils.getLocalOrderInfo()
    }

    override suspend fun queryGoods(): VipGoodsDataBean?{
        // A null from the query is passed straight through, so callers must handle a missing goods
        // list.
        return queryGoodsTopLevel()
    }

    override suspend fun order(
        gaid: String,
        android_id: String,
        vipGoodBean: VipGoodBean,
        paymentMethod: PaymentMethod,
        strategy_id: Int,
        strategy_plan: Int
    ):PayInfoDataBean?{
        // The arguments are passed in the same order as declared, so any reordering of
        // orderTopLevel's parameters must be mirrored here.
        return orderTopLevel(gaid, android_id, vipGoodBean, paymentMethod, strategy_id, strategy_plan)
    }

    override suspend fun getOrderInfo(product_type:Int):OrderInfoBean?{
        return getOrderInfoTopLevel(product_type)
    }

    override suspend fun agreementUnsign(merchant_type:Int, out_trade_no:String){
        return agreementUnsignTopLevel(merchant_type, out_trade_no)
    }

    override suspend fun queryReport(callBack: (Boolean, ReportDataBean?, String) -> Unit) {
        TODO("Not yet implemented")
    }
}
