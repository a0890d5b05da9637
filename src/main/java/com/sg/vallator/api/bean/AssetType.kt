/*
 * Enum of the role and scene asset kinds, each keyed by its label string.
 */
package com.sg.vallator.api.bean


enum class AssetType(val value: String) {
    ASSET_TYPE_ROLE("角色资产"),
    ASSET_TYPE_SCENE("场景资产");

    // 根据 value 获取对应的枚举，找不到时返回 ASSET_TYPE_ROLE
    companion object {
        fun fromValue(value: String?): AssetType {
            return entries.find { it.value == value } ?: ASSET_TYPE_ROLE
        }
    }

    /**
     * Gives the label without its trailing 资产 suffix, so 场景资产 becomes 场景.
     */
    val createTitle: String
        get() {
            return value.removeSuffix("资产")
        }
}
