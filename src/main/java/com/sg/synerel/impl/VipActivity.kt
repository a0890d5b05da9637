/*
 * Shows a Compose purchase screen for VIP goods: it collects the view model's state flows and
 * feeds them to a root component, an agreement dialog and a loading overlay. A buy click stores
 * the goods, payment method and limit count in remembered state, then asks the view model to pay,
 * and the pay callback can open the agreement dialog. Confirming the dialog marks the privacy
 * agreement as accepted and pays again with the stored values. onCreate queries goods, logs a show
 * event and subscribes to account and order update events, while resume and stop toggle a resumed
 * flag in the view model.
 */
package com.sg.synerel.impl

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.navigateToTaskPointsCenterPage
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.brinelor.api.navigateToBrinelorWebPage
import com.sg.um.StatConstants
import com.sg.um.UmManager
import com.sg.beldelix.ApplicationUtils
import com.sg.synerel.api.IntoVipType
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.VipGoodBean
import com.sg.synerel.impl.component.AgreementComponent
import com.sg.synerel.impl.component.VipRootComponent
import com.sg.synerel.impl.vm.VipViewModel

class VipActivity: BaseActivity() {

    val viewModel: VipViewModel by viewModels()

    var initType: Int = 0

    var intoType: Int = 0

    /**
     * Lazy, so intoType is compared with 3 only on first read, in onCreate; later changes to
     * intoType do not update it.
     */
    val isGuideInto: Boolean by lazy { intoType == 3 }

    @Composable
    override fun ActivityRootComponent() {
        val vipGoodsClassicBean by viewModel.vipGoodsClassicBean.collectAsState()
        val vipGoodsRefreshVersion by viewModel.vipGoodsRefreshVersion.collectAsState()
        val strategyId by viewModel.strategy_id.collectAsState()
        val userAccountInfo by viewModel.userAccountInfo.collectAsState()
        val initVipId by viewModel.initClassicId.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val userVipType by viewModel.userVipType.collectAsState()
        var showDialog by remember { mutableStateOf(false) }
        var wxLimitCount by remember { mutableStateOf<Int?>(null) }
        // Read once when first composed; a missing account provider counts as not agreed.
        var hasPrivacyAgree by remember {
            mutableStateOf(
                getAccountProvider()?.checkIsAgreeVipPrivacy() ?: false
            )
        }
        // The last clicked goods and payment method are kept so the dialog's pay can repeat the
        // same request.
        var vipGoodBean by remember { mutableStateOf<VipGoodBean?>(null) }
        var paymentMethod by remember { mutableStateOf<PaymentMethod?>(null) }

        // Back closes the topmost layer first: an open dialog, then the loading overlay, and
        // finishes the activity only when neither is showing.
        BackHandler(true) {
            when {
                showDialog -> {
                    showDialog = false
                }
                isLoading -> {
                    viewModel.setIsLoading(false)
                }
                else -> {
                    finish()
                }
            }
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            VipRootComponent(
                pointsText = userVipType,
                bean = userAccountInfo,
                isXiTan = hasPrivacyAgree,
                mArrayList = vipGoodsClassicBean,
                remain = vipGoodsRefreshVersion,
                selectedGoodsId = initVipId,
                onVipScopeClick = {
                    hasPrivacyAgree = !hasPrivacyAgree
                },
                onPointsPackageBuyClick = { bean: VipGoodBean?, method, githubLimitCount: Int? ->
                    vipGoodBean = bean
                    paymentMethod = method
                    wxLimitCount = githubLimitCount
                    // Product type 1 always pays as a subscription; otherwise the privacy agreement decides.
                    val isSubscription = if (vipGoodBean?.product_type == 1) true else hasPrivacyAgree
                    viewModel.pay(
                        bean, isSubscription,
                        method, strategyId, wxLimitCount, intoType
                    ) {
                        // This callback comes from the view model's pay; it opens the agreement
                        // dialog rather than paying directly.
                        showDialog = true
                    }
                },
                onPointsClick = {
                    navigateToTaskPointsCenterPage(this@VipActivity)
                },
                onCloseClick = {
                    finish()
                },
            )

            // The confirm path sets the agreement flag to true before paying, so that pay call
            // always passes true as the subscription flag, whatever the product type.
            AgreementComponent(
                showDialog,
                bean = vipGoodBean,
                onClose = {
                    showDialog = false
                },
                linkClick = { title, url ->
                    navigateToBrinelorWebPage(ApplicationUtils.context, url, title)
                },
                onPay = {
                    hasPrivacyAgree = true
                    viewModel.pay(
                        vipGoodBean, hasPrivacyAgree,
                        paymentMethod, strategyId, wxLimitCount, intoType
                    ) {}
                    showDialog = false
                },
            )

            // The overlay follows the view model's loading flag, which back presses can clear.
            LoadingComponent(
                isLoading = isLoading,
                text = "\u8bf7\u7a0d\u7b49...",
            )
        }
    }

    override fun statusBarDarkFont() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the first goods query so the view model already holds the init type when it
        // loads.
        viewModel.setInitType(initType)

        viewModel.queryGoodsInfo(isGuideInto)

        // Maps intoType to the source value sent with the show event.
        val intoVipSource = IntoVipType.getVipPageSource(intoType)
        UmManager.stat(
            StatConstants.VIP_Guide_Show,
            mapOf(
                "source" to intoVipSource,
            )
        )

        // The observer is bound to this activity's lifecycle; each account update refreshes
        // account info and queries goods again with isInitType set to false.
        LiveEventBus.get<Boolean>("update_user_account_info").observe(this) {
            viewModel.refreshUserAccountInfo()
            viewModel.queryGoodsInfo(isGuideInto, isInitType = false)
        }

        // The initial refresh covers the first display, and each order update event refreshes the
        // VIP type again.
        viewModel.refreshUserVipType()
        LiveEventBus.get<Boolean>("update_user_order_info").observe(this) {
            viewModel.refreshUserVipType()
        }
    }

    override fun onDestroy() {
        // Only the entry with intoType 3 posts the guide close event and logs the close stat,
        // before the base class tears down.
        if (intoType == 3) {
            LiveEventBus.get<Boolean>("event_vip_guide_close").post(true)
            UmManager.stat(StatConstants.VIP_Guide_Close_Click)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The view model is told when the screen is in the foreground; onStop clears the flag
        // again.
        viewModel.setIsOnResume(true)
    }

    override fun onStop() {
        super.onStop()
        viewModel.setIsOnResume(false)
    }
}
