/*
 * Stores in MMKV whether the user agreed to the asset privacy agreement. Reads return false until
 * a value has been stored.
 */
package com.sg.vallator.impl.cache

import com.sg.dralafen.mmkv.MMKVManager

object AssetCacheUtils {
    /**
     * 是否同意素材隐私协议
     */
    const val KEY_IS_AGREE_ASSET_PRIVATE_AGREEMENT = "key_is_agree_asset_private_agreement"

    /**
     * 是否同意素材隐私协议
     */
    fun isAgreeAssetPrivateAgreement(): Boolean =
        MMKVManager.getBoolean(
            KEY_IS_AGREE_ASSET_PRIVATE_AGREEMENT, false
        )

    /**
     * 存储是否同意素材隐私协议 true：同意 false：不同意
     */
    fun putAgreeAssetPrivateAgreement(isAgree: Boolean) {
        // Both methods use the same key constant, so renaming it loses any answer already stored.
        MMKVManager.putBoolean(KEY_IS_AGREE_ASSET_PRIVATE_AGREEMENT, isAgree)
    }
}
