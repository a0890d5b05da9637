/*
 * Drives the login screen by starting the auth-code request and the phone-code, one-key, device
 * and abandon flows, each in a scoped coroutine, and publishing state through read-only
 * StateFlows. Each network action sets isLoading to true first and clears it when that flow
 * reports back, before the result or error is stored. The phone-code, one-key and device flows all
 * report through loginResultPair as a user and message pair, which the observer resets with
 * consumeLoginResult once handled. Auth codes and abandon results go out separately, through
 * currAuthCodeBean and callbacks.
 */
package com.sg.melberio.ach.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.sg.melberio.ach.impl.cache.AccountCacheUtils
import com.sg.melberio.ach.impl.toplevel.abandonTopLevel
import com.sg.melberio.ach.impl.toplevel.deviceLoginTopLevel
import com.sg.melberio.ach.impl.toplevel.oneKeyLoginTopLevel
import com.sg.melberio.ach.impl.toplevel.phoneLoginTopLevel
import com.sg.melberio.ach.impl.toplevel.sendAuthCodeTopLevel
import com.sg.melberio.api.bean.AuthCodeBean
import com.sg.melberio.api.bean.UserInfoBean
import com.sg.melberio.api.getAccountProvider
import com.sg.fenronia.sy.SYManager
import com.sg.beldelix.ApplicationUtils
import com.sg.beldelix.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginViewModel : ViewModel() {
    companion object {
        /**
         * LOGIN_SHAN_YAN is the starting login type, and changeLoginType stores any Int without
         * checking it against these two values.
         */
        const val LOGIN_SHAN_YAN: Int = 1// 一键登录.
        const val LOGIN_PHONE: Int = 2// 手机号登录.
    }

    /** 登录类型. */
    private val _currLoginType: MutableStateFlow<Int> =
        MutableStateFlow(LOGIN_SHAN_YAN)
    val currLoginType: StateFlow<Int> = _currLoginType.asStateFlow()

    /** 验证码信息. */
    private val _currAuthCodeBean = MutableStateFlow<AuthCodeBean?>(null)
    val currAuthCodeBean = _currAuthCodeBean.asStateFlow()

    /** 登录结果. */
    private val _loginResultPair =
        MutableStateFlow<Pair<UserInfoBean?, String?>?>(null)
    /**
     * Null means there is no unhandled result. A success holds the user with a null message, and a
     * failure holds null with the message, which can itself be null when the one-key callback
     * passes no json.
     */
    val loginResultPair = _loginResultPair.asStateFlow()

    /** 是否正在加载中. */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /** 改变登录类型. */
    fun changeLoginType(type: Int) {
        // Setting the type it already holds emits nothing, because StateFlow skips values equal to
        // the current one.
        _currLoginType.value = type
    }

    /**
     * 发送验证码.
     * */
    fun sendAuthCode(
        phone: String,
        type: String,
        callBack: ((
            bean: AuthCodeBean?,
            msg: String?
        ) -> Unit)?
    ) {
        _isLoading.value = true
        scopeNetLife {
            val bean = sendAuthCodeTopLevel(phone, type)
            _isLoading.value = false
            // The bean is both stored in the flow and handed to the callback, so callers may use
            // either.
            _currAuthCodeBean.value = bean
            callBack?.invoke(bean, null)
        }.catch {
            _isLoading.value = false
            // A failed request clears any earlier auth code, so a code from a previous send is not
            // left in place after an error.
            _currAuthCodeBean.value = null
            callBack?.invoke(null, it.message)
        }
    }

    /** 手机号码登录. */
    fun phoneCodeLogin(phone: String, code: String) {
        _isLoading.value = true
        // The login request runs inside the OAID callback, so nothing is sent until the provider
        // delivers it.
        getAccountProvider()?.getOaid { oaid ->
            scopeNetLife {
                val bean =
                    phoneLoginTopLevel(phone, code)
                _isLoading.value = false
                _loginResultPair.value = Pair(bean, null)
            }.catch {
                _isLoading.value = false
                _loginResultPair.value = Pair(null, it.message)
            }
        }
    }

    /** 一键登录. */
    fun flashLogin() {
        _isLoading.value = true
        viewModelScope.launch {
            if (ApplicationUtils.application != null) {
                SYManager.getSyLoginToken(
                    callBack = { code: Int, json: String? ->
                        _isLoading.value = false
                        if (code == 1000) {
                            try {
                                if (json != null) {
                                    // A malformed json string makes the JSONObject constructor
                                    // throw, and the catch below reports it via e.toString().
                                    val token = JSONObject(json).optString("token")
                                    getAccountProvider()?.getOaid { oaid ->
                                        scopeNetLife {
                                            val bean = oneKeyLoginTopLevel("创蓝闪验",
                                                token)
                                            Logger.error("一键登录11：" + bean)
                                            _loginResultPair.value = Pair(bean, null)
                                        }.catch {
                                            // Network failures here leave isLoading alone, since
                                            // it was already cleared above.
                                            _loginResultPair.value = Pair(null, it.message)
                                        }
                                    }
                                } else _loginResultPair.value = Pair(null, "token获取失败")
                            } catch (e: Exception) {
                                Logger.error("一键登录22：" + e)
                                _loginResultPair.value = Pair(null, e.toString())
                            }
                        } else {
                            Logger.error("一键登录33：" + code.toString() + "——" + json)
                            _loginResultPair.value = Pair(null, json)
                        }
                    },
                )
            }
        }
    }

    /** 设备登录. */
    fun deviceLogin(callBack: (
        (
            isSuccess: Boolean,
            entity: UserInfoBean?,
            msg: String?,
        ) -> Unit
    )? = null) {
        _isLoading.value = true
        getAccountProvider()?.getOaid {
            scopeNetLife {
                val bean =
                    deviceLoginTopLevel()
                _isLoading.value = false
                _loginResultPair.value = Pair(bean, null)
                // Success is reported twice, through loginResultPair and the optional callback, so
                // a screen that both observes the flow and passes a callback handles it in both
                // places.
                callBack?.invoke(true, bean, null)
            }.catch {
                _isLoading.value = false
                _loginResultPair.value = Pair(null, it.message)
                callBack?.invoke(false, null, it.message)
            }
        }
    }

    /** 注销. */
    fun abandon(callBack: (isSuccess: Boolean) -> Unit) {
        _isLoading.value = true
        scopeNetLife {
            // Local user info is removed only after abandonTopLevel returns without throwing. On
            // failure the cache is kept, and callBack gets false.
            abandonTopLevel()
            AccountCacheUtils.removeUserInfoToLocal()
            _isLoading.value = false
            callBack.invoke(true)
        }.catch {
            _isLoading.value = false
            callBack.invoke(false)
        }
    }

    fun consumeLoginResult() {
        // Resetting to null marks the result as handled, so a new collector does not replay it,
        // and an identical later Pair still emits.
        _loginResultPair.value = null
    }
}
