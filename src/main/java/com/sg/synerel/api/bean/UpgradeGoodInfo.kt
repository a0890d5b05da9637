/*
 * Carries an upgrade order's data: the previous order's trade number plus previous and upgraded
 * products for Alipay and WeChat Pay, usable with kotlinx.serialization and as an Android
 * Parcelable.
 */
package com.sg.synerel.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null and callers must null-check each
 * product.
 */
@Serializable
@Parcelize
data class UpgradeGoodInfo(
    var prev_pay_out_trade_no: String? = null, //原订单唯一字符串
    var prev_alipay_production: VipGoodBean? = null,// 原商品实体 支付宝
    var prev_wechatpay_production: VipGoodBean? = null,// 原商品实体 微信支付
    var next_alipay_production: VipGoodBean? = null,// 升级商品实体 支付宝
    var next_wechatpay_production: VipGoodBean? = null,// 升级商品实体 微信支付
):Parcelable
