/*
 * Runs a VIP purchase from order creation through payment and, when needed, server-side status
 * polling, and publishes each stage as a PaymentResult on a StateFlow. order checks its inputs,
 * fetches an OAID, creates the order with orderTopLevel and hands the returned pay info to
 * PaymentManager.pay. The pay callback either writes the result directly or calls startPolling,
 * which queries the order status until it succeeds, times out or fails. The UI observes
 * paymentResult and calls consumePaymentResult after showing a result. pollingScope remembers the
 * running poll so that a new one can cancel it.
 */
package com.sg.synerel.impl.vm

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import com.drake.net.Post
import com.sg.melberio.api.getAccountProvider
import com.sg.um.UmManager
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.Logger
import com.sg.beldelix.toJson
import com.sg.synerel.api.bean.PayInfoDataBean
import com.sg.synerel.api.bean.PayResultBean
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.VipGoodBean
import com.sg.synerel.api.vipProviderApi
import com.sg.synerel.impl.bean.PaymentResult
import com.sg.synerel.impl.toplevel.orderTopLevel
import com.sg.synerel.impl.utils.PaymentManager

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PayProcessViewModel : ViewModel() {

    // --- 支付状态 ---
    private val _paymentResult = MutableStateFlow<PaymentResult?>(null)
    /**
     * Read-only view for observers; null means there is no pending result to show.
     */
    val paymentResult: StateFlow<PaymentResult?> = _paymentResult.asStateFlow()


    /**
     * Scope of the latest startPolling run; it is replaced on every run and not reset when polling
     * ends.
     */
    private var pollingScope: CoroutineScope? = null


    /**
     * 消费支付结果，避免重复触发UI事件（例如，消息）。
     * 在UI显示结果后调用此方法。
     */
    fun consumePaymentResult() {
        // StateFlow skips a value equal to the current one, so clearing to null lets the next
        // result be delivered even if it matches the last one.
        _paymentResult.value = null
    }

    /**
     * All four nullable arguments must be non-null. Because paymentMethod, strategy_id and
     * strategy_plan default to null, a call that omits them always ends in the error result.
     */
    fun order(activity: Activity, vipGoodBean: VipGoodBean?,paymentMethod: PaymentMethod?=null,strategy_id:Int?=null,strategy_plan:Int?=null,source:String) {
        if (vipGoodBean == null||paymentMethod==null||strategy_id==null||strategy_plan==null) {
            setPaymentResult(
                isLoading = false,
                success = false,
                message = "商品信息错误",
                outTradeNo = null,
                payInfo = null
            )
            return
        }
        // The loading state is published before the asynchronous OAID lookup. If
        // getAccountProvider returns null, no further result is set and this state remains.
        setPaymentResult(isLoading = true, success = false, message = "支付中...", outTradeNo = null, payInfo = null)
        // 获取 OAID 后创建订单
        getAccountProvider()?.apply {
            getOaid { orid ->
                if (orid != null) {
                    // This network coroutine is bound to the ViewModel's lifecycle. Exceptions
                    // thrown while creating the order reach the catch block below.
                    scopeNetLife {
                        // A null return means the order was not created and falls through to the
                        // "创建订单失败" branch.
                        orderTopLevel(orid, UmManager.getAndroidId(ApplicationUtils.application?.applicationContext),vipGoodBean,paymentMethod,strategy_id,strategy_plan )
                            ?.let { payInfo ->
                                Logger.i("下单成功：${payInfo.toJson()}")

                                // When not polling, the callback's isPaySuccess is stored as
                                // isLoading and success stays false. In polling mode, startPolling
                                // decides the final outcome.
                                PaymentManager.pay(activity,payInfo,paymentMethod,source) {   isPaySuccess, isPolling, message, outTradeNo ->
                                    if (!isPolling) {
                                        // 若不是轮询模式，则直接更新支付结果
                                        setPaymentResult(
                                            isLoading = isPaySuccess,
                                            success = false,
                                            message = message,
                                            outTradeNo = outTradeNo,
                                            payInfo = payInfo
                                        )
                                    } else {
                                        // 启动轮询查询支付状态
                                        startPolling(
                                            isLoading = isPaySuccess,
                                            success = true,
                                            message = message,
                                            outTradeNo = outTradeNo,
                                            payInfo = payInfo
                                        )
                                    }
                                }
                            }
                            ?: setPaymentResult(
                                isLoading = false,
                                success = false,
                                message = "创建订单失败",
                                outTradeNo = null,
                                payInfo = null
                            )
                    }.catch { e ->
                        setPaymentResult(
                            isLoading = false,
                            success = false,
                            message = "创建订单失败：${e.message}",
                            outTradeNo = null,
                            payInfo = null
                        )
                    }
                } else {
                    // Reached when the OAID callback delivers null, so no order request is sent.
                    setPaymentResult(
                        isLoading = false,
                        success = false,
                        message = "获取设备信息失败",
                        outTradeNo = null,
                        payInfo = null
                    )
                }
            }
        }
    }

    /**
     * Each call replaces the whole published value rather than merging it with the previous one.
     */
    fun setPaymentResult(
        isLoading: Boolean,
        success: Boolean,
        message: String? = null,
        outTradeNo: String?,
        payInfo: PayInfoDataBean?
    ) {
        _paymentResult.value = PaymentResult(
            isLoading = isLoading,
            success = success,
            message = message,
            outTradeNo = outTradeNo,
            payInfo = payInfo
        )
    }

    fun startPolling(
        isLoading: Boolean,
        success: Boolean,
        message: String? = null,
        outTradeNo: String?,
        payInfo: PayInfoDataBean?
    ) {
        // Cancelling first stops two loops from writing to _paymentResult at the same time.
        pollingScope?.cancel() // Cancel previous polling if any
        pollingScope = scopeNetLife {
            // With MAX_POLLING_COUNT at 5 there are five queries and four pauses of 1.5 seconds,
            // so the timeout result comes about 6 seconds after the first query, plus request
            // time.
            for (i in 0 until MAX_POLLING_COUNT) {
                val payOrderStatusRes = Post<PayResultBean?>("animation/applet/api/v1/trade/query/pay_order_status") {
                    json("out_trade_nos" to listOf(outTradeNo))
                }.await()
                payOrderStatusRes?.orders?.let { list ->
                    if (list.isNotEmpty()) {
                        // Only the first order is checked, and a status of 1 counts as paid. Any
                        // other status, or an empty or null list, moves on to the next attempt.
                        list.firstOrNull()?.apply {
                            if (status == 1){
                                // Account and order info are refreshed before success is
                                // published. The success result carries no payInfo.
                                getAccountProvider()?.apply {
                                    userAccountInfoApi()
                                }
                                vipProviderApi?.getOrderInfo()
                                setPaymentResult(
                                    isLoading = false,
                                    success = true,
                                    message = "支付成功",
                                    outTradeNo = outTradeNo,
                                    payInfo = null
                                )
                                // Leaves the whole coroutine, so the timeout result after the loop
                                // is not set.
                                return@scopeNetLife
                            }
                        }
                    }
                }
                // There is no pause after the last attempt.
                if (i < MAX_POLLING_COUNT - 1) {
                    delay(1.5.seconds) // Poll every 1.5 seconds
                }
            }
            // If polling finished without success
            setPaymentResult(
                isLoading = false,
                success = false,
                message = "支付状态查询超时，请稍后在个人中心查看",
                outTradeNo = outTradeNo,
                payInfo = payInfo
            )
        }.catch {
            // A failed query ends polling at once, with no retry. If the exception has no message,
            // the timeout text is used instead.
            setPaymentResult(
                isLoading = false,
                success = false,
                message = it.message ?: "支付状态查询超时，请稍后在个人中心查看",
                outTradeNo = outTradeNo,
                payInfo = payInfo
            )
        }
    }

    companion object {
        /**
         * The number of status queries made in one polling run.
         */
        private const val MAX_POLLING_COUNT = 5
    }


}
