/*
 * Starts payment for one order through either the Alipay or the WeChat SDK and reports the outcome
 * through one callback with four arguments: action started or succeeded, payment confirmed,
 * message text, trade number. pay picks a path from paymentMethod.type. The Alipay path runs the
 * blocking SDK call on the IO dispatcher, then maps its status map to the callback on Main. The
 * WeChat path checks the order fields on Main, builds a PayReq and hands it to the WeChat app.
 * Only an Alipay success confirms payment here. The WeChat path also stores the app id in
 * VipCacheUtils.
 */
package com.sg.synerel.impl.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.sg.um.StatConstants
import com.sg.um.UmManager
import com.sg.beldelix.Base64Utils
import com.sg.beldelix.Logger
import com.sg.synerel.api.bean.PayInfoDataBean
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.impl.cache.VipCacheUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PaymentManager 支付管理工具类
 * - 封装 支付宝 (Alipay) 支付
 * - 封装 微信 (WeiXin) 支付
 * - 统一处理支付结果回调
 */
object PaymentManager {
    /**
     * 统一处理支付宝客户端唤起后的结果。
     */
    private fun handleAlipayResult(
        result: Map<String, String>,
        outTradeNo: String?,
        source: String?,
        onResult: (Boolean, Boolean, String, String?) -> Unit
    ) {
        // A missing key gives null, which falls to the else branch and is reported as a failure.
        val resultStatus = result["resultStatus"]
        // A missing memo is replaced so the failure texts below never show the word null.
        val memo = result["memo"] ?: ""
        when (resultStatus) {
            "9000" -> {
                // 订单支付成功
                UmManager.stat(StatConstants.VIP_Pay_Success, mapOf("source" to source.orEmpty()))
                // This is the only outcome in this object that passes true for both flags. The
                // stat event is sent first, with a null source sent as an empty string.
                onResult(true, true, "支付成功", outTradeNo)
            }
            "8000" -> onResult(
                true,
                false,
                "支付正在处理中",
                outTradeNo
            ) // 订单处理中，视为进行中
            "4000" -> onResult(
                false,
                false,
                "支付失败: $memo",
                outTradeNo
            ) // 订单支付失败
            "6001" -> onResult(
                false,
                false,
                "您已取消支付",
                outTradeNo
            ) // 用户中途取消
            "6002" -> onResult(
                false,
                false,
                "网络连接错误",
                outTradeNo
            ) // 网络连接出错
            else -> onResult(
                false,
                false,
                "支付失败: $memo",
                outTradeNo
            ) // 其他错误
        }
    }

    /**
     * 唤起支付宝客户端进行支付 (在子线程执行)，结果切回主线程回调。
     */
    private suspend fun payWithAlipay(
        activity: Activity,
        payInfo: PayInfoDataBean,
        source: String?,
        onResult: (Boolean, Boolean, String, String?) -> Unit
    ) {
        // payV2 blocks until the Alipay client returns, so it runs on IO, and pay suspends until
        // the callback has run.
        withContext(Dispatchers.IO) {
            try {
                // The second argument is the SDK flag that shows its loading indicator.
                val result = PayTask(activity).payV2(payInfo.order_str, true)
                withContext(Dispatchers.Main) {
                    // A null result throws here, and the catch below handles it.
                    handleAlipayResult(result!!, payInfo.out_trade_no, source, onResult)
                }
            } catch (e: Exception) {
                // Exceptions report a null trade number, while status-based failures carry
                // out_trade_no.
                withContext(Dispatchers.Main) {
                    onResult(false, false, "支付异常: ${e.message}", null)
                }
            }
        }
    }

