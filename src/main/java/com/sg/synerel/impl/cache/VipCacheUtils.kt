/*
 * Stores and reads a WeChat app id, a promotion-dialog-shown flag, a countdown start timestamp and
 * an order info object through MMKVManager under fixed keys. For the countdown, saveCountdownCache
 * records the current time in milliseconds as a start point. calCountDown then subtracts the whole
 * seconds elapsed since that start from a caller-given duration. Saving order info also posts true
 * on the "update_user_order_info" LiveEventBus channel so that observers can reload it.
 */
package com.sg.synerel.impl.cache

import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.dralafen.mmkv.MMKVManager
import com.sg.beldelix.Logger
import com.sg.synerel.api.bean.OrderInfoBean

/**
 * 缓存工具类
 */
object VipCacheUtils {
    const val KEY_ORDER_INFO = "key_order_info"
    const val KEY_WX_APPID = "key_wxappid"
    const val KEY_COUNT_DOWN = "key_count_down"
    const val KEY_IS_SHOWED_PROMOTION_DIALOG = "key_is_showed_promotion_dialog" // 本地缓存

    fun getWxAppId(): String? {
        return MMKVManager.getString(KEY_WX_APPID, null)
    }

    fun putWxAppId(appId: String?) {
        // A null appId writes nothing, so any previously stored id remains.
        appId?.let {
            MMKVManager.putString(KEY_WX_APPID, appId)
        }
    }

    fun getIsShowedPromotionDialog(): Boolean {
        return MMKVManager.getBoolean(KEY_IS_SHOWED_PROMOTION_DIALOG, false)
    }

    fun putIsShowedPromotionDialog(isShowed: Boolean) {
        return MMKVManager.putBoolean(KEY_IS_SHOWED_PROMOTION_DIALOG, isShowed)
    }

    fun getCountdownCache(): Long {
        return MMKVManager.getLong(KEY_COUNT_DOWN, 0)
    }

    /**
     * Elapsed milliseconds are divided by 1000, so goodCountDown is treated as seconds. For
     * example, with a start stored 10,000 ms ago and goodCountDown 60, the result is 60 - 10 = 50.
     */
    fun calCountDown(goodCountDown: Long): Long {
        if (goodCountDown > 0) {
            val countdownCache = getCountdownCache()
            if (countdownCache > 0) {
                val currentTime = System.currentTimeMillis()
                //判断的时候 相差的秒数
                val diffTime = (currentTime - countdownCache) / 1000
                return goodCountDown - diffTime
            }
            Logger.error("商品倒计时：$goodCountDown")
            // With no start stored yet (0), the full duration is returned unchanged.
            return goodCountDown
        }
        // A non-positive duration yields 0 without reading the cache.
        return 0L
    }

    /**
     * 这里比较一下和当前时间的差值，超过接口给的时间就重新存入，不超过就走原值
     */
    fun saveCountdownCache(goodCountDown: Long) {
        val countdownCache = getCountdownCache()
        val currentTime = System.currentTimeMillis()
        //判断的时候 相差的秒数
        val diffTime = (currentTime - countdownCache) / 1000
        // The existing start is kept while still inside the window. For example, with
        // goodCountDown 60 and a start 30 s ago, nothing is written. At 90 s, or with no start
        // stored, the current time becomes the new start.
        if (goodCountDown > 0 && countdownCache > 0 && diffTime <= goodCountDown) {
            Logger.error("保存的倒计时还未到期")
        } else {
            MMKVManager.putLong(KEY_COUNT_DOWN, System.currentTimeMillis())
            Logger.error("保存的倒计时入库时间")
        }
    }

    fun getLocalOrderInfo(): OrderInfoBean? {
        return MMKVManager.getObject(KEY_ORDER_INFO, OrderInfoBean::class.java, null)
    }

    fun putOrderInfoToLocal(orderInfoBean: OrderInfoBean?) {
        orderInfoBean?.let {
            MMKVManager.putObject(KEY_ORDER_INFO, orderInfoBean)
            // The post follows the write, so a listener calling getLocalOrderInfo sees the new
            // object.
            LiveEventBus.get<Boolean>("update_user_order_info").post(true)
        }
    }
}
