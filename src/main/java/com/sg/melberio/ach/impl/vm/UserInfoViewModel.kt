/*
 * Holds the profile screen's observable state as StateFlows and runs the device login and avatar
 * upload requests. Each request sets isLoading to true when it starts and clears it on every path
 * shown. Results go to an optional callback and, for login, also to loginResultPair, which stays
 * set until consumeLoginResult clears it.
 */
package com.sg.melberio.ach.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.sg.melberio.ach.impl.toplevel.deviceLoginTopLevel
import com.sg.melberio.api.bean.PersonalInfoBean
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.melberio.api.getAccountProvider
import com.sg.beldelix.ToastUtils
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserInfoViewModel : ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _userInfo = MutableStateFlow<UserInfoBean?>(null)
    val userInfo: StateFlow<UserInfoBean?> = _userInfo.asStateFlow()

    fun setUserInfo(userInfo: UserInfoBean?) {
        this._userInfo.value = userInfo
    }

    private val _nicknameUpdateSuccess = MutableStateFlow(false)
    val nicknameUpdateSuccess: StateFlow<Boolean> = _nicknameUpdateSuccess.asStateFlow()

    fun setNicknameUpdateSuccess(success: Boolean) {
        this._nicknameUpdateSuccess.value = success
    }

    // ── 设备登录结果，供 UI 订阅 ──────────────────────────────────────────
    /** Null = no pending result, Pair(userInfo, null) = success, Pair(null, error) = failure */
    private val _loginResultPair = MutableStateFlow<Pair<UserInfoBean?, String?>?>(null)
    /**
     * A StateFlow replays its current value to new collectors, so a pair stays visible until
     * consumeLoginResult sets it back to null.
     */
    val loginResultPair: StateFlow<Pair<UserInfoBean?, String?>?> = _loginResultPair.asStateFlow()

    fun consumeLoginResult() {
        _loginResultPair.value = null
    }

    fun deviceLogin(callBack:((success: Boolean, userInfo: UserInfoBean?, errorMsg: String?)->Unit)? = null) {
        this@UserInfoViewModel._isLoading.value = true
        // The login request starts only inside the getOaid callback, so nothing is sent until the
        // provider delivers it.
        getAccountProvider()?.getOaid { oaid ->
            this@UserInfoViewModel.scopeNetLife {
                val userInfo = deviceLoginTopLevel()

                this@UserInfoViewModel._isLoading.value = false
                this@UserInfoViewModel._loginResultPair.value = Pair(userInfo, null)// 订阅
                callBack?.invoke(true, userInfo, null)//回调

            }.catch {
                this@UserInfoViewModel._isLoading.value = false
                // The message may be null, which gives Pair(null, null); readers should treat a
                // null first element as failure.
                this@UserInfoViewModel._loginResultPair.value = Pair(null, it.message)
                callBack?.invoke(false, null, it.message)
            }
        }
    }

    /**
     * Uploads the file first, then sends the first returned image URL as the new avatar; callBack
     * receives true or false once.
     */
    fun updateUserAvatar(avatarFilePath: String, callBack: ((Boolean)->Unit)) {
        this._isLoading.value = true
        this.scopeNetLife {
            val response = getAccountProvider()?.uploadFileApi(1, images = listOf(File(avatarFilePath)))
            val imageUrl = response?.resources?.images?.firstOrNull()
            // null when the upload gave no image or no account provider is available
            val updated = if(imageUrl != null) {
                // When updateUserInfo returns non-null, success is reported only by this lambda,
                // which clears loading and passes true.
                getAccountProvider()?.updateUserInfo( PersonalInfoBean(imageUrl) ) {
                    this@UserInfoViewModel._isLoading.value = false
                    callBack.invoke(true)
                }
            } else {
                null
            }
            // Covers both null cases: the upload gave no image URL, or the provider or
            // updateUserInfo returned null.
            if(updated == null) {
                ToastUtils.toast("修改失败,请重试")
                this@UserInfoViewModel._isLoading.value = false
                callBack.invoke(false)
            }
        }.catch {
            // Exceptions from the upload or the update end here, and the default text is shown
            // when the exception has no message.
            ToastUtils.toast(it.message?:"修改失败,请重试")
            this@UserInfoViewModel._isLoading.value = false
            callBack.invoke(false)
        }
    }

}
