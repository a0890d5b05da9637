/*
 * Defines the contract that other modules use to reach launcher-owned configuration, onboarding
 * state and the input-method picker.
 */
package com.sg.welrovan.api

import android.content.Context
import com.google.gson.reflect.TypeToken

interface LauncherProviderApi {
    suspend fun queryConfig(): Map<String, String>

    /**
     * TypeToken keeps T's full generic type, such as a list type, so the value can be typed
     * despite erasure; the result may be null.
     */
    fun <T> getConfigValues(key: String, typeToken: TypeToken<T>): T?

    /** 是否同意隐私协议 */
    fun isAgreePrivateAgreement(): Boolean

    /** 是否已完成引导页 */
    fun isCompletedGuide(): Boolean

    fun setSkipGuide(skip: Boolean)

    /** 打开输入法选择器 */
    fun openImeSelector(context: Context)
}
