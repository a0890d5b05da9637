/*
 * Holds the settings screen's state (vibration, sound, user info, loading, membership, merchant
 * status, expiry time and a paged site-message list) as private MutableStateFlows, each exposed as
 * a read-only StateFlow. Network work runs inside scopeNetLife blocks, and each block's catch
 * hands the error to a helper in the companion object. Membership state is read from the account
 * provider by initPayInfo, which getPayInfo calls after refreshing account and order data. The
 * message list is paged with pageIndex: refresh resets it to 1 and loadMore reuses it.
 */
package com.sg.brivotra.impl.vm

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.sg.melberio.api.getAccountProvider
import com.sg.melberio.api.bean.PersonalInfoBean
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.brivotra.api.CustomerDataBean
import com.sg.brivotra.api.SiteMsgItemBean
import com.sg.brivotra.api.SiteMsgType
import com.sg.brivotra.impl.toplevel.complaintsTopLevel
import com.sg.brivotra.impl.toplevel.siteMessageApiTopLevel
import com.sg.brivotra.impl.toplevel.siteMsgListApiTopLevel
import com.sg.beldelix.ToastUtils
import com.sg.synerel.api.vipProviderApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingViewModel : ViewModel() {
    private val _currVibrationEnabled = MutableStateFlow(true)
    val vibrationEnabled: StateFlow<Boolean> = _currVibrationEnabled.asStateFlow()

    private val _currSoundEnabled = MutableStateFlow(true)
    val soundEnabled: StateFlow<Boolean> = _currSoundEnabled.asStateFlow()

    private val _userInfo = MutableStateFlow<UserInfoBean?>(null)
    val userInfo: StateFlow<UserInfoBean?> = _userInfo.asStateFlow()

    //加载loading
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // 是否已经开通会员
    private val _isVip = MutableStateFlow(false)
    val isVip: StateFlow<Boolean> = _isVip.asStateFlow()

    // 是否已经开通商户
    private val _isMerchant = MutableStateFlow(false)
    val isMerchant: StateFlow<Boolean> = _isMerchant.asStateFlow()

    // 会员过期时间
    private val _vipExpireTime = MutableStateFlow(0L)
    val vipExpireTime: StateFlow<Long> = _vipExpireTime.asStateFlow()

    private val _hasMoreData = MutableStateFlow(false)
    val hasMoreData: StateFlow<Boolean> = _hasMoreData.asStateFlow()

    private val _siteMsgList = MutableStateFlow<List<SiteMsgItemBean>>(listOf())
    val siteMsgList: StateFlow<List<SiteMsgItemBean>> = _siteMsgList.asStateFlow()

    /**
     * The next page number to request. It starts at 1, is set back to 1 only by refresh, and moves
     * forward only when a response carries a list.
     */
    private var pageIndex: Int = 1


    fun setVibrationEnabled(enabled: Boolean) {
        _currVibrationEnabled.value = enabled
    }

    fun setSoundEnabled(enabled: Boolean) {
        _currSoundEnabled.value = enabled
    }

    fun setUserInfo(userInfo: UserInfoBean?) {
        _userInfo.value = userInfo
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    fun setIsVip(isVip: Boolean) {
        _isVip.value = isVip
    }

    fun setIsMerchant(isMerchant: Boolean) {
        _isMerchant.value = isMerchant
    }

    fun setVipExpireTime(vipExpireTime: Long) {
        _vipExpireTime.value = vipExpireTime
    }

    /** 获取会员充值的公共点 */
    fun getPayInfo() {
        scopeNetLife {
            // 用户信息刷新
            getAccountProvider()?.userAccountInfoApi()
            // 订单信息刷新
            vipProviderApi?.getOrderInfo()
            // Runs after the account and order calls, so the flags it reads come after those
            // requests.
            initPayInfo()
            // getPayInfo never sets loading to true itself; this clears the flag that a caller
            // such as agreementUnsign set.
            setIsLoading(false)
        }
    }

    /** 更新充值信息 ；主要给会员的判断使用 */
    fun initPayInfo() {
        // 1. 先判断是否是否开通会员
        val isVip = getAccountProvider()?.isVip() ?: false
        // 2. 再判断是否是商户
        val isMerchant = getAccountProvider()?.isMerchant() ?: false
        // 3. 会员过期时间
        val vipExpireTime = getAccountProvider()?.getVipExpireTime() ?: 0L

        // The three provider reads default to false, false and 0L when getAccountProvider()
        // returns null.
        setIsVip(isVip)
        // 需要判断商户是否是会员
        val isCurrMerchant = if (isVip && isMerchant) true else false
        setIsMerchant(isCurrMerchant)

        setVipExpireTime(vipExpireTime)
    }

    /** 商户解约 */
    fun agreementUnsign() {
        setIsLoading(true)
        scopeNetLife {
            val vipApi = vipProviderApi
            val result = vipApi?.getLocalOrderInfo()
            val agreementInfo = result?.agreement_info
            val merchantType = agreementInfo?.merchant_type
            val outTradeNo = agreementInfo?.out_trade_no
            // Both values from the locally stored order's agreement info are needed. If either is
            // missing, loading is cleared and a toast is shown before returning.
            if (merchantType == null || outTradeNo == null) {
                setIsLoading(false)
                ToastUtils.toast("未获取到签约信息")
                return@scopeNetLife
            }
            vipApi?.agreementUnsign(merchantType, outTradeNo)
            setIsLoading(false)
            // getPayInfo then reloads membership state and clears loading again.
            ToastUtils.toast("解约成功")
            // 重新获取支付信息
            getPayInfo()
        }.catch {
            agreementUnsignError(this@SettingViewModel, it)
        }
    }

    fun getSiteMsgList(callBack: (Boolean) -> Unit) {
        scopeNetLife {
            val info = siteMsgListApiTopLevel(pageIndex)
            // Sends the mark-read request after each page fetch, on refresh and on load-more
            // alike.
            siteMessageApiTopLevel(SiteMsgType.MARK_READ)
            // A null list leaves both the list and pageIndex unchanged, so the next call asks for
            // the same page again.
            info?.list?.let {
                // Page 1 replaces the list and later pages append. For example, 20 items plus a
                // page of 15 gives 35.
                if (pageIndex == 1) _siteMsgList.value = it
                else _siteMsgList.value = _siteMsgList.value + it
                pageIndex += 1
            }
            val setSize = _siteMsgList.value.size
            val totalSize = info?.total ?: 0
            // With 20 items loaded and a total of 35, hasMore is true. A missing total counts as
            // 0, which gives false.
            val hasMore = setSize < totalSize
            _hasMoreData.value = hasMore
            // Reports success even when the response was null.
            callBack(true)
        }.catch {
            siteMsgListError(callBack, it)
        }
    }

    /** 上拉刷新 */
    fun loadMore(callBack: (Boolean) -> Unit) {
        // Requests whatever page pageIndex points at, which is the page after the last one
        // received.
        getSiteMsgList(callBack)
    }

    /** 下拉刷新 */
    fun refresh(callBack: (Boolean) -> Unit) {
        // Resetting before the fetch makes the response replace the list instead of appending to
        // it.
        pageIndex = 1
        getSiteMsgList(callBack)
    }

    /**
     * 提交投诉
     * @param type 投诉类型
     * @param content 投诉内容
     * @param callBack 回调
     */
    fun complaints(
        type: String,
        content: String?,
        uris: List<Uri>,
        callBack: (Boolean, CustomerDataBean?, String?) -> Unit
    ) {
        scopeNetLife {
            val result = complaintsTopLevel(type, content, uris)
            // On success the error-message slot is null. On failure complaintsError passes a null
            // result and the exception's message.
            callBack(true, result, null)
        }.catch {
            complaintsError(callBack, it)
        }
    }

    fun updateUserNickname(nickname: String, callBack: (Boolean) -> Unit) {
        setIsLoading(true)
        scopeNetLife {
            // Loading is cleared and the callback fires only inside the lambda passed to
            // updateUserInfo.
            getAccountProvider()?.updateUserInfo(
                PersonalInfoBean(nickname = nickname)
            ) {
                setIsLoading(false)
                callBack(true)
            }
        }.catch {
           updateNicknameError(this@SettingViewModel, callBack, it)
        }
    }

    /**
     * Error handlers used by the catch blocks above. They take the view model or callback as
     * parameters.
     */
    companion object {
        private fun siteMsgListError(callBack: (Boolean) -> Unit, err: Throwable) {
            callBack(false)
        }

        private fun updateNicknameError(
            model: SettingViewModel,
            callBack: (Boolean) -> Unit,
            err: Throwable
        ) {
            // Shows the exception's message, or the fallback text when the message is null.
            ToastUtils.toast(err.message ?: "修改失败,请重试")
            model.setIsLoading(false)
            callBack(false)
        }

        private fun complaintsError(callBack: (Boolean, CustomerDataBean?, String?) -> Unit, err: Throwable) {
            callBack(false, null, err.message)
        }

        private fun agreementUnsignError(model: SettingViewModel, err: Throwable) {
            // Clears the loading flag that agreementUnsign set before its request.
            model.setIsLoading(false)
            // 解约失败
            ToastUtils.toast("解约失败：${err.message}")
        }
    }
}
