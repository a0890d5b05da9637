/*
 * Holds the state of a VIP purchase screen as read-only StateFlows backed by private mutable ones:
 * the local account info, a purchased-plan label, the plan list, the strategy id, the initially
 * selected plan, and loading and resume flags. queryGoodsInfo loads the plans, stores the strategy
 * id and picks the initial plan according to the init type, so setInitType has to be called before
 * it to take effect. pay checks the chosen product and payment inputs, then opens the pay process
 * page or asks for agreement.
 */
package com.sg.synerel.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.ToastUtils
import com.sg.synerel.api.bean.PaymentMethod
import com.sg.synerel.api.bean.VipGoodBean
import com.sg.synerel.api.bean.VipGoodsClassicBean
import com.sg.synerel.api.navigateToPayProcessPage
import com.sg.synerel.impl.toplevel.queryGoodsTopLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VipViewModel : ViewModel() {
    /**
     * Seeded once from the local account at construction; it only changes when
     * refreshUserAccountInfo reads the local value again.
     */
    private val _userAccountInfo = MutableStateFlow<UserAccountInfoBean?>(getAccountProvider()?.getUserAccountInfoLocal())
    val userAccountInfo = _userAccountInfo.asStateFlow()

    private val _userVipType = MutableStateFlow<String?>(null)
    val userVipType = _userVipType.asStateFlow()

    /**
     * Not exposed; only queryGoodsInfo reads it, where the value 3 makes the initial plan the
     * first one with isPoints set.
     */
    private val _initType = MutableStateFlow(0)

    private val _initClassicId = MutableStateFlow<Int?>(null)
    val initClassicId = _initClassicId.asStateFlow()

    private val _strategy_id = MutableStateFlow<Int?>(null)
    val strategy_id = _strategy_id.asStateFlow()

    private val _vipGoodsClassicBean = MutableStateFlow<List<VipGoodsClassicBean>?>(null)
    val vipGoodsClassicBean = _vipGoodsClassicBean.asStateFlow()

    private val _vipGoodsRefreshVersion = MutableStateFlow(0L)
    val vipGoodsRefreshVersion = _vipGoodsRefreshVersion.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _isOnResume = MutableStateFlow(true) // 页面是否处于 onResume 状态
    val isOnResume = _isOnResume.asStateFlow()


    fun pay(
        vipGoodsBean: VipGoodBean?,
        isAgree: Boolean,
        pay_way: PaymentMethod?,
        strategy_id: Int?,
        strategy_plan: Int?,
        intoType: Int,
        showAgreementTipCallback: () -> Unit,
    ) {
        val accountProvider = getAccountProvider()
        // Runs before the null checks, so a null bean skips it and falls through to the error
        // toast; a product_type of 0 is refused only when the account is both merchant and VIP.
        if (vipGoodsBean?.product_type == 0 && accountProvider != null && accountProvider.isMerchant() && accountProvider.isVip()) {
            ToastUtils.toast("已是会员")
            return
        }
        // All four inputs must be non-null before agreement is even considered; the callback fires
        // only when they are present but isAgree is false.
        if (vipGoodsBean != null && pay_way != null && strategy_id != null && strategy_plan != null) {
            if (isAgree) {
                navigateToPayProcessPage(
                    ApplicationUtils.context,
                    vipGoodsBean,
                    strategy_id,
                    strategy_plan,
                    pay_way,
                    intoType
                )
            } else {
                showAgreementTipCallback()
            }
        } else {
            ToastUtils.toast("商品信息和支付方式错误")
        }
    }


    fun queryGoodsInfo(isGuideInto: Boolean = false, isInitType: Boolean = true) {
        scopeNetLife {
            val result = queryGoodsTopLevel()

            // Cleared to null when the query returns no result.
            _strategy_id.value = result?.strategy_id
            if (isInitType) {
                if (_initType.value == 3) {
                    _initClassicId.value =
                        result?.plans?.firstOrNull { it.isPoints }?.id
                } else {
                    // With plans = null the initial id becomes null, but with plans = [] it keeps
                    // its previous value, because an empty list fails the check below.
                    result?.plans.let {
                        if (it == null || it.isNotEmpty()) {
                            _initClassicId.value = it?.firstOrNull()?.id
                        }
                    }
                }
            }
            // Stored even when isInitType is false, so a refresh can update the list without
            // moving the initial selection.
            _vipGoodsClassicBean.value = result?.plans
            // 递增版本号，确保每次查询完成后 Flow 都会发射一次
            _vipGoodsRefreshVersion.update { it + 1 }
        }.catch {
            // 请求失败时忽略
        }
    }

    fun refreshUserAccountInfo() {
        _userAccountInfo.value = getAccountProvider()?.getUserAccountInfoLocal()
    }

    fun refreshUserVipType() {
        val accountProvider = getAccountProvider()
        _userVipType.update {
            // Yields a label only when a provider exists and the account is both VIP and merchant;
            // otherwise the flow becomes null.
            if (accountProvider != null && accountProvider.isVip() && accountProvider.isMerchant()) {
                // The strategy name is prefixed to the merchant name only when it is non-empty.
                if (accountProvider.getMerchantStrategyName().isNullOrEmpty()) {
                    "当前已购买${accountProvider.getMerchantName()}"
                }else {
                    "当前已购买${accountProvider.getMerchantStrategyName()}-${accountProvider.getMerchantName()}"
                }
            }else {
                null
            }
        }
    }

    fun setInitType(initType : Int) {
        this._initType.update { initType }
    }

    fun setIsLoading(isLoading: Boolean) {
        this._isLoading.update { isLoading }
    }

    fun setIsOnResume(isOnResume: Boolean) {
        this._isOnResume.update { isOnResume }
    }
}
