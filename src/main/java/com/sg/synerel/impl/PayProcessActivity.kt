/*
 * Runs a payment flow inside a transparent activity. On first composition it either shows a login
 * prompt or asks the view model to place the order. The view model's paymentResult state then
 * drives the screen: a loading result shows a spinner, and a final result is toasted and then
 * either closes the activity or asks for login. A WeChat pay event, observed from onCreate to
 * onDestroy, feeds its outcome back into the view model.
 */
package com.sg.synerel.impl

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.api.getAccountProvider
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.um.StatConstants
import com.sg.um.UmManager
import com.sg.beldelix.Logger
import com.sg.beldelix.ToastUtils
import com.sg.synerel.api.IntoVipType
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.VipGoodBean
import com.sg.synerel.impl.component.LoginTipComponent
import com.sg.synerel.impl.vm.PayProcessViewModel

class PayProcessActivity : BaseActivity() {
    /**
     * Activity-scoped via viewModels(), so the payment state outlives configuration changes.
     */
    val viewModel: PayProcessViewModel by viewModels()
    var pay_way: PaymentMethod? = null
    var vipGoodBean: VipGoodBean? = null
    var intoType: Int = 0
    var strategy_id: Int? = null
    var strategy_plan: Int? = null
    /**
     * Replaced in onCreate from intoType; passed to the order call and to the success statistic.
     */
    private var source: String = "未知"
    @Composable
    private fun PayProcessScreen() {
        val paymentResult = viewModel.paymentResult.collectAsState()
        val loginStateLoading = remember { mutableStateOf(false) }
        val showNeedLogin = remember { mutableStateOf(false) }

        // Keyed on Unit, so the order decision runs once when this composition first starts.
        LaunchedEffect(Unit) {
            Logger.error("支付:支付方式：$pay_way————商品信息：$vipGoodBean")

            val accountProvider = getAccountProvider()
            // Without an account provider the login/bind dialog is shown instead of ordering
            if (accountProvider?.checkIsNeedBindPhone() ?: true) {
                showNeedLogin.value = true
            } else {
                viewModel.order(this@PayProcessActivity, vipGoodBean, pay_way, strategy_id, strategy_plan, source = source)
            }
        }

        // Keyed on the result value, so each newly emitted result restarts this effect.
        LaunchedEffect(paymentResult.value, ) {
            val value = paymentResult.value ?: return@LaunchedEffect
            // A loading result is left in place so the Box below keeps showing the spinner.
            if (value.isLoading) return@LaunchedEffect
            // Consumed before the toast and finish, so one emitted result is acted on once.
            viewModel.consumePaymentResult()
            val message = value.message
            ToastUtils.toast(message)
            if (value.success) {
                Logger.error("支付成功：${value.message}---${value.outTradeNo}")
                LiveEventBus.get<String>("event_report_log").post(value.outTradeNo)
                val accountProvider = getAccountProvider()
                // If the provider is null, the call chain yields null and isNullOrEmpty is true,
                // so the login prompt appears even after a successful payment.
                if (accountProvider?.getUserPhone().isNullOrEmpty()) {
                    showNeedLogin.value = true
                } else {
                    finish()
                }
            } else {
                Logger.error("支付失败：${value.message}")
                finish()
            }
        }
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Transparent),
            contentAlignment = Alignment.Center
        ) {
            // This holds, for example, while the view model polls after WeChat reports success.
            if (paymentResult.value != null && paymentResult.value?.isLoading == true) {
                LoadingComponent(isLoading = true, text = paymentResult.value?.message?:"")
            }
            LoginTipComponent(
                showNeedLogin.value,
                loginCallBack = {
                    showNeedLogin.value = false
                    val accountProvider = getAccountProvider()
                    accountProvider?.navigateToLogin(false) { hasLogin ->
                        loginStateLoading.value = hasLogin
                        // Runs whatever hasLogin is; hasLogin only decides whether the overlay
                        // below dims the screen until the activity closes.
                        finish()
                    }
                }
            )

            LoadingComponent(Modifier, loginStateLoading.value, Color.Black.copy(alpha = 0.2f), text = "请稍等...")
        }
    }

    @Composable
    override fun ActivityRootComponent() {
        PayProcessScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Computed after super.onCreate, before the first order is placed from composition.
        source = IntoVipType.getVipPageSource(intoType)

        // observeForever ignores the lifecycle, so the matching removeObserver in onDestroy is
        // needed.
        LiveEventBus.get<Pair<String, Boolean>>("wx_pay_result").observeForever(wxPayObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<Pair<String, Boolean>>("wx_pay_result").removeObserver(wxPayObserver)
    }

    /**
     * Property initializers run at construction, so this is non-null when onCreate registers it.
     */
    val wxPayObserver = Observer<Pair<String, Boolean>> {
        // second is the success flag and first is the message shown to the user.
        if (it.second) {
            UmManager.stat(StatConstants.VIP_Pay_Success, mapOf("source" to source))
            viewModel.startPolling(
                success = true,
                isLoading = true,
                message = it.first,
                // The order placed before WeChat opened; its number is kept in the pending result.
                outTradeNo = viewModel.paymentResult.value?.outTradeNo,
                payInfo = null,
            )
        } else {
            // A non-loading failure makes the result effect toast the message and finish.
            viewModel.setPaymentResult(false, false, it.first, null, null)
        }
    }
}