    /**
     * 使用微信 SDK 唤起微信支付 (在主线程执行)。
     */
    private suspend fun payWithWechat(
        activity: Activity,
        payInfo: PayInfoDataBean,
        onResult: (Boolean, Boolean, String, String?) -> Unit
    ) {
        // 切换到主线程调用微信 SDK
        withContext(Dispatchers.Main) {
            try {
                // return@withContext leaves the whole block, so no SDK call follows an error
                // report.
                val orderStr = payInfo.order_str ?: run {
                    onResult(false, false, "支付信息错误", null)
                    return@withContext
                }

                // A failed decode is treated the same as a missing order string.
                val orderJson = Base64Utils.decodeToString(orderStr) ?: run {
                    onResult(false, false, "支付信息错误", null)
                    return@withContext
                }

                // 提取 WeChat 需要的字段
                val appId = payInfo.app_id
                val mchId = payInfo.mch_id
                val randomStr = payInfo.nonce
                val timestamp = payInfo.ts
                val packageSign = payInfo.sign_str

                // All five fields must be non-empty. For example, a nonce of "" stops here with
                // the incomplete-parameters message. The check also smart-casts each value to a
                // non-null String for the PayReq fields.
                if (appId.isNullOrEmpty() || mchId.isNullOrEmpty() || randomStr.isNullOrEmpty()
                    || timestamp.isNullOrEmpty() || packageSign.isNullOrEmpty()
                ) {
                    onResult(false, false, "微信支付参数不完整", null)
                    return@withContext
                }

                // 缓存微信 AppId
                VipCacheUtils.putWxAppId(appId)

                // prepayId takes the decoded order text. packageValue is the fixed value that
                // WeChat app payments expect.
                val req = PayReq().apply {
                    this.appId = appId
                    this.partnerId = mchId
                    this.prepayId = orderJson.toString()
                    this.packageValue = "Sign=WXPay"
                    this.nonceStr = randomStr
                    this.timeStamp = timestamp
                    this.sign = packageSign
                }

                // 创建 wxapi
                val iwxapi = WXAPIFactory.createWXAPI(activity.applicationContext, appId)
                // The app id is registered on this instance before sendReq uses it.
                iwxapi.registerApp(appId) // 注册应用

                // 唤起微信
                if (iwxapi.sendReq(req)) {
                    // 请求已发出，返回“支付处理中”的临时状态，并提供订单号。
                    onResult(true, false, "支付正在处理中", payInfo.out_trade_no)
                } else {
                    // 唤起失败
                    Logger.error("微信支付调起失败")
                    // Unlike the exception path, a failed launch still returns the trade number,
                    // so the caller can trace the order.
                    onResult(false, false, "微信支付调起失败", payInfo.out_trade_no)
                }
            } catch (e: Exception) {
                Logger.error("微信支付异常" + e)
                // Exceptions from any step above end here with a null trade number.
                onResult(false, false, "支付异常: ${e.message}", null)
            }
        }
    }

    /**
     * 统一支付入口。
     * @param activity 启动支付的Activity
     * @param payInfo 支付信息
     * @param paymentMethod 选中的支付方式
     * @param source 支付来源，用于统计
     * @param onResult 支付结果回调
     */
    suspend fun pay(
        activity: Activity,
        payInfo: PayInfoDataBean,
        paymentMethod: PaymentMethod,
        source: String?,
        /**
         * 支付结果回调
         * @param isActionSuccess 支付是否已发起或成功
         * @param alreadyHandledCallback 支付是否已确认成功
         * @param mainText 提示文案
         * @param outTradeNo 订单号
         */
        onResult: (
            isActionSuccess: Boolean,
            alreadyHandledCallback: Boolean,
            mainText: String,
            outTradeNo: String?
        ) -> Unit
    ) {
        // Only types 0 and 1 reach an SDK. Any other type is rejected without contacting a payment
        // client.
        when (paymentMethod.type) {
            0 -> { // Alipay
                payWithAlipay(activity, payInfo, source, onResult)
            }

            1 -> { // WeChat
                payWithWechat(activity, payInfo, onResult)
            }

            else -> {
                // This callback runs on the caller's current dispatcher, not on Main as on the SDK
                // paths.
                onResult(false, false, "不支持的支付方式", null)
            }
        }
    }
}
